/*
 * Hosts the add/edit shipping-address screen. A boolean extra chooses the mode: it sets the title
 * and shows the delete icon only when editing. The address comes from the intent, or is an empty
 * ShippingAddressInfo when absent, and is passed with the mode into the Dagger module that wires
 * ShippingAddressAddFragment to its presenter on both fresh and restored starts. Tapping delete
 * does not delete anything here; it posts an AddressDeleteEvent on the default EventBus for a
 * subscriber to act on.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerShippingAddressAddComponent;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.personal.fragment.ShippingAddressAddFragment;
import com.obsatro.ehouse.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加/编辑 收货地址
 */
public class ShippingAddressAddActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Mode flag read from key_add_address; true means add, and a missing extra gives false, which
     * is edit mode.
     */
    private boolean isAdd;
    private ShippingAddressInfo mAddressInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_shipping_address_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the title and delete-icon setup below, which use the bound
        // views.
        ButterKnife.bind(this);

        isAdd = getIntent().getBooleanExtra("key_add_address", false);

        // When no address is passed, as in add mode, an empty object keeps mAddressInfo non-null
        // for the module.
        if(getIntent().hasExtra("key_address_info")){
            mAddressInfo = getIntent().getParcelableExtra("key_address_info");
        } else {
            mAddressInfo = new ShippingAddressInfo();
        }

        if (isAdd){
            mTvTitle.setText(getString(R.string.title_address_add));
            mImgDelete.setVisibility(View.GONE);
        }else {
            mTvTitle.setText(getString(R.string.title_address_update));
            mImgDelete.setVisibility(View.VISIBLE);
        }

        if (savedInstanceState == null) {
            ShippingAddressAddFragment fragment = new ShippingAddressAddFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment,isAdd,mAddressInfo);
        } else {
            initializeInjector((ShippingAddressAddFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),isAdd,mAddressInfo);
        }
    }

    /**
     * 初始化依赖注入器
     */
    private void initializeInjector(ShippingAddressAddFragment mFragment, boolean isAdd, ShippingAddressInfo mAddressInfo) {
        DaggerShippingAddressAddComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .shippingAddressAddModule(new ShippingAddressAddModule(mFragment, isAdd,mAddressInfo))
                .build()
                .getAddressAddPresenter();
    }

    @OnClick(R.id.img_delete)
    public void onClick() {
        // Taps that SystemUtil judges too soon after the previous one are dropped, so rapid
        // repeated taps do not post several delete events.
        if (!SystemUtil.isFastDoubleClick()) {
            EventBus.getDefault().post(new AddressDeleteEvent());
        }
    }
}
