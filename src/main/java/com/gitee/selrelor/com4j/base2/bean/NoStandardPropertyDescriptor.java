/*
 * Contract for property descriptors whose read and write methods are static helpers taking the
 * bean and the property name first. The default invoke builds that argument list and unwraps
 * reflection failures.
 */
package com.gitee.selrelor.com4j.base2.bean;

import com.google.common.base.MoreObjects;
import com.google.common.base.Throwables;
import com.google.common.collect.ObjectArrays;

import java.lang.reflect.InvocationTargetException;

/**
 * 非标准属性描述:读写方法是属性描述类的静态方法,
 * 调用参数为bean,属性名和要写入的值
 *
 * @param <P> 属性描述类型
 * @param <C> 调用参数类型
 */
public interface NoStandardPropertyDescriptor<P, C extends InvokeMewthodContext<P>> {

	String getName();

	/**
	 * @return value是否可写入该属性
	 */
	boolean isWritable(Object value);

	/**
	 * 以bean,属性名和context的参数调用context的静态读写方法,返回其结果
	 */
	default Object invoke(C context) {
		Object[] values = MoreObjects.firstNonNull(context.values, new Object[0]);
		try {
			// The receiver is null because the method is static. A write with values {"tom"} calls
			// method(bean, name, "tom"), and a read calls method(bean, name).
			return context.method.invoke(null, ObjectArrays.concat(new Object[] { context.bean, getName() }, values, Object.class));
		} catch (InvocationTargetException e) {
			// Unchecked causes are rethrown unchanged; checked ones are wrapped in
			// RuntimeException.
			Throwables.throwIfUnchecked(e.getCause());
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
