/*
 * Retrofit service declaration that uploads an image as a multipart POST to upload/image and
 * returns the parsed upload result as an RxJava Observable.
 */
package com.obsatro.ehouse.model.http;

import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.http.entity.HttpUploadResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * 图片上传
 */
public interface EHouseUploadApis {

    /**
     * Each map entry becomes one multipart part named by its key, so the caller builds the image
     * and any text fields as RequestBody values.
     */
    @Multipart
    @POST("upload/image")
    Observable<HttpUploadResult<SavedImageInfo>> uploadImage(@PartMap Map<String, RequestBody> params);
}
