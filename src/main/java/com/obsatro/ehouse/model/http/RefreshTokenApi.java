/*
 * Declares a form-encoded login POST that sends client type, client version, account and password.
 * It returns a Retrofit Call rather than an Observable, so the caller can execute it synchronously
 * and get a fresh user record inline.
 */
package com.obsatro.ehouse.model.http;

import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 同步重新登录，获取新的token
 */
public interface RefreshTokenApi {

    @FormUrlEncoded
    @POST("user/login")
    Call<HttpResult<UserBean>> login(@Field("cType") String cType, @Field("cVersion") String cVersion,
                                     @Field("account") String account, @Field("userPwd") String userPwd);
}
