/*
 * Exposes public instance fields as properties. create checks the field once. The static
 * readMethod and writeMethod, which the base class finds, look the field up again by name on each
 * call.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.descriptor;

import com.gitee.selrelor.com4j.base2.bean.exception.BeanPropertyRuntimeException;

import java.beans.IntrospectionException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 对象public字段(包括继承的)的属性访问描述类,null或字段类型的值可写
 */
public class FieldPropertyDescriptor extends BaseNoStandardPropertyDescriptor {

	private FieldPropertyDescriptor(Field field) throws IntrospectionException {
		super(field.getName(), field.getType(), FieldPropertyDescriptor.class);
	}

	/**
	 * 返回beanType中名为name的public实例字段的属性描述,没有该字段返回null
	 */
	public static FieldPropertyDescriptor create(Class<?> beanType, String name) {
		try {
			Field field = beanType.getField(name);
			// getField also finds inherited public fields; a static field yields null, the same as
			// a missing one.
			return Modifier.isStatic(field.getModifiers()) ? null : new FieldPropertyDescriptor(field);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IntrospectionException e) {
			throw new BeanPropertyRuntimeException(e);
		}
	}

	public static Object readMethod(Object bean, String name) {
		try {
			// Searches the bean's runtime class, so a subclass instance reaches fields declared in
			// its superclass.
			return bean.getClass().getField(name).get(bean);
		} catch (ReflectiveOperationException e) {
			throw new BeanPropertyRuntimeException(e);
		}
	}

	public static void writeMethod(Object bean, String name, Object value) {
		try {
			// Field.set unboxes for primitive fields, for example Integer 2 into int x.
			bean.getClass().getField(name).set(bean, value);
		} catch (ReflectiveOperationException e) {
			throw new BeanPropertyRuntimeException(e);
		}
	}
}
