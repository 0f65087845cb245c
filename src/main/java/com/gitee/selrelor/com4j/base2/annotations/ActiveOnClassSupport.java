/*
 * Reads the ActiveOnClass annotation of a class into an immutable set, or an empty set when the
 * annotation is absent.
 */
package com.gitee.selrelor.com4j.base2.annotations;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * {@link ActiveOnClass}注解的工具类
 */
public class ActiveOnClassSupport {
	private ActiveOnClassSupport() {
	}

	/**
	 * 返回clazz上{@link ActiveOnClass}注解定义的类型(按定义顺序),没有注解返回空集合
	 */
	public static Set<Class<?>> getClassesInActiveOnClass(Class<?> clazz) {
		ActiveOnClass activeOnClass = clazz.getAnnotation(ActiveOnClass.class);
		// ImmutableSet.copyOf keeps declaration order and drops repeated classes.
		return null == activeOnClass ? ImmutableSet.<Class<?>>of() : ImmutableSet.copyOf(activeOnClass.value());
	}
}
