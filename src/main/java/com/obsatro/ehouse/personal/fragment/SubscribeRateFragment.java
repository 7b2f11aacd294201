/*
 * Shows the rating form and lets the user attach up to three photos. The presenter loads
 * evaluation items, and setList draws a row for each item of data type 0, writing star changes
 * back into that item. Tapping photo slot 0, 1 or 2 opens the picker in the bottom sheet. The
 * choice returns as an ImagePickerEvent over EventBus and goes to the presenter, which starts the
 * camera, gallery or UCrop through this view and then calls setImageUri. Submit sends the trimmed
 * comment, and success finishes the activity with result 1.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.EvaluateInfo;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务申请-评星：每个评价项打星，填写评价内容，最多添加三张图片
 */
public class SubscribeRateFragment extends BaseFragment implements SubscribeRateContract.View {

    @BindView(R.id.bottom_sheet)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    /**
     * Shown by hideLoading; until then mLoadingView covers the loading and failure states.
     */
    @BindView(R.id.uicontainer)
    View mUicontainer;
    @BindView(R.id.ll_evaluate_container)
    LinearLayout mLlEvaluateContainer;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.iv_rate_photo1)
    SimpleDraweeView mIvRatePhoto1;
    @BindView(R.id.iv_rate_photo2)
    SimpleDraweeView mIvRatePhoto2;
    @BindView(R.id.iv_rate_photo3)
    SimpleDraweeView mIvRatePhoto3;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private SubscribeRateContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe_rate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so picker events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        mPresenter.start();
    }

    /**
     * Delivered on the main thread, so the presenter and views can be touched directly. The four
     * kinds are tested in order and at most one branch runs. The sheet is dismissed in every case,
     * even for an event that matches none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImagePickerEvent imagePickerEvent) {
        if (imagePickerEvent.isGalleryEvent()) {
            mPresenter.pickFromGallery(imagePickerEvent);
        } else if (imagePickerEvent.isPhotoEvent()) {
            mPresenter.dispatchTakePictureIntent(imagePickerEvent);
        } else if (imagePickerEvent.isUriEvent()) {
            mPresenter.handleCropResult(imagePickerEvent);
        } else if (imagePickerEvent.isErrorEvent()) {
            mPresenter.handleCropError(imagePickerEvent);
        }
        mBottomSheetLayout.dismissSheet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results arrive here with the slot index as request code and are
        // forwarded unchanged.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_rate_photo1, R.id.iv_rate_photo2, R.id.iv_rate_photo3, R.id.btn_submit, R.id.loadingView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rate_photo1:
                // Indexes 0, 1 and 2 match the three slots in setImageUri; the picker is shown
                // inside the bottom_sheet layout.
                ImagePickerFragment.getPickerFragment(0).show(getFragmentManager(), R.id.bottom_sheet);
                break;
            case R.id.iv_rate_photo2:
                ImagePickerFragment.getPickerFragment(1).show(getFragmentManager(), R.id.bottom_sheet);
                break;
            case R.id.iv_rate_photo3:
                ImagePickerFragment.getPickerFragment(2).show(getFragmentManager(), R.id.bottom_sheet);
                break;
            case R.id.btn_submit:
                // Quick repeat taps on submit are ignored, so one tap burst sends the comment
                // once.
                if (!SystemUtil.isFastDoubleClick()) {
                    mPresenter.submit(mEtComment.getText().toString().trim());
                }
                break;
            case R.id.loadingView:
                // Tapping the load-state view, for example after a failure, starts loading again.
                mPresenter.start();
                break;
        }
    }

    @Override
    public void setPresenter(SubscribeRateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void takePhoto(Intent intent, int index) {
        // The slot index doubles as the request code, so the result in onActivityResult shows
        // which photo it is for.
        startActivityForResult(intent, index);
    }

    @Override
    public void chooseGallery(Intent intent, int index) {
        startActivityForResult(intent, index);
    }

    @Override
    public void startUCrop(UCrop uCrop) {
        // UCrop is started from the activity, so its result goes to the activity rather than to
        // this fragment's onActivityResult.
        uCrop.start(getActivity());
    }

    /**
     * 评价项(dataType 0)每项一行：名称和星级，打星后记到评价项上
     */
    @Override
    public void setList(List<EvaluateInfo> science) {
        // Cleared first, so a second call to setList replaces the rows instead of adding to them.
        mLlEvaluateContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final EvaluateInfo evaluateInfo : science) {
            // Items of any other data type get no row.
            if (evaluateInfo.getDataType() != 0) {
                continue;
            }
            View itemView = inflater.inflate(R.layout.layout_item_subscribe_rate, mLlEvaluateContainer, false);
            TextView tvEvaluateName = (TextView) itemView.findViewById(R.id.tv_evaluate_name);
            RatingBar rbEvaluate = (RatingBar) itemView.findViewById(R.id.rb_evaluate);
            tvEvaluateName.setText(evaluateInfo.getEvaluateName());
            // A stored value such as "4" parses to 4.0 and shows four stars; an empty or null
            // value leaves the layout's default.
            if (!TextUtils.isEmpty(evaluateInfo.getEvaluateVal())) {
                rbEvaluate.setRating(Float.parseFloat(evaluateInfo.getEvaluateVal()));
            }
            rbEvaluate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Fractions are dropped, so a rating of 3.5 is stored as "3". Each listener
                    // holds its own item and changes it in place, so the list passed to setList
                    // holds the new values.
                    evaluateInfo.setEvaluateVal(String.valueOf((int) rating));
                }
            });
            mLlEvaluateContainer.addView(itemView);
        }
    }

    @Override
    public void setImageUri(Uri uri, int index) {
        // Any index other than 0, 1 or 2 is ignored.
        if (index == 0) {
            mIvRatePhoto1.setImageURI(uri);
        } else if (index == 1) {
            mIvRatePhoto2.setImageURI(uri);
        } else if (index == 2) {
            mIvRatePhoto3.setImageURI(uri);
        }
    }

    @Override
    public void addSuccess() {
        // Result code 1 is set with no data intent.
        getActivity().setResult(1);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Hides the loading view and shows the content container.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // isEmptyDate is ignored, so every failure shows the same fail state.
        mLoadingView.loadDataFail();
    }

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
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        // Unregistered after the presenter is destroyed, matching the register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
