/*
 * Gives every Map bean a map-entry descriptor. The name is first matched against the existing
 * keys, then retried once in the other case style.
 */
package com.gitee.selrelor.com4j.base2.bean.jdk.factory;

import com.gitee.selrelor.com4j.base2.CaseSupport;
import com.gitee.selrelor.com4j.base2.annotations.ActiveOnClass;
import com.gitee.selrelor.com4j.base2.bean.jdk.descriptor.MapPropertyDescriptor;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Map;

/**
 * 对应{@link Map}对象的属性描述{@link PropertyDescriptor}的创建类.<p>
 * 只接受{@link #descriptorOf(Object, String)}的bean为{@link Map}类型时创建属性描述对象.<br>
 * 属性访问描述创建为{@link MapPropertyDescriptor},属性名默认为参数name.<br>
 * 当name对象的{@link Map#containsKey(Object)}为false时,按驼峰或蛇形转换后再查找:<br>
 * 
 * <pre>
 * 单词_单词, _单词, 单词_ 
 * 首字母大写的驼峰, 
 * 首字母小写的驼峰,
 * </pre>
 */
@ActiveOnClass({ Map.class })
public class MapDescriptorFactory implements PropertyDescriptorFactory {

	@Override
	public PropertyDescriptor descriptorOf(Object bean, String name)
			throws IntrospectionException {
		if(bean instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) bean;
			String key = keyOf(map, name);
			// When no key matches, the original name is still used, so a Map never gets null, even
			// for an absent key or a null name.
			if(null != key) {
				return new MapPropertyDescriptor(null, key);
			}
			return new MapPropertyDescriptor(null, name);
		}else {
			return null;
		}
	}

	private static String keyOf(Map<?,?> map,String name){
		if(null == name)
			return null;
		if(map.containsKey(name))
			return name;
		
		// Only one conversion is tried: camel case to snake case, or snake case to camel case,
		// never both.
		if(CaseSupport.isCamelcase(name)){
			name = CaseSupport.toSnakecase(name);
			if(map.containsKey(name)){
				return name;
			}
		}else if(CaseSupport.isSnakecase(name)){
			name = CaseSupport.toCamelcase(name);
			if(map.containsKey(name)){
				return name;
			}
		}
		// Null tells descriptorOf to fall back to the name as given.
		return null;
	}
}
