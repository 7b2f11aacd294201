/*
 * 添加开票信息页面,同时用于修改。The key_add_invoice flag picks the title and whether the delete icon is shown.
 * In edit mode a tap on that icon posts an InvoiceDeleteEvent on the default EventBus for other
 * code to handle. The fragment is created or restored as in the other screens, and a Dagger module
 * receives it along with the flag and the InvoiceInfo from the intent.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerInvoiceAddComponent;
import com.obsatro.ehouse.di.modules.InvoiceAddModule;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.personal.fragment.InvoiceAddFragment;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加开票信息
 */
public class InvoiceAddActivity extends BaseSwipBackAppCompatActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_delete)
    ImageView ivDelete;
    private boolean isAdd;
    private InvoiceInfo mInvoiceInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the title and icon code below, because mTvTitle and ivDelete
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Sets isAdd and mInvoiceInfo, which the title branch and both injector calls read.
        initData(getIntent());
        // Add mode hides the delete icon. Edit mode shows it, so a delete can only be posted while
        // editing an existing entry.
        if(isAdd){
            mTvTitle.setText(getString(R.string.title_add_invoice));
            ViewUtil.gone(ivDelete);
        }else{
            mTvTitle.setText(getString(R.string.title_update_invoice));
            ViewUtil.visiable(ivDelete);
        }
        if (savedInstanceState == null) {
            InvoiceAddFragment invoiceFragment = new InvoiceAddFragment();
            addFragment(R.id.fragmentContainer, invoiceFragment);
            initializeInjector(invoiceFragment,isAdd,mInvoiceInfo);
        } else {
            initializeInjector((InvoiceAddFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),isAdd,mInvoiceInfo);
        }
    }

    @OnClick(R.id.img_delete)
    public void deleteInvoice() {
        // Taps that SystemUtil reports as a fast double click are dropped, so one gesture posts at
        // most one delete event.
        if (!SystemUtil.isFastDoubleClick()) {
            EventBus.getDefault().post(new InvoiceDeleteEvent());
        }
    }

    private void initializeInjector(InvoiceAddFragment invoiceFragment,boolean isAdd,InvoiceInfo invoiceInfo) {
        DaggerInvoiceAddComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .invoiceAddModule(new InvoiceAddModule(invoiceFragment,isAdd,invoiceInfo))
                .build()
                .getInvoiceAddPresenter();
    }

    private void initData(Intent intent) {
        // When the extra is missing this is false, which makes the screen an edit screen by
        // default.
        isAdd=intent.getBooleanExtra("key_add_invoice",false);
        if(intent.hasExtra("key_invoice_info")){
            mInvoiceInfo=  intent.getParcelableExtra("key_invoice_info");
        }else{
            // With no InvoiceInfo extra the module gets a fresh empty object instead of null.
            mInvoiceInfo= new InvoiceInfo();
        }
    }
}
