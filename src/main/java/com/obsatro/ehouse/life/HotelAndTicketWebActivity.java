/*
 * Hosts a single web fragment for hotel and ticket booking inside a swipe-back activity. It reads
 * a WelfareBean from the launching intent and builds a Dagger component around the fragment. On a
 * fresh start it adds a new fragment; after recreation it reuses the restored one. Key presses
 * reach the fragment first.
 */
package com.obsatro.ehouse.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHotelAndTicketWebComponent;
import com.obsatro.ehouse.di.modules.HotelAndTicketWebModule;
import com.obsatro.ehouse.model.bean.WelfareBean;

/**
 *  订票 宾馆订票
 */

public class HotelAndTicketWebActivity extends BaseSwipBackAppCompatActivity {
    /**
     * Set in onCreate, either newly created or found in the container after restore; may stay null
     * if nothing was restored.
     */
    private HotelAndTicketWebFragment webFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_hotel_and_ticket_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The bean is read on every onCreate, including recreation, so the restored fragment is
        // wired with the same extra.
        WelfareBean welfareBean = intent.getParcelableExtra("key_model_parameters_detail");

        // A null bundle means first launch, so the fragment must be added; otherwise the fragment
        // manager has already restored it.
        if (savedInstanceState == null) {
            webFragment = new HotelAndTicketWebFragment();
            addFragment(R.id.fragmentContainer, webFragment);
            initializeInjector(webFragment,welfareBean);
        } else {
            // Lookup is by container id, so it only finds the fragment added above into
            // R.id.fragmentContainer.
            webFragment = (HotelAndTicketWebFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (webFragment != null) {
                initializeInjector(webFragment,welfareBean);
            }
        }
    }

    private void initializeInjector(HotelAndTicketWebFragment webFragment, WelfareBean welfareBean) {
        // Builds the component with a module wrapping the fragment, then asks it for the web
        // presenter; the returned presenter is not stored here.
        DaggerHotelAndTicketWebComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .hotelAndTicketWebModule(new HotelAndTicketWebModule(webFragment))
                .build()
                .getWebPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webview回退
        if(webFragment != null){
            boolean handler = webFragment.onKeyDown(keyCode,event);
            if(handler){
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


}
