/*
 * Shows one complaint and its list of appraisals in a RecyclerView. The user can add a comment,
 * praise or stamp the complaint, praise an appraisal, and open an attached image. onViewCreated
 * calls start on the presenter with no null check, so setPresenter must have run before then. From
 * then on the presenter drives the screen through the contract callbacks: loading state, data,
 * dialogs, toasts and the activity result. User actions flow the other way, from adapter listeners
 * and the submit button into presenter methods. The presenter is destroyed together with the view.
 */
package com.obsatro.ehouse.incident.complain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ComplainDetailRecyclerViewAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

public class ComplainDetailFragment extends BaseFragment implements ComplainDetailContract.View  {
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ed_comment)
    EditText mEdComment;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.rl_comment)
    RelativeLayout mRlComment;
    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;

    /**
     * Set only through setPresenter. onViewCreated dereferences it directly, so it must be
     * non-null before the view is created.
     */
    private ComplainDetailContract.Presenter mPresenter;
    /**
     * Created in initView. initEvent and every callback that delegates to the adapter assume
     * initView has already run.
     */
    private ComplainDetailRecyclerViewAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. initView creates the adapter that initEvent attaches listeners to.
        // start comes last, so any presenter callback finds the adapter ready.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.gray_disable)).build());
        mRecyclerview.setAdapter(adapter);
        adapter = new ComplainDetailRecyclerViewAdapter(getActivity());
        // The adapter is given the RecyclerView before it is attached as the list's adapter.
        adapter.setRecyclerView(mRecyclerview);
        mRecyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.loadingView, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the load state view calls start again, which reloads the screen; this is the
            // retry path after loadFail.
            case R.id.loadingView:
                mPresenter.start();
                break;
            case R.id.btn_submit:
                // The fast double click check drops a second tap in quick succession, so the same
                // comment is not submitted twice.
                if (SystemUtil.isFastDoubleClick()) {
                    break;
                }
                // The raw text is passed with no trimming. Only the text watcher below prevents an
                // empty submit.
                mPresenter.submit(mEdComment.getText().toString());
                break;
        }
    }

    private void initEvent() {
        adapter.setCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field gets focus before the keyboard is forced open, so typed input lands in
                // the comment box.
                mEdComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEdComment, InputMethodManager.SHOW_FORCED);
            }
        });
        adapter.setPraiseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is expected to tag the tapped view with its IncidentInfo, and a view
                // without a tag is ignored. Praise and stamp share praiseOrStamp: true means
                // praise, false means stamp.
                IncidentInfo info = (IncidentInfo) v.getTag();
                if (info != null) {
                    mPresenter.praiseOrStamp(info, true);
                }
            }
        });
        adapter.setStampListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncidentInfo info = (IncidentInfo) v.getTag();
                if (info != null) {
                    mPresenter.praiseOrStamp(info, false);
                }
            }
        });
        adapter.setPraiseOtherListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the tag is an IncidentAppraisalInfo, the single appraisal being praised,
                // not the complaint itself.
                IncidentAppraisalInfo info = (IncidentAppraisalInfo) v.getTag();
                if (info != null) {
                    mPresenter.praiseOther(info);
                }
            }
        });
        adapter.setLookPicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // The complaint is read from the tag_pic_detail keyed tag, not the plain tag. The
                // image viewer opens at index 0, and only when the complaint has a non-empty image
                // id.
                IncidentInfo incident = (IncidentInfo) v.getTag(R.id.tag_pic_detail);
                if (incident != null && !TextUtils.isEmpty(incident.getImgId())) {
                    Intent intent = new Intent(getActivity(), LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", incident.getImgId());
                    intent.putExtra("key_image_index_comment", 0);
                    startActivity(intent);
                }
            }
        });
        mEdComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled exactly while the field has text. For example, "a" enables it
                // and deleting back to "" disables it. Whitespace-only text counts as non-empty.
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnSubmit.setEnabled(false);
                } else {
                    mBtnSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void setPresenter(ComplainDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void clearComment() {
        // Focus is requested first so the window token used to hide the keyboard is the field's
        // own. Setting the text to empty also fires the watcher, which disables submit.
        mEdComment.requestFocus();
        mEdComment.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEdComment.getWindowToken(), 0);
    }

    @Override
    public void notifyDataSetChanged() {
        // This redraws the whole list. It runs after the presenter has pushed new data through
        // setDetailIncidentInfo or setList.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDetailIncidentInfo(IncidentInfo detailIncidentInfo) {
        adapter.setDetailIncidentInfo(detailIncidentInfo);
    }

    @Override
    public void setList(List<IncidentAppraisalInfo> list) {
        adapter.setList(list);
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Loading ends by hiding the state view and revealing the content container, which the
        // layout holds apart from the state view.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // The isEmptyDate flag is not read; every failure shows the same load-failed state.
        mLoadingView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // The dialog field is reused across calls and created on first need. The isAdded check
        // keeps a second showDialog from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if(mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // Dismissing while allowing state loss lets the dialog close even after the activity's
            // state has been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.shortShow(getActivity(),msg);
    }

    @Override
    public void setResult(Intent intent) {
        // The hosting activity's result is set to RESULT_OK with the given intent, for whoever
        // started it for a result.
        getActivity().setResult(Activity.RESULT_OK,intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down without setPresenter ever having run.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
