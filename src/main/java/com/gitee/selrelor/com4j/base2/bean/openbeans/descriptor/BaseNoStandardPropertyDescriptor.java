/*
 * Openbeans counterpart of the java.beans base. It passes the name and accessor methods straight
 * to the openbeans PropertyDescriptor constructor and adds no state.
 */
package com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor;

import com.googlecode.openbeans.IntrospectionException;
import com.googlecode.openbeans.PropertyDescriptor;

import java.lang.reflect.Method;

/**
 * 非标准属性描述的openbeans基类,
 * {@link #invoke(com.gitee.selrelor.com4j.base2.bean.openbeans.InvokeMewthodContext)}继承自接口
 */
public abstract class BaseNoStandardPropertyDescriptor extends PropertyDescriptor
		implements NoStandardPropertyDescriptor {

	public BaseNoStandardPropertyDescriptor(String propertyName, Method readMethod, Method writeMethod)
			throws IntrospectionException {
		super(propertyName, readMethod, writeMethod);
	}
}
