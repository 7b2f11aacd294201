package com.obsatro.ehouse.model.http.exception;

/**
 * 服务器返回的标志 服务器请求异常
 */
public class ServiceException extends Exception {
}
