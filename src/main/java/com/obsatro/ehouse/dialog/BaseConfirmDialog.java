/*
 * Reusable confirm dialog that shows a title, a message and either one button or a cancel/OK pair.
 * newInstance puts the texts and the one-button flag into the fragment arguments, and
 * onCreateDialog reads them back, fills the inflated layout, then wires the buttons. Every button
 * dismisses the dialog and then reports the choice to the listener set through
 * setConfirmClickListener.
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;

public class BaseConfirmDialog extends DialogFragment {

    private String mTitle;//标题
    private String mInfo;//内容
    private String mCancel;//取消
    private String mOk;//确定

    /**
     * Argument keys shared by newInstance, which writes them, and initData, which reads them.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_INFO = "info";
    private static final String KEY_CANCEL = "cancel";
    private static final String KEY_OK = "ok";
    private static final String KEY_SINGLE = "isSingle";

    private TextView tv_title, tv_info, tv_cancel, tv_ok;
    private View v_two;
    private TextView tv_single;

    private boolean isSingle;//是否显示单个按钮

    private OnConfirmClickListener mListener;

    /**
     * The values go into the arguments Bundle rather than fields so they are still there when the
     * framework recreates the fragment.
     */
    public static BaseConfirmDialog newInstance(String title, String info, String cancel, String ok, boolean isSingle) {
        BaseConfirmDialog dialog = new BaseConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_INFO, info);
        bundle.putString(KEY_CANCEL, cancel);
        bundle.putString(KEY_OK, ok);
        bundle.putBoolean(KEY_SINGLE, isSingle);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_notice_dialog_appcompat);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_base_dialog, null);
        // initData must run before initView, because initView reads the fields it fills; initEvent
        // must come last, because it needs the views initView looks up.
        initData(getArguments());
        initView(view);
        initEvent();
        builder.setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * The listener lives only in this field and is not in the arguments, so a recreated dialog has
     * none until this is called again.
     */
    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.mListener = listener;
    }

    private void initData(Bundle bundle) {
        // getString with a default returns "" both for a missing key and for a null value, so a
        // null title from newInstance ends up as "".
        this.mTitle = bundle.getString(KEY_TITLE, "");
        this.mInfo = bundle.getString(KEY_INFO, "");
        this.mCancel = bundle.getString(KEY_CANCEL, "");
        this.mOk = bundle.getString(KEY_OK, "");
        this.isSingle = bundle.getBoolean(KEY_SINGLE, false);
    }

    private void initView(View view) {
        this.tv_title = (TextView) view.findViewById(R.id.tv_confirm_title);
        this.tv_info = (TextView) view.findViewById(R.id.tv_confirm_info);
        this.tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        this.tv_ok = (TextView) view.findViewById(R.id.tv_confirm_ok);

        this.v_two = view.findViewById(R.id.id_two);

        this.tv_single = (TextView) view.findViewById(R.id.tv_confirm_single);

        // Empty texts are skipped, leaving whatever text the layout already holds for that view.
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mInfo)) {
            tv_info.setText(mInfo);
        }

        // One-button mode hides the pair container id_two and shows tv_single, which takes the OK
        // text; otherwise the pair is shown and the single button is hidden.
        if (isSingle) {
            v_two.setVisibility(View.GONE);
            tv_single.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mOk)) {
                tv_single.setText(mOk);
            }
        } else {
            v_two.setVisibility(View.VISIBLE);
            tv_single.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mCancel)) {
                tv_cancel.setText(mCancel);
            }

            if (!TextUtils.isEmpty(mOk)) {
                tv_ok.setText(mOk);
            }
        }
    }

    /**
     * Listeners go on all three buttons, hidden ones included; each dismisses first, then calls
     * back with false for cancel and true for OK or the single button.
     */
    private void initEvent() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick(false);
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick(true);
                }
            }
        });

        tv_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick(true);
                }
            }
        });
    }

    public void show(FragmentManager manage) {
        show(manage, "BaseConfirmDialog");
    }

    /**
     * type is true for OK or the single button and false for cancel.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(boolean type);
    }
}
