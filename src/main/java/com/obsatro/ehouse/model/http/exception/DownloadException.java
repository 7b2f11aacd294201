/*
 * Unchecked exception for download failures that wraps a message and its cause.
 */
package com.obsatro.ehouse.model.http.exception;

/**
 * 文件下载异常
 */
public class DownloadException extends RuntimeException {
	
	public DownloadException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
