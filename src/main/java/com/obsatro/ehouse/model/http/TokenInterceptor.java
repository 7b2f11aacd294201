/*
 * Checks each OkHttp response and, when its JSON body has a code field of "10000", logs in again
 * with the saved account and password to get a new token. It then sends the original request one
 * more time with that token added as a query parameter. intercept reads the whole body without
 * using it up, so the caller can still read it. getNewToken builds its own OkHttpClient and
 * Retrofit for the login call and runs the call on the interceptor's own thread. It saves the
 * returned user through CacheUtil and then reads the token back from there.
 */
package com.obsatro.ehouse.model.http;

import android.text.TextUtils;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.entity.HttpResult;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.MD5Util;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Token过期重新获取新的token
 */
public class TokenInterceptor implements Interceptor {
	@Override public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Response originalResponse = chain.proceed(originalRequest);

		ResponseBody responseBody = originalResponse.body();
		BufferedSource source = responseBody.source();
		// Long.MAX_VALUE puts no limit on buffering, so the whole body is loaded and can be read
		// as text below.
		source.request(Long.MAX_VALUE);
		Buffer buffer = source.buffer();

		Charset charset = Charset.forName("UTF-8");
		MediaType contentMediaType = responseBody.contentType();
		if (contentMediaType != null) {
			// A charset declared in Content-Type wins; otherwise UTF-8 stays.
			charset = contentMediaType.charset(charset);
		}

		// The text is read from a clone, so the original buffer keeps its bytes; reading the
		// buffer itself would hand the caller an empty body.
		String bodyStr = buffer.clone().readString(charset);
		LogUtil.d("TokenInterceptor", "bodyStr:" + bodyStr);
		if (!TextUtils.isEmpty(bodyStr)) {
			try {
				// A body that is not a JSON object throws JSONException, which is only printed,
				// and the first response is returned unchanged.
				JSONObject ret = new JSONObject(bodyStr);
				// optString returns an empty string when code is missing, so only an exact "10000"
				// leads to a new login.
				String code = ret.optString("code");
				if ("10000".equals(code)) {
					String newToken = getNewToken();
					// 将新的token添加到请求链接中
					HttpUrl.Builder urlB = originalRequest.url().newBuilder();
					// addQueryParameter appends a token parameter; it does not remove a token
					// parameter already in the URL.
					urlB.addQueryParameter("token", newToken);
					HttpUrl modifiedUrl = urlB.build();
					Request newRequest = originalRequest.newBuilder().url(modifiedUrl).build();

					// The first body is closed before the second proceed, and the retried response
					// replaces it as the return value.
					originalResponse.body().close();
					originalResponse = chain.proceed(newRequest);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return originalResponse;
	}

	/**
	 * Sends a login request and returns the token cached afterwards; IOException from the call, or
	 * a null body, comes out of intercept.
	 */
	private String getNewToken() throws IOException{
		// 通过一个特定的接口获取新的token，此处要用到同步的retrofit请求
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		Interceptor addQueryParameterInterceptor = HttpUtil.getCommonParameterInterceptor();
		builder.addInterceptor(addQueryParameterInterceptor);
		Cache cache = RetrofitHelper.getNetCache();
		Interceptor cacheInterceptor = HttpUtil.getCacheInterceptor();
		builder.cache(cache);
		builder.addNetworkInterceptor(cacheInterceptor);
		builder.addInterceptor(cacheInterceptor);
		builder.addInterceptor(new TokenInterceptor());
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.readTimeout(20, TimeUnit.SECONDS);
		builder.writeTimeout(20, TimeUnit.SECONDS);
		builder.retryOnConnectionFailure(true);
		OkHttpClient okHttpClient = builder.build();

		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		retrofitBuilder.baseUrl(EHouseApiAdapter.getHttpsDbCenterHost());
		Retrofit ehouseRetrofit = retrofitBuilder.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		// The credentials come from SharedPreferences, and the password is sent as its MD5 hash.
		String account = SharedPreferencesUtil.getUserAccount(EHouseApplication.getInstance());
		String password = SharedPreferencesUtil.getUserPassword(EHouseApplication.getInstance());
		Call<HttpResult<UserBean>> call = ehouseRetrofit.create(RefreshTokenApi.class).login("C3", CacheUtil.getAppVersion(), account, MD5Util
				.getMD5(password));
		// execute() blocks the current thread; Retrofit's body() is null for a non-2xx reply,
		// which the check below turns into an IOException.
		HttpResult<UserBean> httpResult = call.execute().body();
		if (httpResult == null) {
			throw new IOException("refresh token failed");
		}
		UserBean userBean = httpResult.getData();
		//更新UserBean
		CacheUtil.setUserBean(userBean);
		// The token is read from CacheUtil after setUserBean, not taken straight from userBean.
		String newToken = CacheUtil.getToken();
		return newToken;
	}
}
