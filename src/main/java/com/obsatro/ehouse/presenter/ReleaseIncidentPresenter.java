/*
 * Drives a screen that submits either a repair request or a complaint, chosen by the isRepair flag
 * given at construction. The view reports field edits and activity results here. Each report
 * updates a set of empty-field flags and posts an EventBus event that enables or disables
 * submission. Submitting first makes sure an image file exists: a gallery or camera photo cropped
 * with UCrop, or else one of the bundled background drawables written out as JPEG. That file is
 * uploaded through UploadImageUseCase, and only the path the upload returns is passed on to
 * ReleaseIncidentUseCase. mActivity is injected after the constructor, so no code that reads it
 * may run before member injection.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.incident.ReleaseIncidentEvent;
import com.obsatro.ehouse.model.bean.ComplainTypeModel;
import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;
import com.obsatro.ehouse.util.FileUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.fresco.FrescoUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseIncidentPresenter implements ReleaseIncidentContract.Presenter {

    private static final String TAG = "ReleaseIncidentPresenter";
    private final ReleaseIncidentContract.View mView;
    /**
     * Fixed at construction. It selects the repair or complaint branch for the file-name prefix,
     * the required-field check, the request fields and the success toast.
     */
    private final boolean isRepair;
    private final ReleaseIncidentUseCase mReleaseIncidentUseCase;
    private final UploadImageUseCase mUploadImageUseCase;
    private String description;
    private String subject;
    /**
     * The image to upload. It is set by the camera path, by startCropActivity as the crop output
     * target, or by releaseIncident when it writes the default background.
     */
    private File tempFile;
    /**
     * Rebuilt from imageName plus the current time in milliseconds, so each new image file gets a
     * distinct name.
     */
    private String tempImage;
    private final String imageName;
    private boolean isReleasePublic;
    /**
     * Created once in checkEmptyData and then re-posted each time with an updated enable flag.
     */
    private ReleaseIncidentEvent enableEvent;
    /**
     * All flags start true, so submission starts disabled. Repair mode checks the repair title,
     * description, address and expected time. Complaint mode checks the complaint type,
     * description and address.
     */
    private boolean isEmptyComplainTitle = true;
    private boolean isEmptyRepairTitle = true;
    private boolean isEmptyDescription = true;
    private boolean isEmptyAddress = true;
    private boolean isEmptyExpectTime = true;
    private VisitAddrInfo selectAddress;

    /**
     * Their outputs become expectYMD and expectTime, which are sent joined by a space in the
     * pattern yyyy-MM-dd HH:mm.
     */
    private DateFormat ymdFormat;
    private DateFormat hmFormat;
    private String weekDay;
    private String expectYMD;
    private String expectTime;
    /**
     * Request codes passed to the view when it opens the gallery chooser or the camera, and
     * matched again in onActivityResult.
     */
    private static final int REQUEST_SELECT_PICTURE = 1;
    private static final int REQUEST_TAKE_PICTURE = 2;
    /**
     * Set by createImageFile. The camera returns no image URI in its result data, so the camera
     * branch of onActivityResult reads this instead.
     */
    private Uri cameraImageUri = null;
    private ComplainTypeModel selectComplainTypeModel;

    /**
     * Images uploaded when the user supplies no photo, selected by defoaultIndex.
     */
    private int defoaultBackground[] = {R.drawable.bg_release_repair1, R.drawable.bg_release_repair2, R.drawable.bg_release_repair3
            , R.drawable.bg_release_repair4, R.drawable.bg_release_repair5, R.drawable.bg_release_repair6};
    /**
     * switchBackgroundImage wraps this back to 0 once it passes 4, so it stays within 0 to 4.
     */
    private int defoaultIndex = 4;

    /**
     * Filled by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Activity mActivity;

    /**
     * Picks the upload file prefix from isRepair and builds both date formats. Nothing here may
     * touch mActivity.
     */
    @Inject
    public ReleaseIncidentPresenter(ReleaseIncidentContract.View view,
                                    ReleaseIncidentUseCase releaseIncidentUseCase,
                                    UploadImageUseCase uploadImageUseCase,
                                    boolean isRepair
    ) {
        mView = view;
        this.mReleaseIncidentUseCase = releaseIncidentUseCase;
        this.mUploadImageUseCase = uploadImageUseCase;
        this.isRepair = isRepair;
        if (isRepair) {//报修
            imageName = "repairphoto";
        } else {//投诉
            imageName = "complainphoto";
        }
        ymdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        hmFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showView(isRepair);
        creatDir();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mReleaseIncidentUseCase != null) {
            mReleaseIncidentUseCase.unsubscribe();
        }
        if (mUploadImageUseCase != null) {
            mUploadImageUseCase.unsubscribe();
        }
        FileUtil.clearPhotoCache();
    }

    @Override
    public void releaseIncident(String subject, String description, boolean isPublic) {
        if (isEmptyAddress) {
            return;
        }
        this.subject = subject;
        this.description = description;
        isReleasePublic = isPublic;
        mView.showDialog();
        // File.length() is 0 both for a missing file and for the empty temp file createImageFile
        // makes before the camera writes to it. In either case the default background is used
        // instead.
        if (tempFile != null && tempFile.length() > 0) {
            uploadImage(tempFile);
        } else {
            // Decodes and writes the default background on an IO thread, then handles the result
            // on the main thread, where the view may be touched.
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    try {
                        tempImage = imageName + System.currentTimeMillis() + ".jpg";
                        tempFile = new File(Constants.PATH_PIC_CACHE, tempImage);
                        // Decodes the drawable at the current defoaultIndex and writes it at JPEG
                        // quality 100 into the picture cache.
                        Bitmap backgroudBitmap = BitmapFactory.decodeResource(mActivity.getResources(), defoaultBackground[defoaultIndex]);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));
                        backgroudBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        subscriber.onNext(tempFile);
                    } catch (IOException e) {
                        subscriber.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<File>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i(TAG, "onError:" + e.toString());
                            mView.dimissDialog();
                            mView.showToast(mActivity.getString(R.string.toast_error_network));
                        }

                        @Override
                        public void onNext(File file) {
                            mView.dimissDialog();
                            if (file.exists() || file.length() > 0) {
                                uploadImage(file);
                            } else {
                                mView.showToast(mActivity.getString(R.string.toast_error_network));
                            }
                        }
                    });
        }
    }

    private void releaseIncident(String tempPath) {
        // Called only from UploadSubscriber.onNext, once the upload has returned a path. Repair
        // mode sends the subject, the weekday and the joined date and time. Complaint mode sends
        // the chosen type's name and id. Both modes then send the description, address ids,
        // visibility, type and image path, and execute the request.
        if (isRepair) {
            mReleaseIncidentUseCase.putSubject(subject);
            mReleaseIncidentUseCase.putWeekDay(weekDay);
            mReleaseIncidentUseCase.putExpectedServiceTime(expectYMD + " " + expectTime);
        } else {
            mReleaseIncidentUseCase.putBusinessName(selectComplainTypeModel.getBusName());
            mReleaseIncidentUseCase.putBusinessCode(selectComplainTypeModel.getId());
        }
        mReleaseIncidentUseCase.putDescription(description);
        mReleaseIncidentUseCase.putAddr(selectAddress.getUnitName());
        mReleaseIncidentUseCase.putAreaId(selectAddress.getUnitId());
        mReleaseIncidentUseCase.putBuildId(selectAddress.getBuildId());
        mReleaseIncidentUseCase.putProjectId(selectAddress.getProjectId());
        mReleaseIncidentUseCase.putIsreleasepublicarea(isReleasePublic);
        mReleaseIncidentUseCase.putIncidentType(isRepair);
        mReleaseIncidentUseCase.putImgId(tempPath);
        mReleaseIncidentUseCase.execute(new ReleaseIncidentSubscriber());
    }

    @Override
    public void onTimeSelect(Date date) {
        Date currentDate = new Date();
        if (date.before(currentDate)) {
            mView.showToast(mActivity.getString(R.string.toast_select_before_current));
        } else {
            expectYMD = ymdFormat.format(date);
            expectTime = hmFormat.format(date);
            weekDay = TimeUtil.getWeek(expectYMD, ymdFormat);
            mView.showExpectDate("期望服务时间\n" + expectYMD + weekDay + expectTime);
            isEmptyExpectTime = false;
            checkEmptyData();
        }
    }

    @Override
    public void checkEmptyTitle(boolean isEmpty) {
        isEmptyRepairTitle = isEmpty;
        checkEmptyData();
    }

    @Override
    public void checkEmptyDescription(boolean isEmpty) {
        isEmptyDescription = isEmpty;
        checkEmptyData();
    }

    @Override
    public void switchBackgroundImage() {
        defoaultIndex++;
        if (defoaultIndex > 4) {
            defoaultIndex = 0;
        }
        mView.setImageUri(FrescoUtil.getLocalUri(mActivity, defoaultBackground[defoaultIndex]));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                Uri uri = data.getData();
                if (uri != null) {
                    startCropActivity(data.getData());
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            } else if (requestCode == REQUEST_TAKE_PICTURE) {
                // The camera writes to the EXTRA_OUTPUT file, so the URI saved by createImageFile
                // is used rather than the result data.
                Uri uri = cameraImageUri;
                if (uri != null) {
                    startCropActivity(cameraImageUri);
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
                }
            }
        }
        if (data != null) {
            if (data.hasExtra("ADDR")) {
                selectAddress = (VisitAddrInfo) data.getParcelableExtra("ADDR");
                isEmptyAddress = false;
                checkEmptyData();
                mView.showAddress(selectAddress.getUnitName());
            }
            if (data.hasExtra("result_selected_complain_type")) {
                selectComplainTypeModel = (ComplainTypeModel) data.getParcelableExtra("result_selected_complain_type");
                isEmptyComplainTitle = false;
                checkEmptyData();
                mView.showComplainType(selectComplainTypeModel.getBusName());
            }
        }
    }

    private void checkEmptyData() {
        // Enables submission only when no required field for the current mode is empty, and posts
        // the same event object each time. Example: a repair with title, description and address
        // filled but no time chosen keeps isEmptyExpectTime true, so the event carries false.
        if (enableEvent == null) {
            enableEvent = new ReleaseIncidentEvent(ReleaseIncidentEvent.TYPE_REFRESH_BUTTON, "");
        }
        if (isRepair) {
            if (isEmptyRepairTitle
                    || isEmptyDescription
                    || isEmptyAddress
                    || isEmptyExpectTime) {
                enableEvent.setEnable(false);
            } else {
                enableEvent.setEnable(true);
            }
            EventBus.getDefault().post(enableEvent);
        } else {
            if (isEmptyComplainTitle
                    || isEmptyDescription
                    || isEmptyAddress) {
                enableEvent.setEnable(false);
            } else {
                enableEvent.setEnable(true);
            }
            EventBus.getDefault().post(enableEvent);
        }
    }


    /**
     * Handles the release request result. An error closes the dialog with a network toast. Success
     * saves the address to history and shows the success toast for the current mode. After 1.5
     * seconds on the main thread it then posts the release-success event and finishes the view,
     * which leaves time for the toast to be seen.
     */
    private final class ReleaseIncidentSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.i(TAG, "onError:" + e.toString());
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            SharedPreferencesUtil.saveRepairHistoryAddr(mActivity, selectAddress);
            String toast;
            if (isRepair) {
                toast = mActivity.getString(R.string.toast_release_repair_success);
            } else {
                toast = mActivity.getString(R.string.toast_release_complain_success);
            }
            mView.showToast(toast);
            Observable.timer(1500, TimeUnit.MILLISECONDS)//延迟1.5s后，向main线程post数据
                    .observeOn(AndroidSchedulers.mainThread())//主线程观察
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            EventBus.getDefault().post(new ReleaseIncidentEvent(ReleaseIncidentEvent.TYPE_RELEASE_SUCCESS, ""));
                            mView.finish();
                        }
                    });
        }
    }

    @Override
    public void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mView.chooseGallery(Intent.createChooser(intent, mActivity.getString(R.string.label_select_picture)), REQUEST_SELECT_PICTURE);
    }

    /**
     * 开启系统照相机
     */
    @Override
    public void dispatchTakePictureIntent() {
        // Does nothing if no camera app resolves. Otherwise it creates an empty temp JPEG, which
        // also records cameraImageUri, and tells the camera to write there. A failure to create
        // the file shows a toast instead of launching the camera.
        Intent takePictureIntent = createCameraIntent();
        if (takePictureIntent != null) {
            try {
                tempFile = createImageFile();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                mView.takePhoto(takePictureIntent, REQUEST_TAKE_PICTURE);
            } catch (IOException e) {
                mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
            }
        }
    }

    @Nullable
    private Intent createCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) == null) {
            takePictureIntent = null;
        }
        return takePictureIntent;
    }

    /**
     * 创建本地文件
     */
    private File createImageFile() throws IOException {
        // creatDir runs first so createTempFile has an existing directory to write into.
        // createTempFile inserts a generated part between the prefix and ".jpg".
        File root = creatDir();
        tempImage = imageName + System.currentTimeMillis();
        File imageFile = File.createTempFile(tempImage, ".jpg", root);
        cameraImageUri = Uri.fromFile(imageFile);
        return imageFile;
    }

    /**
     * 创建缓存文件夹
     */
    private File creatDir() {
        // The result of mkdirs is ignored, and the directory is returned either way.
        File root = new File(Constants.PATH_PIC_CACHE);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    private void startCropActivity(@NonNull Uri uri) {
        // Sends the cropper's output to a fresh cache file and records it as tempFile, so a later
        // submit uploads the cropped image rather than the camera temp file. The crop is JPEG with
        // a 4:3 ratio and is limited to at most 400 by 300. The view launches it.
        UCrop.Options options = new UCrop.Options();
        //隐藏底部3个按钮
        options.setHideBottomControls(true);
        //设置裁切图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        tempImage = imageName + System.currentTimeMillis() + ".jpg";
        tempFile = new File(Constants.PATH_PIC_CACHE, tempImage);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(tempFile))
                .withMaxResultSize(400, 300)
                .withAspectRatio(4, 3)
                .withOptions(options);
        mView.startUCrop(uCrop);
    }

    @Override
    public void handleCropResult(Intent reslutIntent) {
        if (reslutIntent != null) {
            Uri resultUri = UCrop.getOutput(reslutIntent);
            if (resultUri != null) {
                mView.setImageUri(resultUri);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
            }
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }
    }

    private void uploadImage(File file) {
        // Uploads only when the file exists; otherwise it closes the dialog with a toast. Results
        // go to UploadSubscriber.
        if (file.exists()) {
            mUploadImageUseCase.putFile(file);
            mUploadImageUseCase.execute(new UploadSubscriber());
        } else {
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }
    }

    @Override
    public void handleCropError(Intent reslutIntent) {
        if (reslutIntent != null) {
            Throwable cropError = UCrop.getError(reslutIntent);
            if (cropError != null) {
                LogUtil.e(TAG, "cropError: " + cropError);
            } else {
                LogUtil.e(TAG, "cropError == null ");
            }
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        } else {
            mView.showToast(mActivity.getString(R.string.toast_choose_picture_error));
        }
    }

    /**
     * Chains the upload into the release request. The dialog stays open on success and is closed
     * later by ReleaseIncidentSubscriber. An error or a null result closes it with an
     * upload-failure toast.
     */
    private final class UploadSubscriber extends DefaultSubscriber<SavedImageInfo> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.i(TAG, "onError:" + e.toString());
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_upload_pic_fail));
        }

        @Override
        public void onNext(SavedImageInfo savedImageInfo) {
            super.onNext(savedImageInfo);
            if (savedImageInfo != null) {
                releaseIncident(savedImageInfo.getTempPath());
            } else {
                mView.dimissDialog();
                mView.showToast(mActivity.getString(R.string.toast_upload_pic_fail));
            }
        }
    }

}
