/*
 * Generic upload reply envelope with capitalized StatusCode, Message and Data fields instead of
 * HttpResult's code, describe and data.
 */
package com.obsatro.ehouse.model.http.entity;

/**
 * description: 上传文件数据
 */

public class HttpUploadResult<T> {

    /** 错误代码 */
    private String StatusCode;
    /** 描述 */
    private String Message;
    /** 数据 */
    private T Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
