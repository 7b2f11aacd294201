/*
 * Confirmation dialog for cancelling an order. The notice text comes from the arguments written by
 * newInstance, falling back to a string resource when empty. Confirm dismisses and then notifies
 * the listener set through setCancelListener; the other button only dismisses.
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.util.SystemUtil;

public class CancelOrderDialog extends DialogFragment {

    private static final String KEY_NOTICE = "key_notice";
    private TextView tvNotice;
    private String notice;

    public static CancelOrderDialog newInstance(String notice) {
        CancelOrderDialog dialog = new CancelOrderDialog();
        Bundle args = new Bundle();
        args.putString(KEY_NOTICE, notice);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_notice_dialog_appcompat);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_cancel_order_dialog, null);
        // The "" default covers a missing key, so the empty check below also catches null notices.
        notice = getArguments().getString(KEY_NOTICE, "");

        if (TextUtils.isEmpty(notice)) {
            notice = getContext().getString(R.string.cancel_order);
        }

        tvNotice = (TextView) view.findViewById(R.id.tv_notice);
        tvNotice.setText(notice);

        view.findViewById(R.id.tv_confirm_order_cancel_notice_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that SystemUtil.isFastDoubleClick flags are ignored, so one fast double
                // tap cannot call cancelOrder twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.cancelOrder();
                    }
                }
            }
        });

        // Backing out only closes the dialog; the listener is not told.
        view.findViewById(R.id.tv_cancel_order_cancel_notice_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        builder.setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * setStyle has to be called in onCreate, before the dialog is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    public void show(FragmentManager manager) {
        show(manager, "CancelOrderDialog");
    }

    /**
     * Not kept in the arguments, so a recreated dialog has no listener until setCancelListener is
     * called again.
     */
    private IOnOderCancelListener cancelListener;

    public void setCancelListener(IOnOderCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface IOnOderCancelListener {
        void cancelOrder();
    }

}
