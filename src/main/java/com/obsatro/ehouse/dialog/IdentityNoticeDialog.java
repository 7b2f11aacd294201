/*
 * Prompt asking the user to do identity verification now or later. "Later" only dismisses; "now"
 * dismisses and then calls the listener set through setIdentityListener, if one is set.
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;

/**
 * 实名认证弹框
 *
 */
public class IdentityNoticeDialog extends DialogFragment {
    /**
     * May be null; the "now" handler checks before calling it.
     */
    private IdentityListener mIdentityListener;

    public void setIdentityListener(IdentityListener identityListener) {
        this.mIdentityListener = identityListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_loading_dialog_check_update);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_identity_notice_dialog, null);
        final TextView tvIdentityNow = (TextView) view.findViewById(R.id.tv_ok);
        final TextView tvIdentityNextTime = (TextView) view.findViewById(R.id.tv_delay);

        // The delay button just closes the dialog and reports nothing.
        tvIdentityNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Dismisses first, so the dialog is already closing when indentity() runs.
        tvIdentityNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != mIdentityListener) {
                    mIdentityListener.indentity();
                }
            }
        });

        builder.setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    public void show(FragmentManager manager) {
        show(manager, "IdentityNoticeDialog");
    }

    /**
     * Called only from the "now" button.
     */
    public interface IdentityListener {
        void indentity();
    }
}
