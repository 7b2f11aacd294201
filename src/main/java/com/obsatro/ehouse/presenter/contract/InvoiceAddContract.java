/*
 * Declares the invoice add or edit contract: the presenter submits the two entered texts, changes
 * the type or deletes the invoice. The view switches between the add and edit layouts, sets the
 * hints and text, and enables the button.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface InvoiceAddContract {

    interface View extends BaseView<Presenter> {

        void showTypeNameHit(String typeNameHit);

        void showInvoiceName(String invoiceTypeName);

        void showEtName(String etNameHit);

        /**
         * isAddState selects the add layout rather than the edit layout.
         */
        void showView(boolean isAddState);

        void showEtModify(String invoiceDescribeName);

        void setBtnEnable(boolean enable);

        void showEtModifyHit(String etModifyHit);

        void resetEtModifySelection();

        void finish();

    }

    interface Presenter extends BasePresenter {

        /**
         * Receives the current text of both fields, so the presenter does not read the views
         * itself.
         */
        void submit(String etName, String etModify);

        void choiceType();

        void deleteInvoice();

    }
}
