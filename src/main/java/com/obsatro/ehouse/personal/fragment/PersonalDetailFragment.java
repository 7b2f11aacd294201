/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone and email. It also opens
 * the shipping address, invoice and password screens and handles logout. Avatar changes go through
 * a bottom-sheet picker whose choices come back as ImagePickerEvent on the default EventBus. Each
 * event is routed to the presenter as a gallery pick, camera capture, crop result or crop error.
 * Every activity result is forwarded unchanged to the presenter, which drives the flow by calling
 * back chooseGallery, takePhoto, startUCrop and setHeadUri. Logout confirmation uses a dialog
 * built in initEvent, and page visits are reported to Baidu StatService in onResume and onPause.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.login.LoginActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.BindEmailActivity;
import com.obsatro.ehouse.personal.BindPhoneActivity;
import com.obsatro.ehouse.personal.ChangePasswordActivity;
import com.obsatro.ehouse.personal.ChangeUserNameActivity;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.personal.InvoiceActivity;
import com.obsatro.ehouse.personal.ShippingAddressActivity;
import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.FileUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDetailFragment extends BaseFragment implements PersonalDetailContract.View {


    /**
     * Log tag used by deletPhoto.
     */
    private static final String TAG = "PersonalDetailFragment";
    private PersonalDetailContract.Presenter mPresenter;
    @BindView(R.id.iv_headpic_activity_personal_detail)
    SimpleDraweeView imgHead;
    @BindView(R.id.bottom_sheet)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.rl_headpic_activity_personal_detail)
    View rlHeadPic;
    @BindView(R.id.rl_user_name_activity_personal_detail)
    View rlUserName;
    @BindView(R.id.rl_phone_activity_personal_detail)
    View rlPhone;
    @BindView(R.id.rl_personal_mail_activity_personal_detail)
    View viewPersonalMail;

    @BindView(R.id.tv_user_name_activity_personal_detail)
    TextView tvUserName;
    @BindView(R.id.tv_phone_activity_personal_detail)
    TextView tvPhone;
    @BindView(R.id.tv_login_out_activity_personal_detail)
    TextView tvLoginOut;
    @BindView(R.id.tv_personal_mail_activity_personal_detail)
    TextView tvPersonalMail;

    /**
     * Built once in initEvent, so logout depends on initEvent having run in onViewCreated.
     */
    private BaseConfirmDialog loginOutDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Balanced by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        // The presenter starts last, after the bottom sheet and logout dialog are configured, so
        // its callbacks find them ready.
        mPresenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImagePickerEvent imagePickerEvent) {
        // At most one branch runs, checked in order: gallery, photo, URI, then error. The sheet is
        // dismissed afterwards in every case, including when none of the flags is set.
        if (imagePickerEvent.isGalleryEvent()) {
            mPresenter.pickFromGallery();
        } else if (imagePickerEvent.isPhotoEvent()) {
            mPresenter.dispatchTakePictureIntent();
        } else if (imagePickerEvent.isUriEvent()) {
            mPresenter.handleCropResult(imagePickerEvent.getReslutIntent());
        } else if (imagePickerEvent.isErrorEvent()) {
            mPresenter.handleCropError(imagePickerEvent.getReslutIntent());
        }
        mBottomSheetLayout.dismissSheet();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed through unchanged, including the 0 used by the three edit
        // screens and whatever codes the presenter supplies to chooseGallery and takePhoto. The
        // presenter decides which ones matter.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        mBottomSheetLayout.setPeekOnDismiss(true);
    }

    @OnClick(R.id.rl_headpic_activity_personal_detail)
    public void chooseHeadPic() {
        // Clears cached photo files before a new pick. The outcome is only logged, so a failed
        // clear does not stop the picker from opening.
        deletPhoto();
        // The picker opens as a bottom sheet inside R.id.bottom_sheet, and its choices come back
        // as ImagePickerEvent through onEvent.
        ImagePickerFragment fragment = ImagePickerFragment.getPickerFragment(0);
        fragment.show(getFragmentManager(), R.id.bottom_sheet);
    }

    @OnClick(R.id.rl_user_name_activity_personal_detail)
    public void changeUserName() {
        // Rapid repeat taps are dropped so the same screen is not opened twice; the guard is
        // repeated for each row below.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        mPresenter.changeUserName();
    }

    @OnClick(R.id.rl_phone_activity_personal_detail)
    public void bindPhoneNumber() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        mPresenter.bindPhone();
    }

    @OnClick(R.id.rl_personal_mail_activity_personal_detail)
    public void bindPersonMail() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        mPresenter.bindEmail();
    }

    @OnClick(R.id.tv_login_out_activity_personal_detail)
    public void logout() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        loginOutDialog.show(getFragmentManager());
    }

    @OnClick(R.id.rl_activity_personal_detail_shipping_address)
    public void shippingAddress(){
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_activity_personal_detail_invoice)
    public void invoice(){
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), InvoiceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_activity_personal_detail_change_password)
    public void changePassword(){
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
        startActivity(intent);
    }


    private void initEvent() {
        // The dialog has an empty title, the logout notice as its message, and cancel and confirm
        // as its button labels.
        loginOutDialog = BaseConfirmDialog.newInstance("", getString(R.string.login_out_notice)
                , getString(R.string.btn_cancel), getString(R.string.btn_confirm), false);
        loginOutDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(boolean ok) {
                // A false value means the user cancelled, and nothing happens.
                if(ok) {
                    // Opens LoginActivity with key_login_out set, finishes this activity and then
                    // clears stored login data. getActivity() is still valid at that point because
                    // finish() only schedules the close.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("key_login_out", true);
                    startActivity(intent);
                    getActivity().finish();
                    CacheUtil.loginOut(getActivity());
                }
            }
        });
    }

    @Override
    public void showPersonalInfo(PersonalInfo personalInfo) {
        // The avatar is loaded from the URI string by the SimpleDraweeView; the other three fields
        // are set as plain text.
        imgHead.setImageURI(personalInfo.getHeadPhoto());
        tvUserName.setText(personalInfo.getNickName());
        tvPhone.setText(personalInfo.getTel());
        tvPersonalMail.setText(personalInfo.getpEmail());
    }

    @Override
    public void setHeadUri(Uri resultUri) {
        imgHead.setImageURI(resultUri);
    }

    @Override
    public void chooseGallery(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void takePhoto(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startUCrop(UCrop uCrop) {
        // Starting UCrop from the activity means its result arrives in the activity's
        // onActivityResult, not this fragment's.
        uCrop.start(getActivity());
    }

    @Override
    public void changeUserName(PersonalInfo personalInfo) {
        Intent intent = new Intent(getActivity(), ChangeUserNameActivity.class);
        intent.putExtra("key_personal_info", personalInfo);
        // The username, email and phone screens all use request code 0. Each gets the current
        // PersonalInfo, and their results reach the presenter through onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public void bindEmail(PersonalInfo personalInfo) {
        Intent intent = new Intent(getActivity(), BindEmailActivity.class);
        intent.putExtra("key_personal_info", personalInfo);
        startActivityForResult(intent, 0);
    }

    @Override
    public void bindPhone(PersonalInfo personalInfo) {
        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
        intent.putExtra("key_personal_info", personalInfo);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setPresenter(PersonalDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean emptyDate) {

    }


    @Override
    public void showDialog() {
        // The dialog is created lazily and reused. The isAdded check avoids adding it again while
        // it is already shown.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss still works after the fragment's state has been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Baidu page tracking; every onResume call must be matched by the onPause call below.
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    private void deletPhoto() {
        // True or false depending on whether the photo cache was cleared; the value is only
        // logged.
        boolean result = FileUtil.clearPhotoCache();
        LogUtil.i(TAG, "deletPhoto:" + result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
