/*
 * Adapts java.beans.PropertyDescriptor to NoStandardPropertyDescriptor. The constructor resolves a
 * helper class's static readMethod and writeMethod and stores an explicit type. The overridden
 * getters return these in place of JavaBeans accessors, so callers pass getReadMethod or
 * getWriteMethod to invoke.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.descriptor;

import com.gitee.selrelor.com4j.base2.bean.InvokeMewthodContext;
import com.gitee.selrelor.com4j.base2.bean.NoStandardPropertyDescriptor;
import com.google.common.primitives.Primitives;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * 非标准属性描述的jdk基类.<br>
 * 读写方法为helpers类中的静态方法 readMethod(Object bean,String name) 和
 * writeMethod(Object bean,String name,Object value),
 * 不交给{@link PropertyDescriptor}检查,由重写的getter返回
 */
public abstract class BaseNoStandardPropertyDescriptor extends PropertyDescriptor
		implements NoStandardPropertyDescriptor<PropertyDescriptor, InvokeMewthodContext<PropertyDescriptor>> {

	private final Class<?> propertyType;
	private final Method readMethod;
	private final Method writeMethod;

	protected BaseNoStandardPropertyDescriptor(String name, Class<?> propertyType, Class<?> helpers)
			throws IntrospectionException {
		// Null accessors keep the superclass from looking up getter and setter methods by name.
		super(name, null, null);
		this.propertyType = propertyType;
		try {
			// getMethod finds only public methods; a helper lacking either signature makes the
			// constructor throw RuntimeException.
			readMethod = helpers.getMethod("readMethod", Object.class, String.class);
			writeMethod = helpers.getMethod("writeMethod", Object.class, String.class, Object.class);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Method getReadMethod() {
		return readMethod;
	}

	@Override
	public Method getWriteMethod() {
		return writeMethod;
	}

	@Override
	public Class<?> getPropertyType() {
		return propertyType;
	}

	/**
	 * null或属性类型(基本类型按其包装类)的值可写
	 */
	@Override
	public boolean isWritable(Object value) {
		// Primitives.wrap maps, for example, int to Integer, so a boxed 7 is writable for an int
		// property; reference types are unchanged.
		return null == value || Primitives.wrap(propertyType).isInstance(value);
	}
}
