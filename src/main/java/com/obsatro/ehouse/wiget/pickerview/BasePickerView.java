/*
 * Builds a bottom-anchored, full-width dialog from a subclass layout and wires the shared title,
 * cancel and submit views. That layout must contain the title and both button ids, because the
 * constructor looks them up at once. Submit calls the subclass's onSubmit before dismissing, so
 * listeners read the picker values while the dialog is still showing. Cancel only dismisses.
 */
package com.obsatro.ehouse.wiget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obsatro.ehouse.R;

/**
 * 选择器基类：从屏幕底部弹出，顶栏有取消、标题、确定；点确定时把选中的交给子类回调
 */
public abstract class BasePickerView {

    private final Dialog mDialog;
    private final TextView mTvTitle;

    protected BasePickerView(Context context, int layoutResId) {
        mDialog = new Dialog(context);
        // The title feature has to be requested before setContentView, which this order keeps.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
        Window window = mDialog.getWindow();
        // A transparent background with MATCH_PARENT width lets the layout's own background fill
        // the bottom strip without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTvTitle = (TextView) findViewById(R.id.pickerview_tv_title);
        findViewById(R.id.pickerview_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        findViewById(R.id.pickerview_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                mDialog.dismiss();
            }
        });
    }

    /**
     * Lookups go through the dialog, so they work only after the constructor has set the content
     * view.
     */
    protected View findViewById(int id) {
        return mDialog.findViewById(id);
    }

    /**
     * 点了确定：回调选中的内容
     */
    protected abstract void onSubmit();

    /**
     * If the subclass layout lacks pickerview_tv_title, the lookup returns null and this call
     * fails.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 能否点外面、按返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        mDialog.show();
    }
}
