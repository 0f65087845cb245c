/*
 * Describes one row column as an openbeans property, fixing everything in the constructor. Its
 * type comes from the metadata. Its accessors are this class's static readMethod and writeMethod,
 * which call BaseRow getValue and setValue. Its writable value types come from setter methods on
 * the metadata's bean type.
 */
package com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor;

import com.gitee.selrelor.com4j.base2.CaseSupport;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.googlecode.openbeans.IntrospectionException;

import gu.sql2java.BaseRow;
import gu.sql2java.RowMetaData;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 对应数据库查询记录字段访问的属性访问描述类.<br>
 * getter/setter解析于{@link BaseRow#getValue(String)}/{@link BaseRow#setValue(String, Object)},<br>
 * 类型等信息解析于{@link BaseRow#fetchMetaData()}<br>
 * 
 */
public class BaseRowPropertyDescriptor extends BaseNoStandardPropertyDescriptor {

	private final Method readMethod;
	private final Method writeMethod;
	private final Class<?> propertyType;
	private final Set<Class<?>> writableTypes;

	public BaseRowPropertyDescriptor(RowMetaData metaData, String name)
			throws IntrospectionException {
		super(Preconditions.checkNotNull(name,"name is null"),null,null);
		propertyType= Preconditions.checkNotNull(metaData, "metaData is null").columnTypeOf(name);
		// Maps the given name to the column name the metadata itself uses, and both setter lookup
		// names are built from that column name.
		String column = metaData.columnNameOf(metaData.columnIDOf(name));
		try {
			// Both methods are static, so invoking them ignores the target object and needs the
			// bean, the column and, for writing, the value as arguments.
			readMethod = getClass().getMethod("readMethod", Object.class, String.class);
			writeMethod = getClass().getMethod("writeMethod", Object.class,String.class, Object.class);
			writableTypes = getWritableTypes(metaData.beanType, column);
		} catch (Exception e) {
			// Unchecked exceptions pass through as they are, and checked ones are wrapped in
			// RuntimeException.
			Throwables.throwIfUnchecked(e);
			throw new RuntimeException(e);
		}
	}

	public BaseRowPropertyDescriptor(String name, BaseRow bean) throws IntrospectionException {
		this(Preconditions.checkNotNull(bean, "bean is null").fetchMetaData(),name);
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

	@Override
	public boolean isWritable(Object object) {
		// Null counts as writable for any column. Otherwise the value must be an instance of some
		// setter parameter type, so with no matching setter no non-null value is writable.
		if (null == object) {
			return true;
		}
		for (Class<?> clz : writableTypes) {
			if(clz.isInstance(object))
				return true;
		}
		return false;
	}

	public static Object readMethod(Object bean,String column) {
		return bean instanceof BaseRow ? ((BaseRow) bean).getValue(column) : null;
	}

	public static void writeMethod(Object bean,String column,Object value) {
		if (bean instanceof BaseRow) {
			((BaseRow) bean).setValue(column, value);
		}
	}

	/**
	 * 返回beanType中名为set或write加字段名的单参数方法的参数类型集合
	 */
	private static Set<Class<?>> getWritableTypes(Class<?> beanType,String column) {
		LinkedHashSet<Class<?>> wts = Sets.newLinkedHashSet();
		// For a column named id, these are the camel-case forms of set_id and write_id.
		String setter = CaseSupport.toCamelcase("set_" + column);
		String writer = CaseSupport.toCamelcase("write_" + column);

		for (Method m : beanType.getMethods()) {
			if (m.getParameterTypes().length == 1
					&& (m.getName().equals(setter) || m.getName().equals(
							writer))) {
				// Each overload adds its own parameter type, and the linked set keeps discovery
				// order while dropping repeats.
				wts.add(m.getParameterTypes()[0]);
			}
		}
		return wts;
	}
}
