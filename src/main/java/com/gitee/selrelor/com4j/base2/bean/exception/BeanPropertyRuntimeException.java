/*
 * Unchecked wrapper that FieldPropertyDescriptor uses to carry reflection failures out of create,
 * readMethod and writeMethod.
 */
package com.gitee.selrelor.com4j.base2.bean.exception;

/**
 * 访问bean属性时的运行时异常,封装原始异常
 */
public class BeanPropertyRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BeanPropertyRuntimeException(Throwable cause) {
		super(cause);
	}
}
