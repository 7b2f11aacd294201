/*
 * Builds three RxJava transformers that unwrap server responses. Each one maps a response to its
 * data on a success code, and to an ApiException error carrying the returned code and message
 * otherwise. Apply one with compose() on a request observable, so subscribers get the payload in
 * onNext and failures in onError. Plain and update responses succeed on one code, uploads on
 * another.
 */
package com.obsatro.ehouse.util;

import com.obsatro.ehouse.model.http.entity.HttpResult;
import com.obsatro.ehouse.model.http.entity.HttpUpdateAppResult;
import com.obsatro.ehouse.model.http.entity.HttpUploadResult;
import com.obsatro.ehouse.model.http.exception.ApiException;

import rx.Observable;
import rx.functions.Func1;

/**
 * 统一处理服务端返回结果：成功时取出 data，失败时转为 {@link ApiException}
 */
public class RxUtil {
    /** 服务端请求成功的返回码 */
    private static final String CODE_SUCCESS = "000";
    /** 文件上传成功的返回码 */
    private static final String UPLOAD_CODE_SUCCESS = "200";

    public static <T> Observable.Transformer<HttpResult<T>, T> handleHttpResult() {
        return new Observable.Transformer<HttpResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpResult<T>> httpResultObservable) {
                // flatMap turns each response into a one-item observable or an error, so a failing
                // code ends the stream in onError instead of passing the wrapper on.
                return httpResultObservable.flatMap(new Func1<HttpResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpResult<T> httpResult) {
                        // Comparing from the constant side means a null code falls into the error
                        // branch rather than throwing.
                        if (CODE_SUCCESS.equals(httpResult.getCode())) {
                            return Observable.just(httpResult.getData());
                        } else {
                            return Observable.error(new ApiException(httpResult.getCode(),
                                    httpResult.getDescribe()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<HttpUpdateAppResult, T> handleUpdateHttpResult() {
        return new Observable.Transformer<HttpUpdateAppResult, T>() {
            @Override
            public Observable<T> call(Observable<HttpUpdateAppResult> httpResultObservable) {
                return httpResultObservable.flatMap(new Func1<HttpUpdateAppResult, Observable<T>>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public Observable<T> call(HttpUpdateAppResult httpResult) {
                        if (CODE_SUCCESS.equals(httpResult.getCode())) {
                            // The cast is unchecked under erasure: the caller's T must match the
                            // data's real type, or the mismatch surfaces as a ClassCastException
                            // where the value is used downstream.
                            return Observable.just((T) httpResult.getData());
                        } else {
                            return Observable.error(new ApiException(httpResult.getCode(),
                                    httpResult.getDescribe()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<HttpUploadResult<T>, T> handleHttpUploadResult() {
        return new Observable.Transformer<HttpUploadResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpUploadResult<T>> httpResultObservable) {
                return httpResultObservable.flatMap(new Func1<HttpUploadResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpUploadResult<T> httpResult) {
                        // Uploads report their result in statusCode and message rather than in
                        // code and describe.
                        if (UPLOAD_CODE_SUCCESS.equals(httpResult.getStatusCode())) {
                            return Observable.just(httpResult.getData());
                        } else {
                            return Observable.error(new ApiException(httpResult.getStatusCode(),
                                    httpResult.getMessage()));
                        }
                    }
                });
            }
        };
    }
}
