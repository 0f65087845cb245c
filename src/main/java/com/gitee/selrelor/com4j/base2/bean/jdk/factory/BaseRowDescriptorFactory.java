/*
 * Builds a JavaBeans property descriptor for each column of a row whose class matches the type
 * given in @ActiveOnClass. descriptorOf first checks the bean's type. It then asks a per-instance
 * cache keyed by the row metadata and the property name. The cache loader calls createDescriptor
 * only for names that the metadata maps to a column.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import com.gitee.selrelor.com4j.base2.annotations.ActiveOnClass;
import com.gitee.selrelor.com4j.base2.annotations.ActiveOnClassSupport;
import com.gitee.selrelor.com4j.base2.bean.exception.BeanPropertyRuntimeException;
import com.gitee.selrelor.com4j.base2.bean.jdk.descriptor.BaseRowPropertyDescriptor;
import com.gitee.selrelor.com4j.base2.cache.FunctionCached;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import gu.sql2java.BaseRow;
import gu.sql2java.RowMetaData;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@ActiveOnClass(BaseRow.class)
public class BaseRowDescriptorFactory implements PropertyDescriptorFactory {
	/**
	 * Volatile so that the double-checked locking below publishes the resolved type fully to other
	 * threads.
	 */
	private volatile Class<? extends BaseRow> activeOnClass;

	/**
	 * 延迟获取{@link ActiveOnClass}注解定义的第一个类型,要求为{@link BaseRow}或其子类
	 */
	@SuppressWarnings("unchecked")
	private Class<? extends BaseRow> getClassForActivation(){
		if(null == activeOnClass) {
			synchronized (this) {
				if(null == activeOnClass) {
					Set<Class<?>> cls = ActiveOnClassSupport.getClassesInActiveOnClass(getClass());
					Preconditions.checkArgument(!cls.isEmpty(),"@ActiveOnClass not define OR not define class in @ActiveOnClass on %s", getClass().getName());
					// Only the first class in the set's iteration order is used, and any others
					// are ignored.
					Class<?> clz = cls.iterator().next();
					Preconditions.checkArgument(BaseRow.class.isAssignableFrom(clz),"BaseRow or subclass required in @ActiveOnClass on %s", getClass().getName());
					activeOnClass = (Class<? extends BaseRow>) clz;
				}
			}
		}
		return activeOnClass;
	}

	@Override
	public PropertyDescriptor descriptorOf(Object bean, String name)
			throws IntrospectionException {
		try {
			if(!getClassForActivation().isInstance(bean))
				return null;
			// The key pairs the row's metadata with the name, so rows that share metadata share
			// one cached descriptor.
			return descriptorCached.get(Arrays.asList(getClassForActivation().cast(bean).fetchMetaData(),name)).orNull();
		}catch(BeanPropertyRuntimeException e) {
			// Restores the checked exception that the cache loader had to wrap, because
			// Function.apply cannot throw it.
			if(e.getCause() instanceof IntrospectionException) {
				throw (IntrospectionException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * An instance field rather than a static one, so each factory keeps its own results, including
	 * subclasses that override createDescriptor.
	 */
	private final FunctionCached<List<?>, Optional<PropertyDescriptor>> descriptorCached = FunctionCached
			.of(new Function<List<?>, Optional<PropertyDescriptor>>() {
				@Override
				public Optional<PropertyDescriptor> apply(List<?> input) {
					if (input.get(1) instanceof String) {
						RowMetaData metaData = (RowMetaData) input.get(0);
						String name = (String) input.get(1);
						// A negative column id is treated as no such column, which gives absent
						// and so a null descriptor.
						if(metaData.columnIDOf(name)>=0) {
							try {
								return Optional.of(createDescriptor(metaData,name));
							} catch (IntrospectionException e) {
								throw new BeanPropertyRuntimeException(e);
							}
						}
					}
					return Optional.absent();
				}
			});
	
	/**
	 * Hook that lets subclasses supply another descriptor type for the same metadata and name.
	 */
	protected PropertyDescriptor createDescriptor(RowMetaData metaData,String name) throws IntrospectionException {
		return new BaseRowPropertyDescriptor(metaData, name);
	} 
}
