package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * {@link PropertyDescriptor}对象的创建接口.
 */
public interface PropertyDescriptorFactory {
    /**
     * 根据宿主对象bean/属性名name获取属性的描述对象.
     * 
     * @param bean
     * @param name
     * @return {@link PropertyDescriptor}对象,null表示不支持该bean或bean不存在该属性
     * @throws IntrospectionException
     */
    PropertyDescriptor descriptorOf(Object bean, String name) throws IntrospectionException;
}
