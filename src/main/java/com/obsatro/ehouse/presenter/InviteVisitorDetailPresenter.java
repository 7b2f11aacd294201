/*
 * Runs the invitation detail screen. start() shows loading and executes the details use case with
 * InvitationDetailSubscriber. On a non-null result, that subscriber stores the details, posts a
 * share-availability event and builds a QR bitmap off the main thread before anything is shown.
 * The view chooses a mode through msgShare, WXShare, emailShare or saveGallery, then calls share()
 * with the layout to capture. The screenshot and the saved file are cached across share() calls
 * and released in destroy(). mActivity must be injected before the QR code is built or share()
 * runs, because both read it.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.invite.InviteVisitorEvent;
import com.obsatro.ehouse.model.bean.InvitationDetailsInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.passcode.util.EncodingHandler;
import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;
import com.obsatro.ehouse.util.ShareUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.WXShareUtil;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteVisitorDetailPresenter implements InviteVisitorDetailContract.Presenter {

    /**
     * These are the share mode codes. shareType starts at 0, which matches none of them, so
     * share() does nothing until one of the mode setters has been called.
     */
    private final int SAHRE_MESSAGE = 1;
    private final int SAHRE_WECHAT = 2;
    private final int SAHRE_EMAIL = 3;
    private final int SAVE_GALLERY = 4;

    private final InviteVisitorDetailContract.View mView;
    private final UseCase mInviteVisitorDetailUseCase;
    private final WXShareUtil mWXShareUtil;
    /**
     * This is set only by a non-null details result. While it is null, showShareMenu does nothing;
     * the message branch reads the guest phone from it.
     */
    private InvitationDetailsInfo mInvitationDetailsInfo;
    private int shareType;
    /**
     * The view is captured into this bitmap on the first share() in any mode. Later modes reuse
     * the same bitmap, and destroy() recycles it.
     */
    private Bitmap mScreenshot;
    /**
     * Holds the screenshot written to storage by the message, email or gallery branch, and is
     * reused by later calls. destroy() deletes it unless it was saved to the gallery.
     */
    private File mSaveFile;
    /**
     * Becomes true once a gallery save succeeds. After that, a repeat gallery save only shows the
     * success toast, and destroy() keeps the file.
     */
    private boolean isSaveToGallery;

    /**
     * Filled in by the members injector after the constructor has run, so it is null inside the
     * constructor.
     */
    @Inject Activity mActivity;

    @Inject
    public InviteVisitorDetailPresenter(InviteVisitorDetailContract.View view, UseCase inviteVisitorDetailUseCase, WXShareUtil wxShareUtil) {
        mView = view;
        mInviteVisitorDetailUseCase = inviteVisitorDetailUseCase;
        mWXShareUtil = wxShareUtil;
    }
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mInviteVisitorDetailUseCase.execute(new InvitationDetailSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels the details request so that its subscriber no longer reaches the view.
        if (mInviteVisitorDetailUseCase != null) {
            mInviteVisitorDetailUseCase.unsubscribe();
        }
        if (mScreenshot != null) {
            // Frees the bitmap's pixel memory; the bitmap cannot be drawn after this.
            mScreenshot.recycle();
        }
        // A file that went to the gallery is kept. One written only for a message or email share
        // is removed here.
        if (mSaveFile != null && !isSaveToGallery) {
            try {
                mSaveFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showShareMenu() {
        // The menu opens only after the details have loaded.
        if (mInvitationDetailsInfo != null)
            mView.showShareMenu();
    }

    @Override
    public void share(BottomSheetLayout screenView) {
        switch (shareType) {
            case SAHRE_MESSAGE:
                if (mScreenshot == null)
                    mScreenshot = SystemUtil.getBitmapByView(screenView);
                if (mSaveFile == null)
                    mSaveFile = ShareUtil.saveBitmapToLocal(mScreenshot);
                // The toast appears only when the file exists and shareMMS returns false. If the
                // screenshot could not be saved (null file), the branch ends without any message.
                if (mSaveFile == null
                        || ShareUtil.shareMMS(mActivity, mInvitationDetailsInfo.getGuestPhone(), mActivity
                        .getString(R.string.invitation_share_message_title), mActivity.getString(
                                R.string.invitation_share_message_description),
                        Uri.fromFile(mSaveFile))) {
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_device_no_card));
                }
                break;
            case SAHRE_WECHAT:
                if (mScreenshot == null)
                    mScreenshot = SystemUtil.getBitmapByView(screenView);

                // This path shares the bitmap directly and never writes mSaveFile.
                if (!mWXShareUtil.shareImage(mScreenshot,
                        mActivity.getString(R.string.invitation_share_message_title))) {
                    mView.showToast(mActivity.getString(R.string.toast_device_no_wechat));
                }
                break;
            case SAHRE_EMAIL:
                if (mScreenshot == null)
                    mScreenshot = SystemUtil.getBitmapByView(screenView);
                if (mSaveFile == null)
                    mSaveFile = ShareUtil.saveBitmapToLocal(mScreenshot);
                // Same rule as the message branch: the email toast shows only for an existing file
                // that shareEmail rejects.
                if (mSaveFile == null
                        || ShareUtil.shareEmail(mActivity, mActivity
                        .getString(R.string.invitation_share_message_title), mActivity.getString(
                                R.string.invitation_share_message_description),
                        Uri.fromFile(mSaveFile))) {
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_device_no_email));
                }
                break;
            case SAVE_GALLERY:
                // Once a gallery save has succeeded, a second tap repeats the success toast
                // without saving again.
                if (isSaveToGallery) {
                    mView.showToast(mActivity.getString(R.string.toast_save_gallery_success));
                    return;
                }

                if (mScreenshot == null)
                    mScreenshot = SystemUtil.getBitmapByView(screenView);
                // With no file yet, the bitmap is saved straight to the gallery and the result
                // becomes mSaveFile. If a message or email share already wrote a file, that file
                // goes through saveFileToGallery instead. A false result there shows the failure
                // toast and returns without setting the flag.
                if (mSaveFile == null)
                    mSaveFile = ShareUtil.saveBitmapToGallery(mActivity, mScreenshot);
                else if (!ShareUtil.saveFileToGallery(mActivity, mSaveFile)) {
                    mView.showToast(mActivity.getString(R.string.toast_save_gallery_fail));
                    return;
                }

                // A non-null file here comes either from a fresh gallery save or from a successful
                // saveFileToGallery. A null file means saveBitmapToGallery failed.
                if (mSaveFile != null) {
                    isSaveToGallery = true;
                    mView.showToast(mActivity.getString(R.string.toast_save_gallery_success));
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_save_gallery_fail));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void msgShare() {
        shareType = SAHRE_MESSAGE;
    }

    @Override
    public void WXShare() {
        shareType = SAHRE_WECHAT;
    }

    @Override
    public void emailShare() {
        shareType = SAHRE_EMAIL;
    }

    @Override
    public void saveGallery() {
        shareType = SAVE_GALLERY;
    }

    /**
     * Encodes the invitation's QR string into a bitmap on the io scheduler and delivers it on the
     * main thread. Loading is hidden and the code and details are shown only for a non-null
     * bitmap; a null bitmap or an error shows loadFail(false).
     */
    private void creatPassCode(final InvitationDetailsInfo invitationDetailsInfo) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override public void call(Subscriber<? super Bitmap> subscriber) {
                // The side length is 180 times the screen density, truncated to an int. For
                // example, density 2.75 gives 495 pixels.
                Bitmap bitmap = EncodingHandler.createQRCode(invitationDetailsInfo.getQrCode(),
                    (int) (180 * SystemUtil.getScreenDensity(mActivity)));
                subscriber.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                //错误处理
                mView.loadFail(false);
            }

            @Override public void onNext(Bitmap bitmap) {
                if (bitmap == null) {
                    mView.loadFail(false);
                } else {
                    mView.hideLoading();
                    mView.showPassCode(bitmap);
                    mView.showInvitationDetail(invitationDetailsInfo);
                }
            }
        });
    }

    /**
     * Handles the details result. Both a null value and an error report loadFail(false), unlike
     * the list screen, which treats empty results separately.
     */
    private final class InvitationDetailSubscriber extends DefaultSubscriber<InvitationDetailsInfo> {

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
        public void onNext(InvitationDetailsInfo invitationDetailsInfo) {
            super.onNext(invitationDetailsInfo);
            if (invitationDetailsInfo == null) {
                mView.loadFail(false);
            } else {
                mInvitationDetailsInfo = invitationDetailsInfo;
                // A status of "1" means sharing is allowed. For example, status "0" posts canShare
                // false with the "refresh_share" tag to EventBus subscribers.
                boolean canShare = mInvitationDetailsInfo.getStatus().equals("1");
                EventBus.getDefault().post(new InviteVisitorEvent(canShare, "refresh_share"));
                // The view stays in its loading state until the QR bitmap arrives in
                // creatPassCode.
                creatPassCode(mInvitationDetailsInfo);
            }
        }
    }
}
