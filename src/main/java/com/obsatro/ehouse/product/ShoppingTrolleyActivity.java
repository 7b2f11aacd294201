/*
 * Hosts the shopping trolley screen. It places a ShoppingTrolleyFragment in the container and
 * builds a component that creates the trolley presenter from that fragment and the cached user id.
 * Taps on the delete icon are posted as a TrolleyDeleteEvent on the default EventBus for whichever
 * subscriber handles it.
 */
package com.obsatro.ehouse.product;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerShoppingTrolleyComponent;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule;
import com.obsatro.ehouse.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;

public class ShoppingTrolleyActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_trolley;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A fresh start adds a new fragment. After recreation, the fragment manager has already
        // restored the fragment, so it is looked up by container id rather than added a second
        // time, and injection runs again for it.
        if (savedInstanceState == null) {
            ShoppingTrolleyFragment trolleyFragment = new ShoppingTrolleyFragment();
            addFragment(R.id.fragmentContainer, trolleyFragment);
            initializeInjector(trolleyFragment);
        } else {
            ShoppingTrolleyFragment trolleyFragment = (ShoppingTrolleyFragment)
                    getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (trolleyFragment != null) {
                initializeInjector(trolleyFragment);
            }
        }
    }

    private void initializeInjector(ShoppingTrolleyFragment trolleyFragment){
        // Builds the component with a module holding the fragment and the current user id, then
        // asks it for the trolley presenter; this activity does not keep the returned reference.
        DaggerShoppingTrolleyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .shoppingTrolleyModule(new ShoppingTrolleyModule(trolleyFragment, CacheUtil.getUserId()))
                .build().getTrolleyPresenter();
    }

    @OnClick(R.id.img_delete)
    public void onClick() {
        // The activity does no deleting itself; it only posts the event and leaves the work to the
        // subscriber.
        EventBus.getDefault().post(new TrolleyDeleteEvent());
    }
}
