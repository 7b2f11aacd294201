/*
 * Drives a screen that either creates a new invoice entry or edits and deletes an existing one,
 * chosen by the isAdd flag fixed at construction. start() seeds the type code ("1" or "2") and its
 * display name, either from defaults or from the given InvoiceInfo, and choiceType() toggles
 * between the two codes. submit() copies the type, the name and the entered text into the insert
 * or update use case and runs it, while deleteInvoice() runs the delete use case with the
 * invoice's id. Each request shows a dialog first, and its subscriber dismisses it and either
 * toasts and finishes the view or toasts a network error. start() must run before choiceType() or
 * submit() so the type fields are set.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeleteInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.InsertInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateInvoiceUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;

import javax.inject.Inject;

public class InvoiceAddPresenter implements InvoiceAddContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * the error callbacks read the network error string through it.
     */
    @Inject
    Activity mActivity;

    private final InvoiceAddContract.View mView;
    private final DeleteInvoiceUseCase mDeleteInvoiceUseCase;
    private final InsertInvoiceUseCase mInsertInvoiceUseCase;
    private final UpdateInvoiceUseCase mUpdateInvoiceUseCase;
    /**
     * Invoice being edited; start() reads it only in edit mode and tolerates null there, while
     * deleteInvoice() needs it non-null to read the id.
     */
    private final InvoiceInfo mInvoiceInfo;
    /**
     * True for create mode and false for edit mode; it decides which use case submit() runs and
     * what start() shows.
     */
    private final boolean isAdd;

    /**
     * Type code "1" or "2", set by start() and switched by choiceType(); choiceType() leaves any
     * other value unchanged.
     */
    private String mInvoiceType;
    private String mInvoiceName;

    @Inject
    public InvoiceAddPresenter(InvoiceAddContract.View view, DeleteInvoiceUseCase deleteInvoiceUseCase,
                               InsertInvoiceUseCase insertInvoiceUseCase, UpdateInvoiceUseCase updateInvoiceUseCase,
                               InvoiceInfo invoiceInfo, boolean isAdd) {
        mView = view;
        mDeleteInvoiceUseCase = deleteInvoiceUseCase;
        mInsertInvoiceUseCase = insertInvoiceUseCase;
        mUpdateInvoiceUseCase = updateInvoiceUseCase;
        mInvoiceInfo = invoiceInfo;
        this.isAdd = isAdd;
    }

    /**
     * Method injection runs after construction and field injection, registering this presenter
     * with its view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void submit(String etName, String etModify) {
        if (isAdd) {
            mType = 0;
            mInsertInvoiceUseCase.setInvoiceType(mInvoiceType);
            mInsertInvoiceUseCase.setInvoiceName(mInvoiceName);
            mInsertInvoiceUseCase.setInvoiceDesc(etName);
            addInvoice();
        } else {
            mType = 1;
            mUpdateInvoiceUseCase.setInvoiceType(mInvoiceType);
            mUpdateInvoiceUseCase.setInvoiceName(mInvoiceName);
            mUpdateInvoiceUseCase.setInvoiceDesc(etModify);
            updateInvoice();
        }
    }

    private void updateInvoice() {
        // The dialog is shown before the request starts; both callbacks of the subscriber dismiss
        // it.
        mView.showDialog();
        mUpdateInvoiceUseCase.execute(new UpdateSubscirber());
    }

    private void addInvoice() {
        mView.showDialog();
        mInsertInvoiceUseCase.execute(new InsertSubscriber());
    }

    @Override
    public void choiceType() {
        // Stays empty if the type is neither "1" nor "2", and in that case the type and name also
        // stay unchanged; for example, type "1" becomes "2" with the matching name and hint.
        String etNameText = "";
        if (mInvoiceType.equals("1")) {
            mInvoiceType = "2";
            mInvoiceName = "公司";
            etNameText = "请输入公司名称";
        } else if (mInvoiceType.equals("2")) {
            mInvoiceType = "1";
            mInvoiceName = "个人";
            etNameText = "请输入个人姓名";
        }
        mView.showTypeNameHit(etNameText);
        mView.showInvoiceName(mInvoiceName);
        // Clears the entered name, because it was typed for the previous type.
        mView.showEtName("");
    }

    @Override
    public void start() {
        mView.showView(isAdd);
        if (isAdd) {
            // Create mode always starts at type "1", with its matching name and input hint.
            mInvoiceType = "1";
            mInvoiceName = "个人";
            mView.showTypeNameHit("请输入个人姓名");
            mView.showInvoiceName(mInvoiceName);
        } else {
            // With no invoice in edit mode, the view gets only showView(false) and the type fields
            // stay unset.
            if (mInvoiceInfo != null) {
                mView.showEtModify(mInvoiceInfo.getInvoiceDesc());
                mView.setBtnEnable(false);
                mInvoiceType = mInvoiceInfo.getInvoiceType();
                mInvoiceName = mInvoiceInfo.getInvoiceName();
                if (mInvoiceType.equals("1")) {
                    mView.showEtModifyHit("请输入个人姓名");
                } else if (mInvoiceType.equals("2")) {
                    mView.showEtModifyHit("请输入公司名称");
                }
                mView.resetEtModifySelection();
            }
        }
    }

    @Override
    public void deleteInvoice() {
        mView.showDialog();
        // Uses the id of the injected invoice.
        mDeleteInvoiceUseCase.setDeleteId(mInvoiceInfo.getId());
        mDeleteInvoiceUseCase.execute(new DeleteSubscirber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes each of the three use cases, skipping any that is null.
        if (mDeleteInvoiceUseCase != null) {
            mDeleteInvoiceUseCase.unsubscribe();
        }
        if (mInsertInvoiceUseCase != null) {
            mInsertInvoiceUseCase.unsubscribe();
        }
        if (mUpdateInvoiceUseCase != null) {
            mUpdateInvoiceUseCase.unsubscribe();
        }
    }

    private int mType = 0;

    /**
     * Handles the insert result: on success it dismisses the dialog, shows a fixed message and
     * closes the screen; on failure it dismisses the dialog and shows the network error text.
     */
    private final class InsertSubscriber extends DefaultSubscriber<String> {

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
            String msg = "新增成功";
            mView.showToast(msg);
            mView.finish();
        }
    }

    /**
     * Handles the update result the same way as the insert subscriber, with its own success
     * message.
     */
    private final class UpdateSubscirber extends DefaultSubscriber<String> {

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
            String msg = "修改成功";
            mView.showToast(msg);
            mView.dimissDialog();
            mView.finish();
        }
    }

    /**
     * Handles the delete result the same way as the insert subscriber, with its own success
     * message.
     */
    private final class DeleteSubscirber extends DefaultSubscriber<String> {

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
            String msg = "删除成功";
            mView.showToast(msg);
            mView.finish();
        }
    }
}
