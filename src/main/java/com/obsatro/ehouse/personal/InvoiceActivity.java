/*
 * 客户自定义开票列表页。Reads whether the list is opened for picking an invoice and adds or restores an
 * InvoiceFragment. It then builds a Dagger component with the fragment, the cached user id, the
 * number 20 and that flag. initData has to run before the branch so the flag is set when it is
 * passed on.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerInvoiceListComponent;
import com.obsatro.ehouse.di.modules.InvoiceListModule;
import com.obsatro.ehouse.personal.fragment.InvoiceFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 客户自定义开票列表页
 */
public class InvoiceActivity extends BaseSwipBackAppCompatActivity {

    private boolean isPick;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        if (savedInstanceState == null) {
            InvoiceFragment invoiceFragment = new InvoiceFragment();
            addFragment(R.id.fragmentContainer, invoiceFragment);
            // Here the fragment is added before injection, and the same flag reaches both the new
            // and the restored path.
            initializeInjector(invoiceFragment,isPick);
        } else {
            initializeInjector((InvoiceFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),isPick);
        }
    }

    private void initializeInjector(InvoiceFragment invoiceFragment, boolean isPick) {
        DaggerInvoiceListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .invoiceListModule(new InvoiceListModule(invoiceFragment, CacheUtil.getUserId(),20,isPick))
                .build()
                .getInvoicePresenter();
    }

    private void initData(Intent intent) {
        // A missing extra means false, so a plain launch opens the list in non-pick mode.
        isPick =intent.getBooleanExtra("key_pick_invoice",false);
    }
}
