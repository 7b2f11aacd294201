/*
 * Defines the View and Presenter for releasing an incident with a title, content, privacy flag,
 * expected date and an image. Images come through a camera or gallery Intent, are cropped with
 * UCrop, and reach the Presenter as result Intents. The View then gets the image Uri, and the date
 * comes in as a java.util.Date.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

import java.util.Date;

public interface ReleaseIncidentContract {


    interface View extends BaseView<Presenter>{
        void showComplainType(String type);
        void showView(boolean isLive);
        void showAddress(String address);
        void showExpectDate(String date);
        void setImageUri(Uri imageUri);
        void takePhoto(Intent intent, int request);
        void startUCrop(UCrop uCrop);
        void chooseGallery(Intent intent, int request);
        /**
         * Declares finish on the contract so the Presenter can close the View after
         * releaseIncident.
         */
        void finish();
    }

    interface Presenter extends BasePresenter{
        void releaseIncident(String title,String simpleContent,boolean isPrivate);
        void dispatchTakePictureIntent();
        void pickFromGallery();
        void switchBackgroundImage();
        /**
         * Gets the request codes that were passed to takePhoto or chooseGallery, so it can tell
         * the two image sources apart.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void handleCropResult(Intent result);
        void handleCropError(Intent result);
        void onTimeSelect(Date date);
        /**
         * Each check gets only an empty or non-empty flag, not the text itself.
         */
        void checkEmptyTitle(boolean isEmpty);
        void checkEmptyDescription(boolean isEmpty);
    }
}
