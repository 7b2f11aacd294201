/*
 * Dialog that shows a notice and a phone number and, on confirm, places the call directly.
 * onCreateDialog reads the number and notice from the arguments written by newInstance, falling
 * back to a string resource when the notice is empty. Whatever way the dialog closes, onDismiss
 * forwards it to the optional OnDismissListener.
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.util.SystemUtil;

public class CallPhoneDialog extends DialogFragment {
    private OnDismissListener mOnDismissListener;
    private String callInfo;
    private String phoneNumber;

    private static final String KEY_CALL_INFO = "call_info";
    private static final String KEY_PHONE = "phone";
    private TextView tvCallInfo;
    private TextView tvNumber;

    public static CallPhoneDialog newInstance(String callInfo, String phone) {
        CallPhoneDialog dialog = new CallPhoneDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CALL_INFO, callInfo);
        args.putString(KEY_PHONE, phone);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_notice_dialog_appcompat);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_call_dialog, null);

        // getString without a default yields null for a missing key; setText then shows an empty
        // number.
        phoneNumber = getArguments().getString(KEY_PHONE);
        callInfo = getArguments().getString(KEY_CALL_INFO);

        if (TextUtils.isEmpty(callInfo)) {
            callInfo = getActivity().getString(R.string.call_phone_notice);
        }

        tvCallInfo = (TextView) view.findViewById(R.id.tv_call_info);
        tvNumber = (TextView) view.findViewById(R.id.tv_phone_number_dialog);

        tvCallInfo.setText(callInfo);
        tvNumber.setText(phoneNumber);

        view.findViewById(R.id.tv_confirm_call_phone_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that SystemUtil.isFastDoubleClick flags are ignored, so a quick double
                // tap does not start two calls.
                if (!SystemUtil.isFastDoubleClick()) {
                    try {
                        // ACTION_CALL dials at once without a dialer screen, which needs the
                        // CALL_PHONE permission checked just below.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                        // Without the permission the handler returns before dismiss, so the dialog
                        // stays open and no call is made.
                        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        // A failure to start the call is only logged; the dialog is still
                        // dismissed below.
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });

        view.findViewById(R.id.tv_cancel_call_phone_dialog).setOnClickListener(new View.OnClickListener() {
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
     * Runs for every dismissal path, including both buttons, so the listener hears about each
     * close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.dimiss();
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "CallPhoneDialog");
    }

    public void setOnDismissListener(OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    public interface OnDismissListener {
        void dimiss();
    }
}
