/*
 * Runs one read-write-read cycle through each java.beans descriptor factory and then through the
 * openbeans row descriptor, printing each value before and after the write. show carries a
 * factory's descriptor through NoStandardPropertyDescriptor.invoke. The openbeans part builds its
 * contexts directly and checks the write with getValue.
 */
package example;

import com.gitee.selrelor.com4j.base2.bean.InvokeMewthodContext;
import com.gitee.selrelor.com4j.base2.bean.NoStandardPropertyDescriptor;
import com.gitee.selrelor.com4j.base2.bean.jdk.factory.*;
import com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor.BaseRowPropertyDescriptor;
import com.google.common.collect.Maps;

import gu.sql2java.BaseRow;
import gu.sql2java.RowMetaData;
import gu.sql2java.UnnameRow;

import java.beans.PropertyDescriptor;
import java.util.Map;

/** Reads and writes one property through each factory, and through the openbeans descriptor. */
public class Example {
	/**
	 * Minimal row with one String column; main reuses its metadata for the UnnameRow.
	 */
	public static class User extends BaseRow {
		static final RowMetaData META = new RowMetaData(User.class, new String[] { "user_name" },
				new Class<?>[] { String.class });

		@Override
		public RowMetaData fetchMetaData() {
			return META;
		}

		public void setUserName(String userName) {
			setValue("user_name", userName);
		}
	}

	public static class Point {
		/**
		 * Public instance field, so FieldDescriptorFactory exposes it; show prints 1 -> 2 for it.
		 */
		public int x = 1;
	}

	@SuppressWarnings("unchecked")
	static void show(PropertyDescriptorFactory factory, Object bean, String name, Object value) throws Exception {
		PropertyDescriptor pd = factory.descriptorOf(bean, name);
		NoStandardPropertyDescriptor<PropertyDescriptor, InvokeMewthodContext<PropertyDescriptor>> ns =
				(NoStandardPropertyDescriptor<PropertyDescriptor, InvokeMewthodContext<PropertyDescriptor>>) pd;
		// Null values are allowed: invoke substitutes an empty array, giving readMethod(bean,
		// name).
		Object before = ns.invoke(new InvokeMewthodContext<PropertyDescriptor>(pd, pd.getReadMethod(), bean, null));
		ns.invoke(new InvokeMewthodContext<PropertyDescriptor>(pd, pd.getWriteMethod(), bean, new Object[] { value }));
		Object after = ns.invoke(new InvokeMewthodContext<PropertyDescriptor>(pd, pd.getReadMethod(), bean, null));
		System.out.printf("%s %s %s: %s -> %s%n", factory.getClass().getSimpleName(), pd.getName(), pd.getPropertyType(), before, after);
	}

	public static void main(String[] args) throws Exception {
		User user = new User();
		user.setUserName("tom");
		show(new BaseRowDescriptorFactory(), user, "userName", "jerry");
		UnnameRow row = new UnnameRow(User.META);
		// The unnamed row is addressed by the column name itself.
		show(new UnnameRowDescriptorFactory(), row, "user_name", "anna");
		show(new FieldDescriptorFactory(), new Point(), "x", 2);
		Map<String, Object> map = Maps.newHashMap();
		map.put("user_name", "bob");
		// The camel name userName reaches key user_name, so bob becomes carl.
		show(new MapDescriptorFactory(), map, "userName", "carl");

		BaseRowPropertyDescriptor pd = new BaseRowPropertyDescriptor("userName", user);
		Object before = pd.invoke(new com.gitee.selrelor.com4j.base2.bean.openbeans.InvokeMewthodContext(pd, pd.getReadMethod(), user, null));
		pd.invoke(new com.gitee.selrelor.com4j.base2.bean.openbeans.InvokeMewthodContext(pd, pd.getWriteMethod(), user, new Object[] { "dora" }));
		// The after value is read straight from the row's column, not through the descriptor.
		System.out.printf("openbeans %s %s: %s -> %s%n", pd.getName(), pd.getPropertyType(), before, user.getValue("user_name"));
	}
}
