/*
 * Defines the View and Presenter halves for editing a PersonalInfo profile; BaseView<Presenter>
 * ties the View to this contract's own Presenter. A head image is chosen through an Intent and
 * request code and cropped with UCrop. The Presenter then takes the onActivityResult callback, the
 * crop result or error Intents, and a File to upload, while the View receives the resulting Uri.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.PersonalInfo;

import java.io.File;

public interface PersonalDetailContract {

    interface View extends BaseView<Presenter> {
        void startUCrop(UCrop uCrop);
        void chooseGallery(Intent intent,int requestCode);
        void takePhoto(Intent intent,int requestCode);
        void setHeadUri(Uri uri);
        void showPersonalInfo(PersonalInfo personalInfo);
        void changeUserName(PersonalInfo personalInfo);
        void bindPhone(PersonalInfo personalInfo);
        void bindEmail(PersonalInfo personalInfo);
    }

    interface Presenter extends BasePresenter{
        void changeUserName();
        void pickFromGallery();
        void dispatchTakePictureIntent();
        /**
         * Gets the request code that was passed to the View's chooseGallery or takePhoto, so one
         * callback can handle both image sources.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void handleCropResult(Intent result);
        void handleCropError(Intent result);
        void uploadImage(File file);
        void bindPhone();
        void bindEmail();
    }
}
