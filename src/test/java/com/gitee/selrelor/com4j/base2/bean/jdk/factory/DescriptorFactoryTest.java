/*
 * Exercises the four java.beans descriptor factories against rows, unnamed rows, plain beans and
 * maps. Each test asks descriptorOf for a descriptor, reads and writes through
 * NoStandardPropertyDescriptor.invoke, and checks the bean directly. The tests also pin down when
 * descriptorOf returns null, that row descriptors are reused across instances, and which misuse
 * throws.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import static org.junit.Assert.*;

import com.gitee.selrelor.com4j.base2.annotations.ActiveOnClass;
import com.gitee.selrelor.com4j.base2.bean.InvokeMewthodContext;
import com.gitee.selrelor.com4j.base2.bean.NoStandardPropertyDescriptor;
import com.gitee.selrelor.com4j.base2.bean.UserRow;
import com.gitee.selrelor.com4j.base2.bean.jdk.descriptor.UnnameRowPropertyDescriptor;
import com.google.common.collect.Maps;

import gu.sql2java.UnnameRow;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;

public class DescriptorFactoryTest {
	/**
	 * Bean's static count must be ignored by the field factory, and SubBean checks that inherited
	 * public fields are found.
	 */
	public static class Bean {
		public static int count;
		public String name;
	}

	public static class SubBean extends Bean {
	}

	/**
	 * A row factory whose ActiveOnClass names Map rather than a row type; descriptorOf on it is
	 * expected to throw IllegalArgumentException.
	 */
	@ActiveOnClass(Map.class)
	public static class MapRowFactory extends BaseRowDescriptorFactory {
	}

	@SuppressWarnings("unchecked")
	private static Object invoke(PropertyDescriptor pd, Method method, Object bean, Object... values) {
		// The unchecked cast is needed because descriptorOf returns a plain PropertyDescriptor.
		return ((NoStandardPropertyDescriptor<PropertyDescriptor, InvokeMewthodContext<PropertyDescriptor>>) pd)
				.invoke(new InvokeMewthodContext<PropertyDescriptor>(pd, method, bean, values));
	}

	private static void assertWriteRead(PropertyDescriptor pd, Object bean, Object value) {
		// Writes first, then reads with no values, so the read must return what was just written.
		invoke(pd, pd.getWriteMethod(), bean, value);
		assertEquals(value, invoke(pd, pd.getReadMethod(), bean));
	}

	@Test
	public void baseRowFactoryReadsAndWritesColumns() throws IntrospectionException {
		BaseRowDescriptorFactory factory = new BaseRowDescriptorFactory();
		UserRow row = new UserRow();
		// userName reaches column user_name through the camel form that RowMetaData derives.
		PropertyDescriptor pd = factory.descriptorOf(row, "userName");
		assertEquals(String.class, pd.getPropertyType());
		assertWriteRead(pd, row, "tom");
		assertEquals("tom", row.getValue("user_name"));
		assertEquals(Integer.class, factory.descriptorOf(row, "age").getPropertyType());
		// A different UserRow instance must get the very same descriptor object.
		assertSame(pd, factory.descriptorOf(new UserRow(), "userName"));
	}

	@Test
	public void baseRowFactoryRejectsUnknownColumnsAndBeans() throws IntrospectionException {
		BaseRowDescriptorFactory factory = new BaseRowDescriptorFactory();
		assertNull(factory.descriptorOf(new UserRow(), "other"));
		// A null bean, or a bean that is not a row, gives null rather than an exception.
		assertNull(factory.descriptorOf(null, "age"));
		assertNull(factory.descriptorOf(new Bean(), "age"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void activeOnClassMustNameABaseRow() throws IntrospectionException {
		new MapRowFactory().descriptorOf(new UserRow(), "age");
	}

	@Test
	public void unnameRowFactoryWritesByColumnType() throws IntrospectionException {
		UnnameRowDescriptorFactory factory = new UnnameRowDescriptorFactory();
		UnnameRow row = new UnnameRow(UserRow.META);
		// UserRow's metadata gives the unnamed row the same columns, so age is an Integer column.
		UnnameRowPropertyDescriptor pd = (UnnameRowPropertyDescriptor) factory.descriptorOf(row, "age");
		assertWriteRead(pd, row, 7);
		assertTrue(pd.isWritable(null));
		assertTrue(pd.isWritable(8));
		assertFalse(pd.isWritable("8"));
		// A UserRow is a BaseRow but not an UnnameRow, so this factory declines it.
		assertNull(factory.descriptorOf(new UserRow(), "age"));
	}

	@Test
	public void fieldFactoryReadsAndWritesPublicFields() throws IntrospectionException {
		FieldDescriptorFactory factory = new FieldDescriptorFactory();
		SubBean bean = new SubBean();
		PropertyDescriptor pd = factory.descriptorOf(bean, "name");
		assertEquals(String.class, pd.getPropertyType());
		assertWriteRead(pd, bean, "tom");
		assertEquals("tom", bean.name);
		assertNull(factory.descriptorOf(bean, "other"));
		// count is public but static, so it is not a property.
		assertNull(factory.descriptorOf(bean, "count"));
		assertNull(factory.descriptorOf(null, "name"));
	}

	@Test
	public void mapFactoryFindsKeyBySnakeOrCamelName() throws IntrospectionException {
		MapDescriptorFactory factory = new MapDescriptorFactory();
		Map<String, Object> map = Maps.newHashMap();
		map.put("user_name", "tom");
		map.put("userId", 1);
		PropertyDescriptor pd = factory.descriptorOf(map, "userName");
		// The descriptor is named after the actual key, user_name, not the requested userName.
		assertEquals("user_name", pd.getName());
		assertEquals("tom", invoke(pd, pd.getReadMethod(), map));
		invoke(pd, pd.getWriteMethod(), map, "jerry");
		assertEquals("jerry", map.get("user_name"));
		// The lookup also works the other way: user_id finds key userId.
		assertEquals("userId", factory.descriptorOf(map, "user_id").getName());
		// With no matching key the requested name is kept, so a write would add that key.
		assertEquals("other_key", factory.descriptorOf(map, "other_key").getName());
		assertNull(factory.descriptorOf(new Object(), "userName"));
	}

	@Test(expected = IntrospectionException.class)
	public void mapFactoryRejectsNullName() throws IntrospectionException {
		// A null name is rejected with IntrospectionException rather than a null result.
		new MapDescriptorFactory().descriptorOf(Maps.newHashMap(), null);
	}
}
