/*
 * Runs the form for adding or editing one invoice entry as the passive side of InvoiceAddContract.
 * The presenter must be injected through setPresenter before the view exists, because
 * onViewCreated calls start on it right away. Text edits, the type row and the OK button are all
 * forwarded to the presenter. The presenter then calls back to switch between the add and modify
 * layouts, fill fields, show or hide a loading dialog, toast, or finish the activity with
 * RESULT_OK. Between onViewCreated and onDestroyView the fragment is subscribed on the default
 * EventBus, and each InvoiceDeleteEvent becomes a presenter delete call.
 */
package com.obsatro.ehouse.personal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.personal.InvoiceDeleteEvent;
import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;
import com.obsatro.ehouse.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceAddFragment extends BaseFragment implements InvoiceAddContract.View {
    @BindView(R.id.id_add)
    View v_add;
    @BindView(R.id.id_type)
    View v_type;
    @BindView(R.id.tv_name)
    EditText et_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_modify)
    EditText et_modify;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    private InvoiceAddContract.Presenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_add;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must stay balanced with the unregister in onDestroyView, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // mPresenter is dereferenced without a check, so setPresenter has to run before the view
        // is created.
        mPresenter.start();
        initView(view);
        initEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceDeleteEvent invoiceDeleteEvent) {
        mPresenter.deleteInvoice();
    }

    private void initView(View view) {
        // OK starts disabled and is only enabled once a text watcher sees non-blank input.
        btn_ok.setEnabled(false);
    }

    private void initEvent() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty, so "  " disables OK and " A
                // " enables it. Each watcher checks only its own field, so the button follows
                // whichever field changed last.
                if(editable.toString().trim().equals("")){
                    btn_ok.setEnabled(false);
                }else{
                    btn_ok.setEnabled(true);
                }
            }
        });
        et_modify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().trim().equals("")){
                    btn_ok.setEnabled(false);
                }else{
                    btn_ok.setEnabled(true);
                }
            }
        });
        v_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.choiceType();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed before being handed over, and any further validation is
                // left to the presenter.
                String invoiceName = et_name.getText().toString().trim();
                String invoiceDes = et_modify.getText().toString().trim();
                mPresenter.submit(invoiceName, invoiceDes);
            }
        });
    }
    @Override
    public void setPresenter(InvoiceAddContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showView(boolean isAddState) {
        // In add state the v_add section is shown and the description editor is hidden; otherwise
        // the reverse, so exactly one of the two is visible.
        if(isAddState){
            v_add.setVisibility(View.VISIBLE);
            et_modify.setVisibility(View.GONE);
        }else{
            v_add.setVisibility(View.GONE);
            et_modify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTypeNameHit(String typeNameHit) {
        et_name.setHint(typeNameHit);
    }

    @Override
    public void showInvoiceName(String invoiceTypeName) {
        tv_type.setText(invoiceTypeName);
    }

    @Override
    public void showEtName(String etNameHit) {
        // Always clears the name field, whatever argument is passed.
        et_name.setText("");
    }

    @Override
    public void showEtModify(String invoiceDescribeName) {
        et_modify.setText(invoiceDescribeName);
    }

    @Override
    public void setBtnEnable(boolean enable) {
        btn_ok.setEnabled(enable);
    }

    @Override
    public void showEtModifyHit(String etModifyHit) {
        // Puts the cursor after the last character of et_modify's current text; for example, with
        // "abc" in the field the cursor lands at index 3.
        et_modify.setSelection(et_modify.getText().length());
    }

    @Override
    public void resetEtModifySelection() {

    }

    @Override
    public void finish() {
        // The launching screen receives RESULT_OK with no result data, and then this activity
        // closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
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
        // The dialog is created lazily and reused. The isAdded check stops the same dialog
        // fragment from being shown a second time while it is already up.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved, where a plain dismiss would throw.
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
        // The presenter is released before the EventBus subscription is dropped.
        if(mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
