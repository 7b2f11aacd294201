/*
 * Checked exception that holds a server error code and its description; the description also
 * becomes the Exception message, so getMessage returns it.
 */
package com.obsatro.ehouse.model.http.exception;

/**
 * 网络请求异常
 */
public class ApiException extends Exception {
    private String errorCode;
    private String errorDescription;

    public ApiException(String code, String message) {
        super(message);
        this.errorCode = code;
        this.errorDescription = message;
    }


    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

}
