/*
 * 我的商品券和礼券列表。Shows two tabs, product coupons then gift coupons, in a ViewPager driven by a
 * SmartTabLayout. The pager items are built inside an RxJava Observable subscribed on the io
 * scheduler and observed on the main thread. The subscriber then installs the adapter, attaches
 * the tab layout and opens the gift tab when the coupon type extra is "1". The subscription is
 * kept in a field so onDestroy can cancel it.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的商品券和礼券列表
 */
public class MyCouponActivity extends BaseSwipBackAppCompatActivity {
    @BindView(R.id.smart_tab_layout)
    SmartTabLayout mSmartTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Any value other than "1", including this default, leaves the first tab selected.
     */
    private String couponType = "2";
    private Subscriber mSubscriber;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData(getIntent());
        initView();
        initEvent();

    }

    private void initData(Intent intent) {
        if (intent.hasExtra("key_type_coupon")) {
            // Reads from getIntent() rather than the parameter; both are the same intent as passed
            // from onCreate.
            couponType = getIntent().getStringExtra("key_type_coupon");
        }
    }

    private void initView() {

    }

    private void initEvent() {

        Observable<FragmentPagerItems> tObservable = Observable.create(new Observable.OnSubscribe<FragmentPagerItems>() {
            @Override
            public void call(Subscriber<? super FragmentPagerItems> subscriber) {
                // This runs on an io thread, so the tab titles are read with getString off the
                // main thread.
                FragmentPagerItems pages = new FragmentPagerItems(MyCouponActivity.this);
                pages.add(FragmentPagerItem.of(getString(R.string.title_product_coupon), PersonalProductCouponFragment.class));
                pages.add(FragmentPagerItem.of(getString(R.string.title_gift_coupon), PersonalGiftCouponFragment.class));
                subscriber.onNext(pages);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        mSubscriber = new Subscriber<FragmentPagerItems>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FragmentPagerItems fragmentPagerItems) {
                // Any exception while wiring the adapter is only printed, which leaves the pager
                // without content instead of crashing.
                try {
                    FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragmentPagerItems);
                    mViewpager.setAdapter(adapter);
                    mSmartTabLayout.setViewPager(mViewpager);
                    // The isEmpty check covers a null type from an extra present without a string
                    // value. "1" selects index 1, the gift coupon tab.
                    if (!TextUtils.isEmpty(couponType) && couponType.equals("1")) {
                        mViewpager.setCurrentItem(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        tObservable.subscribe(mSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late onNext from touching the views after the activity is
        // destroyed.
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }
    }

}
