/*
 * Resolves a field-based property descriptor by bean class and name through a cache shared by all
 * instances. Introspection errors raised inside the loader are unwrapped before they reach the
 * caller.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import com.gitee.selrelor.com4j.base2.bean.exception.BeanPropertyRuntimeException;
import com.gitee.selrelor.com4j.base2.bean.jdk.descriptor.FieldPropertyDescriptor;
import com.gitee.selrelor.com4j.base2.cache.FunctionCached;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

/**
 * 基于字段的{@link PropertyDescriptor}创建类,
 * 创建工作委托给{@link FieldPropertyDescriptor},结果按bean类型和属性名缓存.
 */
public class FieldDescriptorFactory implements PropertyDescriptorFactory {

	@Override
	public PropertyDescriptor descriptorOf(Object bean, String name)
			throws IntrospectionException {
		try {
			if (null == bean) {
				return null;
			}
			// Keying on the class rather than the bean lets every instance of a class reuse one
			// lookup.
			return descriptorCached.get(Arrays.asList(bean.getClass(), name))
					.orNull();
		}catch(BeanPropertyRuntimeException e) {
			if(e.getCause() instanceof IntrospectionException) {
				throw (IntrospectionException)e.getCause();
			}
			throw e;
		}
	}

	private static final FunctionCached<List<?>, Optional<PropertyDescriptor>> descriptorCached = FunctionCached
			.of(new Function<List<?>, Optional<PropertyDescriptor>>() {
				@Override
				public Optional<PropertyDescriptor> apply(List<?> input) {
					// A null name fails the String check and yields absent, so descriptorOf
					// returns null.
					if ((input.get(0) instanceof Class)
							&& (input.get(1) instanceof String)) {
						PropertyDescriptor descriptor = FieldPropertyDescriptor
								.create((Class<?>) input.get(0),
										(String) input.get(1));
						// FieldPropertyDescriptor.create may return null, and Optional carries
						// that case as absent instead of a null result.
						if (null != descriptor)
							return Optional.of(descriptor);
					}
					return Optional.absent();
				}
			});
}
