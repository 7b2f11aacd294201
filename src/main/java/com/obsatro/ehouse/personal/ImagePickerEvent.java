/*
 * 本项目选择图片结果的分发器。Immutable apart from the result intent field, which only a constructor sets. Each
 * event holds a type code plus either a photo index or a result Intent. Each is* method compares
 * the code with one constant, so exactly one of them is true for a code from 0 to 5 and none for
 * any other value.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;

/**
 * 本项目选择图片结果的分发器
 *
 */
public class ImagePickerEvent {

    public final static int TYPE_SELECT_GALLERY = 0;
    public final static int TYPE_TAKE_PHOTO = 1;
    public final static int TYPE_CANCEL = 2;
    public final static int TYPE_URI = 3;
    public final static int TYPE_ERROR = 4;
    public final static int TYPE_REFRESH_PERSONAL_INFO = 5;


    private final int eventType;
    private Intent reslutIntent;
    private final int pohotIndex;

    /**
     * Used for index-style events. The result intent stays null here.
     */
    public ImagePickerEvent(int index, int pohotIndex) {
        this.eventType = index;
        this.pohotIndex = pohotIndex;
    }

    /**
     * Used for events that carry an Intent. The photo index is fixed to 0, so getPohotIndex cannot
     * tell this apart from a real index 0.
     */
    public ImagePickerEvent(int index, Intent uri) {
        this.eventType = index;
        this.reslutIntent = uri;
        this.pohotIndex = 0;
    }


    public boolean isCancelEvent() {
        return eventType == TYPE_CANCEL;
    }

    public boolean isGalleryEvent() {
        return eventType == TYPE_SELECT_GALLERY;
    }

    public boolean isPhotoEvent() {
        return eventType == TYPE_TAKE_PHOTO;
    }

    public boolean isUriEvent() {
        return eventType == TYPE_URI;
    }

    public boolean isErrorEvent() {
        return eventType == TYPE_ERROR;
    }

    public boolean isRefreshEvent() {
        return eventType == TYPE_REFRESH_PERSONAL_INFO;
    }

    public Intent getReslutIntent() {
        return reslutIntent;
    }

    public int getPohotIndex() {
        return pohotIndex;
    }
}
