/*
 * Downloads a file over HTTP, writes it to disk and reports byte progress to a dialog listener.
 * The constructor builds a dedicated OkHttp client whose network interceptor wraps every response
 * body in ProgressResponseBody, so progress is counted as the body is read, not when headers
 * arrive. downloadAPK fetches the body on the io scheduler, copies it into the target file on the
 * computation scheduler, and delivers the File to the subscriber on the main thread. Each helper
 * instance is bound to one base URL and one listener.
 */
package com.obsatro.ehouse.model.http;

import com.obsatro.ehouse.dialog.UpdateNoticeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 下载安装包，下载进度通过 {@link UpdateNoticeDialog.DownloadProgressListener} 回调
 */
public class RetrofitDownloadHelper {

    private final DownloadApi mDownloadApi;

    public RetrofitDownloadHelper(String baseUrl, final UpdateNoticeDialog.DownloadProgressListener listener) {
        // Because a network interceptor is used, the wrapper sees the bytes as they arrive from
        // the wire. The listener is captured here, so every download made through this client
        // reports to the same listener.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener)).build();
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // Only the RxJava call adapter is added, which lets download return an Observable. No
        // converter is needed because the method returns the raw ResponseBody.
        mDownloadApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownloadApi.class);
    }

    public Subscription downloadAPK(String url, final File file, Subscriber subscriber) {
        return mDownloadApi.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<InputStream, File>() {
                    @Override
                    public File call(InputStream inputStream) {
                        // The body stream is read here, on a computation thread, and each read
                        // drives the progress callbacks in ProgressResponseBody.
                        writeFile(inputStream, file);
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Copies the stream into the file in 4096-byte chunks until read returns -1, replacing any
     * existing contents. A read or write IOException is rethrown unchecked so it reaches the
     * subscriber's onError; IOExceptions during closing are ignored.
     */
    private static void writeFile(InputStream in, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    /**
     * Passes content type and length straight through from the wrapped body and changes only its
     * source, so that bytes can be counted.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final UpdateNoticeDialog.DownloadProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, UpdateNoticeDialog.DownloadProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is created once and cached, so repeated calls to source share
            // one running total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // Each read adds the bytes just read to the total, counting the
                        // end-of-stream -1 as 0. The listener gets the running total, the declared
                        // length (-1 when unknown) and a done flag that is true only on the -1
                        // read. For example, reads of 8192, then 1808, then -1 report 8192, 10000,
                        // and 10000 with done true.
                        long bytesRead = super.read(sink, byteCount);
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        if (listener != null) {
                            listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                        }
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
