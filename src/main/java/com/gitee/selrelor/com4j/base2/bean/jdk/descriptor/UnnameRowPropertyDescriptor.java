/*
 * Column descriptor for UnnameRow that decides writability from the column type alone, in place of
 * the openbeans descriptor its parent consults.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.descriptor;

import gu.sql2java.RowMetaData;
import gu.sql2java.UnnameRow;

import java.beans.IntrospectionException;

/**
 * {@link UnnameRow}字段的属性访问描述类.<br>
 * UnnameRow没有各字段的setter,null或字段类型的值可写
 */
public class UnnameRowPropertyDescriptor extends BaseRowPropertyDescriptor {

	public UnnameRowPropertyDescriptor(RowMetaData metaData, String name) throws IntrospectionException {
		super(metaData, name);
	}

	@Override
	public boolean isWritable(Object value) {
		// No primitive wrapping happens here; the column type is checked as is.
		return null == value || getPropertyType().isInstance(value);
	}
}
