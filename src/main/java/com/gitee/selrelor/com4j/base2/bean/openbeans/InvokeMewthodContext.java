/*
 * Fixes the generic InvokeMewthodContext base to the openbeans PropertyDescriptor type, so
 * openbeans descriptors get a context without extra casts. The constructor passes every argument
 * through unchanged.
 */
package com.gitee.selrelor.com4j.base2.bean.openbeans;

import com.googlecode.openbeans.PropertyDescriptor;

import java.lang.reflect.Method;

/**
 * 从{@link com.gitee.selrelor.com4j.base2.bean.InvokeMewthodContext}执行context访问的类,
 * 对应{@link PropertyDescriptor}为{@link com.googlecode.openbeans.PropertyDescriptor}
 * 
 */
public class InvokeMewthodContext
		extends
		com.gitee.selrelor.com4j.base2.bean.InvokeMewthodContext<PropertyDescriptor> {

	public InvokeMewthodContext(PropertyDescriptor descriptor, Method method,
			Object bean, Object[] values) {
		super(descriptor, method, bean, values);
	}

}
