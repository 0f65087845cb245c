/*
 * Binds the base NoStandardPropertyDescriptor to the openbeans PropertyDescriptor and
 * InvokeMewthodContext types and adds no members.
 */
package com.gitee.selrelor.com4j.base2.bean.openbeans.descriptor;

import com.gitee.selrelor.com4j.base2.bean.openbeans.InvokeMewthodContext;
import com.googlecode.openbeans.PropertyDescriptor;

public interface NoStandardPropertyDescriptor extends 
com.gitee.selrelor.com4j.base2.bean.NoStandardPropertyDescriptor<PropertyDescriptor,InvokeMewthodContext>{
}
