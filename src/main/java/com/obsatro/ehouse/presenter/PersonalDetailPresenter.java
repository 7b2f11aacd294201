/*
 * Drives the personal details screen: it shows the injected PersonalInfo, hands editing actions to
 * the view, and runs the avatar flow. A picture comes from the gallery or the camera, and
 * onActivityResult routes it into startCropActivity. The crop result is uploaded through
 * UploadImageUseCase; on success UploadSubscriber passes the stored path to UpdateHeadUseCase,
 * whose subscriber posts an ImagePickerEvent. tempFile, tempImage and cameraImageUri carry state
 * between these steps, so each step reads what the previous one wrote. mActivity is injected after
 * construction and supplies strings, resources and the package manager.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.bean.UpdatePersonalResultBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UpdateHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.FileUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PersonalDetailPresenter implements PersonalDetailContract.Presenter {
    private final String TAG = PersonalDetailPresenter.class.getSimpleName();
    private final PersonalDetailContract.View mView;
    private final UpdateHeadUseCase mUpdateHeadUseCase;
    private final UploadImageUseCase mUploadImageUseCase;
    private final PersonalInfo mPersonalInfo;

    /**
     * Field-injected after the constructor returns, so it is still null while the constructor
     * runs.
     */
    @Inject
    Activity mActivity;

    /**
     * Request codes that onActivityResult checks before it looks at any extras.
     */
    private final static int REQUEST_SELECT_PICTURE = 1;//选择照片的requestCode
    private final static int REQUEST_TAKE_PICTURE = 2;//拍照的requestCode

    /**
     * Set by createImageFile and read when the camera returns; if no capture file was made it
     * stays null, and onActivityResult then shows the error toast.
     */
    private Uri cameraImageUri = null;
    /**
     * Holds the last generated name: a prefix without suffix for camera files, or the full name
     * ending in ".jpg" for crop output.
     */
    private String tempImage;
    private final String imageName;
    /**
     * First points to the camera capture file, then startCropActivity overwrites it with the crop
     * output file, which is what handleCropResult uploads.
     */
    private File tempFile;

    @Inject
    public PersonalDetailPresenter(PersonalDetailContract.View view,
                                   UpdateHeadUseCase updateHeadUseCase,
                                   UploadImageUseCase uploadImageUseCase,
                                   PersonalInfo personalInfo) {
        this.mView = view;
        this.mUpdateHeadUseCase = updateHeadUseCase;
        this.mUploadImageUseCase = uploadImageUseCase;
        this.mPersonalInfo = personalInfo;
        // Fixed prefix for every temp image name, which is followed by the current time in
        // milliseconds.
        imageName="userHead";
    }

    @Inject
    void setPresenter() {
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Only shows the injected info; no request is made.
        mView.showPersonalInfo(mPersonalInfo);
    }

    @Override
    public void uploadImage(File file) {
        // A missing file never reaches the use case and the user gets the pick-error toast
        // instead; putFile must come before execute so the upload uses this file.
        if (file.exists()) {
            mUploadImageUseCase.putFile(file);
            mUploadImageUseCase.execute(new UploadSubscriber());
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }
    }

    /**
     * Reached only from UploadSubscriber.onNext, so a head update happens only after an upload
     * returned a non-null SavedImageInfo.
     */
    private void updateHead(SavedImageInfo savedImageInfo) {
        mUpdateHeadUseCase.setHeadPhoto(savedImageInfo.getTempPath());
        mUpdateHeadUseCase.execute(new UpdateSubscriber());
    }

    @Override
    public void changeUserName() {
        mView.changeUserName(mPersonalInfo);
    }

    @Override
    public void bindEmail() {
        mView.bindEmail(mPersonalInfo);
    }

    @Override
    public void bindPhone() {
        mView.bindPhone(mPersonalInfo);
    }

    @Override
    public void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mView.chooseGallery(Intent.createChooser(intent, mActivity.getString(R.string.label_select_picture)),REQUEST_SELECT_PICTURE);
    }

    //拍照
    @Override
    public void dispatchTakePictureIntent() {
        Intent takePictureIntent = createCameraIntent();
        // With no camera app the method returns without any message.
        if (takePictureIntent != null) {
            try {
                // The file is created before launch so EXTRA_OUTPUT tells the camera app where to
                // write the full image; createImageFile also sets cameraImageUri.
                tempFile = createImageFile();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                mView.takePhoto(takePictureIntent,REQUEST_TAKE_PICTURE);
            } catch (IOException e) {
                // Create file Error
                mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
            }
        }
    }

    @Nullable
    private Intent createCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) == null) {
            // No camera app available
            takePictureIntent = null;
        }
        return takePictureIntent;
    }

    private File createImageFile() throws IOException {
        File storageDir = creatDir();
        // Create an image file name
        tempImage = imageName + System.currentTimeMillis();
        // createTempFile inserts a generated string between prefix and suffix, giving a name like
        // userHead<millis><generated>.jpg in the cache directory.
        File image = File.createTempFile(
                tempImage,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        cameraImageUri = Uri.fromFile(image);
        return image;
    }

    private File creatDir(){
        // 获取头像临时路径
        File cacheFile = new File(Constants.PATH_PIC_CACHE);
        // If the directory still cannot be made, createTempFile throws IOException, which
        // dispatchTakePictureIntent turns into a toast.
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        } return cacheFile;
    }

    //处理剪切成功的返回值
    @Override
    public void handleCropResult( Intent reslutIntent) {
        // A null intent and a missing output Uri both show the pick-error toast and upload
        // nothing.
        if (reslutIntent==null){
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error) );
            return;
        }
        final Uri resultUri = UCrop.getOutput(reslutIntent);
        if (resultUri != null) {
            // The view shows the cropped Uri first, then the file that startCropActivity chose as
            // crop destination is uploaded.
            mView.setHeadUri(resultUri);
            uploadImage(tempFile);
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error) );
        }
    }

    @Override
    public void handleCropError(  Intent reslutIntent) {
        // Both branches show the same toast; the intent only decides what gets logged.
        if (reslutIntent!=null){
            final Throwable cropError = UCrop.getError(reslutIntent);
            if(cropError!=null){
                LogUtil.e(TAG,"cropError: " + cropError);
            }else {
                LogUtil.e(TAG,"cropError == null ");
            }
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error) );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Request codes 1 and 2 are matched first, and any other
        // code falls through to the extras checks, where the first matching key wins.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                final Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    startCropActivity(data.getData());
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            } else if (requestCode == REQUEST_TAKE_PICTURE) {
                // Uses the Uri saved when the capture file was made, since the camera wrote to the
                // EXTRA_OUTPUT location rather than returning data.
                final Uri selectedUri = cameraImageUri;
                if (selectedUri != null) {
                    startCropActivity(cameraImageUri);
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            } else if(data != null && data.hasExtra("result_saved_user_name")){
                String userName =  data.getStringExtra("result_user_name");
                mPersonalInfo.setNickName(userName);
                CacheUtil.getUserBean().setNickName(userName);
                mView.showPersonalInfo(mPersonalInfo);
            } else if(data != null && data.hasExtra("result_save_personal_email")){
                String email =  data.getStringExtra("result_personal_email");
                mPersonalInfo.setpEmail(email);
                CacheUtil.getUserBean().setpEmail(email);
                mView.showPersonalInfo(mPersonalInfo);
            } else if(data != null && data.hasExtra("result_save_phone")){
                String phone =  data.getStringExtra("result_save_phone");
                mPersonalInfo.setTel(phone);
                CacheUtil.getUserBean().setTel(phone);
                mView.showPersonalInfo(mPersonalInfo);
            }
        }
    }

    private void startCropActivity( @NonNull Uri uri) {

        // Bottom controls are hidden, output is JPEG, and the toolbar and status bar use the app's
        // primary colour.
        final UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        // 获取头像临时路径
        creatDir();
        // Example: at time 1000 ms the output is PATH_PIC_CACHE/userHead1000.jpg; this replaces
        // tempFile, so the later upload sends the crop, not the camera original.
        tempImage = imageName+ System.currentTimeMillis()+".jpg";
        tempFile=new File(Constants.PATH_PIC_CACHE,tempImage);
        // The crop is locked to a 4:3 ratio and scaled to at most 400 by 300 pixels.
        final UCrop uCrop = UCrop.of(uri, Uri.fromFile(tempFile))
                .withMaxResultSize(400, 300)
                .withAspectRatio(4, 3)
                .withOptions(options);
        mView.startUCrop(uCrop);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes both use cases so their subscribers stop calling the view, then calls
     * FileUtil.clearPhotoCache.
     */
    @Override
    public void destroy() {
        if (mUpdateHeadUseCase != null) {
            mUpdateHeadUseCase.unsubscribe();
        }
        if (mUploadImageUseCase != null) {
            mUploadImageUseCase.unsubscribe();
        }
        FileUtil.clearPhotoCache();
    }

    /**
     * Receives the upload result: a non-null SavedImageInfo chains into updateHead, while an error
     * or a null result dismisses the dialog and shows the upload-failure toast.
     */
    private final class UploadSubscriber extends DefaultSubscriber<SavedImageInfo> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "onError:" + e.toString());
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_upload_head_fail));
        }

        @Override
        public void onNext(SavedImageInfo savedImageInfo) {
            super.onNext(savedImageInfo);
            if (savedImageInfo != null) {
                updateHead(savedImageInfo);
            } else {
                mView.dimissDialog();
                mView.showToast(mActivity.getString(R.string.toast_upload_head_fail));
                LogUtil.e(TAG, "onNext():savedImageInfo == null");
            }
        }
    }

    /**
     * Last step of the avatar flow: the dialog is dismissed on every outcome, a non-null result
     * posts ImagePickerEvent(5, 0) on the default EventBus, and errors or null show the network
     * toast.
     */
    private final class UpdateSubscriber extends DefaultSubscriber<UpdatePersonalResultBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(UpdatePersonalResultBean resultBean) {
            super.onNext(resultBean);
            mView.dimissDialog();
            if (resultBean != null) {
                EventBus.getDefault().post(new ImagePickerEvent(
                        5, 0
                ));
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }
    }
}
