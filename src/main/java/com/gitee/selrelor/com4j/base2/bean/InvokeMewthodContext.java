/*
 * Immutable argument bundle for NoStandardPropertyDescriptor.invoke, which reads these
 * package-private fields directly from the same package.
 */
package com.gitee.selrelor.com4j.base2.bean;

import java.lang.reflect.Method;

/**
 * 通过{@link NoStandardPropertyDescriptor#invoke(InvokeMewthodContext)}访问属性时的调用参数
 *
 * @param <P> 属性描述类型
 */
public class InvokeMewthodContext<P> {
	final P descriptor;
	/** 属性描述的静态读写方法,如 getReadMethod(), getWriteMethod() */
	final Method method;
	final Object bean;
	/** 属性名之后的参数,读取时为空,写入时为要写的值 */
	final Object[] values;

	public InvokeMewthodContext(P descriptor, Method method, Object bean, Object[] values) {
		this.descriptor = descriptor;
		this.method = method;
		this.bean = bean;
		// values may be null; invoke then uses an empty array, as for a read.
		this.values = values;
	}
}
