/*
 * Generic server reply envelope: a code, a description and a typed data payload, read through
 * getters only.
 */
package com.obsatro.ehouse.model.http.entity;

/**
 * 网络请求数据
 */
public class HttpResult<T> {
	/** 错误代码 */
	private String code;
	/** 描述 */
	private String describe;
	/** 数据 */
	private T data;

	public String getCode() {
		return code;
	}

	public String getDescribe() {
		return describe;
	}

	public T getData() {
		return data;
	}
}
