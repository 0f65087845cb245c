/*
 * Runtime-retained type annotation listing the classes an annotated type supports;
 * ActiveOnClassSupport reads it by reflection.
 */
package com.gitee.selrelor.com4j.base2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义注解的类型所支持(激活)的类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActiveOnClass {
	Class<?>[] value();
}
