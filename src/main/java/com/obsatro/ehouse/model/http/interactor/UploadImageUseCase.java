/*
 * Uploads a single image file as a multipart request. putFile fills a shared part map, and
 * buildUseCaseObservable or getObservable passes that map to the request.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class UploadImageUseCase extends UseCase {

    /**
     * The same map instance is handed to the request every time, so a later putFile changes what
     * it holds.
     */
    private final Map<String, RequestBody> params;

    private final RetrofitHelper mRetrofitHelper;

    public UploadImageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;

        params = new HashMap<>();
    }

    public void putFile(File file) {
        // Clearing first keeps at most one file part in the map. Without it, earlier files would
        // be sent again.
        params.clear();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The key carries its own quotes so the multipart header reads name="file";
        // filename="a.jpg" for a file named a.jpg. This lets the server see the file name.
        params.put("file\"; filename=\"" + file.getName() + "\"", fileBody);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.uploadImage(params);
    }

    /**
     * Gives callers the request observable directly, built from whatever the map holds at that
     * moment. The map is empty if putFile was never called.
     */
    public Observable getObservable() {
        return this.buildUseCaseObservable();
    }
}
