package com.gitee.selrelor.com4j.base2.bean;

import gu.sql2java.BaseRow;
import gu.sql2java.RowMetaData;

/** A row class written as a generated one: its setter and writer call setValue. */
public class UserRow extends BaseRow {
	public static final RowMetaData META = new RowMetaData(UserRow.class,
			new String[] { "user_name", "age" }, new Class<?>[] { String.class, Integer.class });

	@Override
	public RowMetaData fetchMetaData() {
		return META;
	}

	public void setUserName(String userName) {
		setValue("user_name", userName);
	}

	public void writeAge(Integer age) {
		setValue("age", age);
	}
}
