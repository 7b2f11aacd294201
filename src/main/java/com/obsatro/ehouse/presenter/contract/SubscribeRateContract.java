/*
 * Defines the View and Presenter for rating an order with several images. Each image slot is named
 * by an int index on the View and by an ImagePickerEvent on the Presenter. Images are picked by
 * camera or gallery Intent, cropped with UCrop and shown through setImageUri, and submit sends the
 * rating for an order id.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.EvaluateInfo;
import com.obsatro.ehouse.personal.ImagePickerEvent;

import java.util.List;

public interface SubscribeRateContract {


    interface View extends BaseView<Presenter> {
        /**
         * Here the int is a slot index rather than a request code, and it matches the index given
         * to setImageUri.
         */
        void takePhoto(Intent intent, int index);

        void chooseGallery(Intent intent, int index);

        void startUCrop(UCrop uCrop);

        void setList(List<EvaluateInfo> science);

        void setImageUri(Uri uri, int index);

        void addSuccess();
    }

    interface Presenter extends BasePresenter {
        void dispatchTakePictureIntent(ImagePickerEvent event);

        void pickFromGallery(ImagePickerEvent event);

        /**
         * Takes an ImagePickerEvent rather than the result Intent the other contracts use.
         */
        void handleCropResult(ImagePickerEvent event);

        void handleCropError(ImagePickerEvent event);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void submit(String orderid);

    }
}
