/*
 * Reuses the row factory's type check and cache for rows of the type in its own @ActiveOnClass,
 * and produces UnnameRowPropertyDescriptor instances instead.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import com.gitee.selrelor.com4j.base2.annotations.ActiveOnClass;
import com.gitee.selrelor.com4j.base2.bean.jdk.descriptor.UnnameRowPropertyDescriptor;

import gu.sql2java.RowMetaData;
import gu.sql2java.UnnameRow;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

@ActiveOnClass(UnnameRow.class)
public class UnnameRowDescriptorFactory extends BaseRowDescriptorFactory {
	@Override
	protected PropertyDescriptor createDescriptor(RowMetaData metaData,String name) throws IntrospectionException {
		// Called from the inherited cache loader only after the metadata has resolved the name to
		// a column.
		return new UnnameRowPropertyDescriptor(metaData, name);
	} 
}
