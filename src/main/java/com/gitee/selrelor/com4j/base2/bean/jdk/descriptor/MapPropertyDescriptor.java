/*
 * Treats a Map key as a property, reading with get and writing with put through the static
 * helpers. The type is informational and may be null.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.descriptor;

import java.beans.IntrospectionException;
import java.util.Map;

/**
 * {@link Map}对象的属性访问描述类,属性名为Map的key,任何值都可写
 */
public class MapPropertyDescriptor extends BaseNoStandardPropertyDescriptor {

	/**
	 * @param propertyType 属性类型,null为未知
	 * @param key Map的key
	 */
	public MapPropertyDescriptor(Class<?> propertyType, String key) throws IntrospectionException {
		super(key, propertyType, MapPropertyDescriptor.class);
	}

	@Override
	public boolean isWritable(Object value) {
		// Replaces the type-based check, so any value, including null, is accepted whatever the
		// type.
		return true;
	}

	public static Object readMethod(Object bean, String key) {
		return ((Map<?, ?>) bean).get(key);
	}

	@SuppressWarnings("unchecked")
	public static void writeMethod(Object bean, String key, Object value) {
		((Map<Object, Object>) bean).put(key, value);
	}
}
