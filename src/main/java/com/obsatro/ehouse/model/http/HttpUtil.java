/*
 * Supplies OkHttp interceptors for the app's HTTP client. One appends the cached user token to
 * each request URL that lacks one. The other checks connectivity through the application's
 * ConnectivityManager and uses the result to decide whether a request may only be served from
 * cache. Neither interceptor holds state of its own, and the token is read from CacheUtil on every
 * request, so a new token takes effect on the next call.
 */
package com.obsatro.ehouse.model.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.util.CacheUtil;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {

    /**
     * 公共参数：每个请求带上当前用户的token
     */
    public static Interceptor getCommonParameterInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url();
                // The token is added only when absent, so a request that already carries an
                // explicit token keeps it and does not get a second one.
                if (url.queryParameter("token") == null) {
                    url = url.newBuilder().addQueryParameter("token", CacheUtil.getToken()).build();
                }
                // The rebuilt request keeps its method, headers and body; only the URL is
                // replaced.
                return chain.proceed(request.newBuilder().url(url).build());
            }
        };
    }

    /**
     * 缓存：无网络时只读缓存，有网络时不使用缓存
     */
    public static Interceptor getCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connectivity is read once and reused for both the request branch and the
                // response branch, so the two agree within one call.
                boolean connected = isNetworkConnected();
                if (!connected) {
                    // FORCE_CACHE tells OkHttp to answer only from the cache; if nothing is
                    // stored, the call gets a 504 response instead of going to the network.
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                Response response = chain.proceed(request);
                if (connected) {
                    return response.newBuilder().header("Cache-Control", "public, max-age=0")
                            .removeHeader("Pragma").build();
                }
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, which allows a stored response to be used
                // for up to 28 days of staleness.
                return response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma").build();
            }
        };
    }

    /**
     * Returns true when the application instance is not yet available, so early requests are
     * treated as online. Otherwise it returns true only when there is an active network that
     * reports itself connected; a null ConnectivityManager counts as offline.
     */
    private static boolean isNetworkConnected() {
        EHouseApplication application = EHouseApplication.getInstance();
        if (application == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 忽略Https证书校验
     */
    public static SSLSocketFactory getUnsafeSSLSocketFactory() {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        }};
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
