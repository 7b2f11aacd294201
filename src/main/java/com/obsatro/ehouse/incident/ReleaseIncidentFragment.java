/*
 * Form for releasing a repair request or a complaint, acting as the view side of
 * ReleaseIncidentContract. It forwards user input to a presenter, and the presenter calls back to
 * fill in fields, set the photo and show dialogs. The activity's injector supplies the presenter
 * through setPresenter, and it must be set before onViewCreated starts it. EventBus links the
 * fragment to the activity: a release event makes it collect the title, description and public
 * checkbox and hand them over, while image picker events select gallery, camera or crop handling.
 * Text watchers report empty title and description so the presenter can judge whether release is
 * allowed.
 */
package com.obsatro.ehouse.incident;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.incident.complain.SelectComplainTypeActivity;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.personal.fragment.ImagePickerFragment;
import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;
import com.obsatro.ehouse.project.ChooseAddrActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.pickerview.TimePickerView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseIncidentFragment extends BaseFragment implements ReleaseIncidentContract.View {

    @BindView(R.id.bottom_sheet)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.sdv_relase_image)
    SimpleDraweeView mSdvRelaseImage;
    @BindView(R.id.et_release_title)
    EditText mEtReleaseTitle;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.container_complain_type)
    RelativeLayout mContainerComplainType;
    @BindView(R.id.ed_description)
    EditText mEdDescription;
    @BindView(R.id.container_expect_time)
    RelativeLayout mContainerExpectTime;
    @BindView(R.id.tv_expect_date)
    TextView mTvExpectDate;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.iv_switch_background)
    ImageView mIvSwitchBackground;
    @BindView(R.id.cb_release_public)
    CheckBox mCbReleasePublic;
    @BindView(R.id.tv_complain_type)
    TextView mTvComplainType;

    /**
     * Assigned through setPresenter; onViewCreated and every input handler call it, so it must be
     * set before the view is created.
     */
    private ReleaseIncidentContract.Presenter mPresenter;
    /**
     * Created on the first tap on the date field and reused on later taps.
     */
    private TimePickerView timePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_incident;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        // Starting last means the views are bound, subscribed and wired to listeners before the
        // presenter first reaches them.
        mPresenter.start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReleaseIncidentEvent event) {
        // Reads the fields at the moment the activity's button is tapped; empty strings are passed
        // as they are for the presenter to judge.
        if (event.isReleaseEvent()) {
            String subject = mEtReleaseTitle.getText().toString();
            String description = mEdDescription.getText().toString();
            boolean isPublic = mCbReleasePublic.isChecked();
            mPresenter.releaseIncident(subject,description,isPublic);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageEvent(ImagePickerEvent event) {
        // At most one branch runs per event, and the bottom sheet is dismissed afterwards in every
        // case, including an event that matches none.
        if (event.isGalleryEvent()){
            mPresenter.pickFromGallery();
        }else if (event.isPhotoEvent()){
            mPresenter.dispatchTakePictureIntent();
        }else if (event.isUriEvent()){
            mPresenter.handleCropResult(event.getReslutIntent());
        }else if (event.isErrorEvent()){
            mPresenter.handleCropError(event.getReslutIntent());
        }
        mBottomSheetLayout.dismissSheet();
    }

    private void initView() {
    }

    /**
     * One handler serves every listed view, told apart by view id; only the address and
     * complaint-type pickers are guarded against double taps.
     */
    @OnClick({2131755590,
            2131755287,
            2131755593,
            2131755594,
            2131755595,
            2131755596})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addr:
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), ChooseAddrActivity.class);
                    intent.putExtra("key_is_from_repair_and_complain", true);
                    // Request codes 1 and 0 tag the address and complaint-type results, which come
                    // back through onActivityResult to the presenter.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_complain_type:
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), SelectComplainTypeActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.tv_expect_date:
                if (timePickerView == null) {
                    timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
                    timePickerView.setCancelable(true);
                    timePickerView.setTitle("期望服务时间");
                    //循环滚动
                    timePickerView.setCyclic(false);
                    timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            mPresenter.onTimeSelect(date);
                        }
                    });
                }
                // Reset on every opening so the picker starts at the current time rather than at
                // the last selection.
                timePickerView.setTime(new Date());//每次点击都刷新为当前时间
                timePickerView.show();
                break;
            case R.id.iv_take_photo:
                // Opens the picker in the bottom_sheet layout, which onImageEvent dismisses after
                // handling an image event.
                ImagePickerFragment.getPickerFragment(0).show(getFragmentManager(), R.id.bottom_sheet);
                break;
            case R.id.iv_switch_background:
                mPresenter.switchBackgroundImage();
                break;
            default:

                break;
        }
    }

    private void initEvent() {
        mEtReleaseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and reports only emptiness, so whitespace-only text counts
                // as filled.
                mPresenter.checkEmptyTitle(TextUtils.isEmpty(s.toString()));
            }
        });

        mEdDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the title: whitespace-only text is reported as not empty.
                mPresenter.checkEmptyDescription(TextUtils.isEmpty(s.toString()));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including cancelled ones, is passed on unfiltered, covering codes 0 and 1
        // from onClick and those of the gallery and camera intents.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    /**
     * The dialog is created once and shown only if not already added, so repeated calls don't
     * stack dialogs.
     */
    @Override
    public void showDialog() {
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
            // Allowing state loss lets dismissal go through even after the activity has saved its
            // state.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(),toast);
    }

    /**
     * A repair shows the title and expected time; a complaint hides both and shows the complaint
     * type instead.
     */
    @Override
    public void showView(boolean isRepair) {
        if (isRepair){
            ViewUtil.visiable(mEtReleaseTitle);
            ViewUtil.gone(mContainerComplainType);
            ViewUtil.visiable(mContainerExpectTime);
        }else {
            ViewUtil.gone(mEtReleaseTitle);
            ViewUtil.visiable(mContainerComplainType);
            ViewUtil.gone(mContainerExpectTime);
        }
    }

    @Override
    public void showAddress(String unitName) {
        mTvAddr.setText(unitName);
    }

    @Override
    public void showComplainType(String busName) {
        mTvComplainType.setText(busName);
    }

    @Override
    public void showExpectDate(String expectDate) {
        mTvExpectDate.setText(expectDate);
    }

    @Override
    public void startUCrop(UCrop uCrop) {
        // Started from the activity, so the crop result reaches
        // ReleaseIncidentActivity.onActivityResult, which reposts it as an ImagePickerEvent.
        uCrop.start(getActivity());
    }

    @Override
    public void chooseGallery(Intent galleryIntent, int requestSelectPicture) {
        startActivityForResult(galleryIntent,requestSelectPicture);
    }

    @Override
    public void takePhoto(Intent takePictureIntent, int requestTakePicture) {
        startActivityForResult(takePictureIntent,requestTakePicture);
    }

    @Override
    public void setImageUri(Uri resultUri) {
        mSdvRelaseImage.setImageURI(resultUri);
    }

    @Override
    public void finish(){
        getActivity().finish();
    }

    @Override
    public void setPresenter(ReleaseIncidentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Unregistering here balances onViewCreated, and the presenter is destroyed along with the
     * view; the null check covers a view destroyed before setPresenter ran.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
