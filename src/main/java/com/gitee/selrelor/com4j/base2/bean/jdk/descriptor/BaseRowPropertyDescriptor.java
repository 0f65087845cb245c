/*
 * Column descriptor for BaseRow beans on the java.beans side. Its type comes from the row
 * metadata, its static read and write methods from the openbeans BaseRowPropertyDescriptor class,
 * and its writability from an openbeans descriptor built for the same column.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.descriptor;

import gu.sql2java.RowMetaData;

import java.beans.IntrospectionException;

/**
 * 对应数据库查询记录字段访问的jdk属性访问描述类,
 * 读写方法和可写类型取自openbeans的同名类
 */
public class BaseRowPropertyDescriptor extends BaseNoStandardPropertyDescriptor {
	private final com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor.BaseRowPropertyDescriptor descriptor;

	public BaseRowPropertyDescriptor(RowMetaData metaData, String name) throws IntrospectionException {
		super(name, metaData.columnTypeOf(name),
				com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor.BaseRowPropertyDescriptor.class);
		try {
			descriptor = new com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor.BaseRowPropertyDescriptor(metaData, name);
		} catch (com.googlecode.openbeans.IntrospectionException e) {
			// Rethrown as the java.beans exception, keeping only the message.
			throw new IntrospectionException(e.getMessage());
		}
	}

	@Override
	public boolean isWritable(Object value) {
		return descriptor.isWritable(value);
	}
}
