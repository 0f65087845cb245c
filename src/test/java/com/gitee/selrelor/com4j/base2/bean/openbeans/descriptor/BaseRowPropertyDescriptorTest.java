/*
 * Checks the openbeans BaseRowPropertyDescriptor built both ways. Built from a member name and a
 * row, it is driven through invoke for a write and then a read. Built from metadata and a column
 * name, it is checked for which values are writable.
 */
package com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor;

import static org.junit.Assert.*;

import com.gitee.selrelor.com4j.base2.bean.UserRow;
import com.gitee.selrelor.com4j.base2.bean.openbeans.InvokeMewthodContext;
import com.googlecode.openbeans.IntrospectionException;

import org.junit.Test;

public class BaseRowPropertyDescriptorTest {

	@Test
	public void readsAndWritesRowThroughInvoke() throws IntrospectionException {
		UserRow row = new UserRow();
		BaseRowPropertyDescriptor pd = new BaseRowPropertyDescriptor("userName", row);
		assertEquals(String.class, pd.getPropertyType());
		// The write context carries the new value; the read context carries an empty array.
		pd.invoke(new InvokeMewthodContext(pd, pd.getWriteMethod(), row, new Object[] { "tom" }));
		assertEquals("tom", pd.invoke(new InvokeMewthodContext(pd, pd.getReadMethod(), row, new Object[0])));
	}

	@Test
	public void writableTypesComeFromSetterOrWriter() throws IntrospectionException {
		BaseRowPropertyDescriptor name = new BaseRowPropertyDescriptor(UserRow.META, "user_name");
		BaseRowPropertyDescriptor age = new BaseRowPropertyDescriptor(UserRow.META, "age");
		assertTrue(name.isWritable(null));
		assertTrue(name.isWritable("tom"));
		// UserRow's setUserName takes a String and its writeAge an Integer, which matches the
		// accepted and rejected values.
		assertFalse(name.isWritable(1));
		assertTrue(age.isWritable(1));
		assertFalse(age.isWritable("1"));
	}
}
