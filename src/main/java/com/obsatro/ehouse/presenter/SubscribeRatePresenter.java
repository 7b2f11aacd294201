/*
 * Drives a rating screen: start() loads the rating items through a use case and hands them to the
 * view. Picking a photo from the gallery or camera and then cropping it with UCrop records one
 * photo file per slot index in mFileMap. submit() gathers the existing non-empty files in slots 0
 * to 2, uploads them and joins the returned paths with commas, then sends the comment, the paths
 * and each item's id and value through the appraisal use case. photoIndex is shared state:
 * pickFromGallery or dispatchTakePictureIntent must set it before the result and crop callbacks,
 * which use it to pick the slot. destroy() unsubscribes the use cases and the upload, then clears
 * the photo cache.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.model.bean.EvaluateInfo;
import com.obsatro.ehouse.model.bean.SaveEvaluateInfo;
import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;
import com.obsatro.ehouse.util.FileUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SubscribeRatePresenter implements SubscribeRateContract.Presenter{

    private static final String TAG = "SubscribeRatePresenter";
    /**
     * Request codes handed to the view with the chooser and camera intents; onActivityResult
     * matches them to decide whether the image Uri comes from the returned intent or from
     * cameraImageUri.
     */
    private static final int REQUEST_SELECT_PICTURE = 0x01;
    private static final int REQUEST_TAKE_PICTURE = 0x02;

    private  UseCase mEvaluateTemplateUseCase; //评价
    private  AddAppraisalUseCase mAddAppraisalUseCase; //提交评价
    private final UploadImageUseCase mUploadImageUseCase;

    @Inject
    Activity mActivity;

    private  File tempFile;
    /**
     * Set by createImageFile before the camera starts and read back in onActivityResult, because
     * the camera writes to this file instead of returning the image in its result intent.
     */
    private Uri cameraImageUri = null;  //拍照后的照片地址  Uri
    private String tempImage;  //裁剪后的图片

    /**
     * Holds the list delivered by the template use case; adddAppraisa iterates it, so a submit
     * needs start() to have delivered its list first.
     */
    private List<EvaluateInfo> mSubmitEvaluateInfoList;  //上传评价的服务器评论的集合

    private Subscription mSubscription;

    private SubscribeRateContract.View mView;

    /**
     * When true, every loaded item gets the value "5" and the loaded items are kept out of the
     * list shown by the view.
     */
    private final boolean isComplain;
    /**
     * List given to the view: it starts with a type-2 entry, then the loaded items (unless
     * isComplain), and a type-1 entry is appended after setList.
     */
    private List<EvaluateInfo> mEvaluateInfoList ;
    /**
     * Slot that the next picked or cropped photo belongs to; each pick or capture overwrites it
     * before launching its activity.
     */
    private int photoIndex = 0;  //评价地图的下标

    private final String imageName;
    /**
     * 照片文件的集合
     */
    private Map<Integer, File> mFileMap  ;


    @Inject
    public SubscribeRatePresenter(SubscribeRateContract.View view,
                                  UseCase evaluateTempalateUseCase,
                                  AddAppraisalUseCase addAppraisalUseCase,
                                  UploadImageUseCase uploadImageUseCase,
                                  boolean isComplain) {

        mView = view;
        this.mEvaluateTemplateUseCase = evaluateTempalateUseCase;
        mAddAppraisalUseCase = addAppraisalUseCase;
        mUploadImageUseCase = uploadImageUseCase;
        this.isComplain = isComplain;
        photoIndex = 0;
        mFileMap = new HashMap<>();
        mEvaluateInfoList = new ArrayList<>();
        mEvaluateInfoList.add(new EvaluateInfo(2));  //1 评价模板 2 地图
        imageName = "ratePhoto";

    }


    /**
     * Called after injection, once mActivity is set, to register this presenter with its view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        mEvaluateTemplateUseCase.execute(new EvaluateSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Each cancel is null-guarded, and the upload subscription is only cancelled while still
        // active; the cached photo files are deleted last.
        if (mAddAppraisalUseCase != null){
            mAddAppraisalUseCase.unsubscribe();
        }

        if (mEvaluateTemplateUseCase != null){
            mEvaluateTemplateUseCase.unsubscribe();
        }

        if (mSubscription != null  && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        FileUtil.clearPhotoCache();
    }

    /**
     * Accumulates the uploaded image paths during one upload run; uploadPhoto resets it at the
     * start of each run.
     */
    private String imagePaths = "";
    @Override
    public void submit(final String appraisalComment) {
        mView.showDialog();
        // Emits the collected file list once; the list is built on the subscribe thread, which is
        // an io thread here.
        Observable<List<File>> eables = Observable.create(new Observable.OnSubscribe<List<File>>() {
            @Override
            public void call(Subscriber<? super List<File>> subscriber) {
                List<File> pictureUrlList = new ArrayList<File>();
                for (int i = 0; i < 3 ; i++) {
                    if (mFileMap.containsKey(i)) {
                        File file = mFileMap.get(i);
                        // A camera file is created empty before the capture, so a slot whose
                        // capture never wrote to it has length 0 and is skipped. Example: files in
                        // slots 0 and 2 and none in slot 1 give a list of two files.
                        if (null != file && file.exists() && file.length()>0){
                            pictureUrlList.add(mFileMap.get(i));
                        }
                    }
                }
                subscriber.onNext(pictureUrlList);
            }
        });

        // Both subscribe and observe happen on io, so onNext, and the upload or appraisal request
        // it starts, runs on an io thread.
        eables.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<List<File>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dimissDialog();
                    }

                    @Override
                    public void onNext(List<File> files) {
                        // With no usable photos the appraisal is sent directly with an empty image
                        // string.
                        if (files.isEmpty()){
                            adddAppraisa(appraisalComment,"");
                        }else {
                            uploadPhoto(appraisalComment,files);  //提交图片
                        }
                    }
                });

    }



    /**
     * Copies the comment and the joined image paths into the use case and maps each loaded item to
     * a SaveEvaluateInfo of its id and current value before executing.
     */
    private void adddAppraisa(String appraisalComment,String appraisalImg) {
        mAddAppraisalUseCase.setAppraisalComment(appraisalComment);
        mAddAppraisalUseCase.setAppraisalImg(appraisalImg);
        List<SaveEvaluateInfo> list = new ArrayList<>();
        for (EvaluateInfo  evaluateInfo : mSubmitEvaluateInfoList){
            list.add(new SaveEvaluateInfo(evaluateInfo.getId(),evaluateInfo.getEvaluateVal()));
        }
        mAddAppraisalUseCase.setSaveEvaluateInfoList(list);
        mAddAppraisalUseCase.execute(new AddAppraisalSubscriber());
    }

    /**
     * 上传图片
     * @param fileList
     */
    private void uploadPhoto(final String appraisalComment,List<File> fileList) {
        imagePaths = "";
        // onNext adds a comma before each path. For paths "a" and "b" imagePaths becomes ",a,b",
        // and onCompleted strips the leading comma to get "a,b" before sending the appraisal.
        final Subscriber<SavedImageInfo> subscriber = new Subscriber<SavedImageInfo>() {
            @Override
            public void onCompleted() {
                LogUtil.i(TAG, "onCompleted(),before,imagePaths:" + imagePaths);
                imagePaths = imagePaths.trim();

                if (!TextUtils.isEmpty(imagePaths)){
                    if (imagePaths.startsWith(",")) {
                        imagePaths = imagePaths.substring(1, imagePaths.length());
                    }
                }

                LogUtil.i(TAG,"onCompleted(),after,imagePaths:" + imagePaths);
                adddAppraisa(appraisalComment,imagePaths);
            }

            @Override
            public void onError(Throwable e) {
                // One failed upload ends the whole stream, so onCompleted never runs and no
                // appraisal is sent; the user only gets a failure toast.
                mView.dimissDialog();
                mView.showToast(mActivity.getString(R.string.toast_upload_photo_fail));
            }

            @Override
            public void onNext(SavedImageInfo savedImageInfo) {
                LogUtil.i(TAG, "savedImageInfo:" + savedImageInfo.getTempPath());
                imagePaths = imagePaths + ","+savedImageInfo.getTempPath();
            }
        };

        // Each file is set on the shared upload use case and its observable is merged by flatMap,
        // so paths are appended in the order results arrive, which need not be slot order; results
        // are observed on the main thread.
        Observable<SavedImageInfo> eables = Observable.from(fileList).flatMap(new Func1<File, Observable<SavedImageInfo>>() {
            @Override
            public Observable<SavedImageInfo> call(File file) {
                mUploadImageUseCase.putFile(file);
                return mUploadImageUseCase.getObservable();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Kept so destroy() can cancel uploads still in progress.
        mSubscription = eables.subscribe(subscriber);

    }


    @Override
    public void pickFromGallery(ImagePickerEvent imagePickerEvent) {
        // The slot must be stored before the chooser opens, because the result and crop callbacks
        // only read photoIndex.
        photoIndex = imagePickerEvent.getPohotIndex();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mView.chooseGallery(Intent.createChooser(intent, mActivity.getString(R.string.label_select_picture))
                , REQUEST_SELECT_PICTURE);
    }

    @Override
    public void dispatchTakePictureIntent(ImagePickerEvent imagePickerEvent) {
        photoIndex = imagePickerEvent.getPohotIndex();
        // When no camera app can handle the intent this is null and the call does nothing.
        Intent takePictureIntent = createCameraIntent();
        if (null != takePictureIntent) {
            try {
                // The output file is created and stored under the slot before the camera starts;
                // EXTRA_OUTPUT tells the camera to write the photo into it.
                tempFile  = createImageFile();  //Create the File where the photo should go
                mFileMap.put(photoIndex,tempFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));  //输出的图片
                mView.takePhoto(takePictureIntent, REQUEST_TAKE_PICTURE);
            } catch (IOException e) {
                mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
            }
        }
    }

    @Nullable
    private Intent createCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed activity handles ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) == null) {
            takePictureIntent = null;
        }
        return takePictureIntent;
    }

    private File createImageFile() throws IOException {
        File storageDir = creatDir();
        // The prefix is the image name plus the current milliseconds; createTempFile adds its own
        // characters and the ".jpg" suffix and creates the empty file.
        tempImage = imageName + System.currentTimeMillis();
        File imageFile = File.createTempFile(tempImage,".jpg",storageDir);
        this.cameraImageUri = Uri.fromFile(imageFile);
        return imageFile;
    }

    private File creatDir() {
        // Creates the cache directory and any missing parents when absent, and returns it either
        // way.
        File storageDir = new File(Constants.PATH_PIC_CACHE);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return storageDir;
    }

    /**
     * 剪裁 获取剪裁的图片地址
     * @param imagePickerEvent
     */
    @Override
    public void handleCropResult(ImagePickerEvent imagePickerEvent) {
        Intent resultIntent = imagePickerEvent.getReslutIntent();
        if (resultIntent != null) {
            Uri resultUri = UCrop.getOutput(resultIntent);
            if (resultUri != null){
                // The crop output file is already in mFileMap under photoIndex (set in
                // startCropActivity), so only the view needs updating here.
                mView.setImageUri(resultUri,photoIndex);
            }else {
                mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
            }
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }
    }

    @Override
    public void handleCropError(ImagePickerEvent imagePickerEvent) {
        Intent resultIntent = imagePickerEvent.getReslutIntent();
        if (resultIntent != null) {
            final Throwable cropError = UCrop.getError(resultIntent);
            if (cropError != null) {
                LogUtil.e(TAG, "cropError: " + cropError);
            }else {
                LogUtil.e(TAG, "cropError == null ");
            }
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }
    }

    /**
     * activity result
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or other results, and any other request code, are
        // ignored.
        if (resultCode == -1) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {  //图片的地址
                    startCropActivity(data.getData());
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            } else if (requestCode == REQUEST_TAKE_PICTURE) {
                if (cameraImageUri != null) {
                    startCropActivity(cameraImageUri);
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            }
        }
    }

    private void startCropActivity(@NonNull Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(mActivity.getResources().getColor(R.color.colorPrimary));

        // The crop output goes to a new file in the cache directory that replaces the slot's map
        // entry, so submit uploads the cropped image rather than the camera's original.
        creatDir();
        tempImage = imageName + System.currentTimeMillis() + ".jpg";
        File mTempFile = new File(Constants.PATH_PIC_CACHE, tempImage);
        tempFile = mTempFile;
        mFileMap.put(photoIndex, mTempFile);

        Uri iamgeUri = Uri.fromFile(mTempFile);
        // 4:3
        UCrop uCrop = UCrop.of(uri, iamgeUri)
                .withMaxResultSize(4 * 100, 3 * 100)
                .withAspectRatio(4, 3)
                .withOptions(options);
        mView.startUCrop(uCrop);
    }


    /**
     * Handles the template list: an error or a null list reports a load failure; otherwise the
     * list is stored for submission and shown.
     */
    private final class EvaluateSubscriber extends DefaultSubscriber<List<EvaluateInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<EvaluateInfo> list) {
            super.onNext(list);

            if (null == list){
                mView.loadFail(false);
                return;
            }

            mSubmitEvaluateInfoList = list;
            if (isComplain){
                for (EvaluateInfo evaluateInfo : mSubmitEvaluateInfoList){
                    // For a complaint each item is preset to five stars, and the items are not
                    // shown, so the view only gets the type-2 and type-1 entries.
                    evaluateInfo.setEvaluateVal("5");  //默认投诉 五星
                }
            }else {
                mEvaluateInfoList.addAll(mSubmitEvaluateInfoList);
            }

            mView.setList(mEvaluateInfoList);
            // Appended after setList is called, so this entry comes after the type-2 entry and the
            // loaded items.
            mEvaluateInfoList.add(new EvaluateInfo(1));  //1 评价模板  2地图
            mView.hideLoading();
        }

    }


    /**
     * Handles the appraisal request: success closes the dialog, thanks the user and tells the
     * view; an error closes the dialog and shows a network error toast.
     */
    private final class AddAppraisalSubscriber extends DefaultSubscriber<String> {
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
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.thanks_for_your_comment));
            mView.addSuccess();

        }

    }
}
