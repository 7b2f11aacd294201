/*
 * Shows the service-application order list as tabs. Four SubscribeFragment pages are built inside
 * an Rx observable on a new thread: all, awaiting payment, awaiting confirmation and awaiting
 * review. Each page carries its status code in a Bundle. The pages are then delivered on the main
 * thread, where the adapter, ViewPager and SmartTabLayout are connected. The status passed in the
 * launching intent picks the first tab shown through getCurrentPosition, and the subscriber is
 * kept in a field so onDestroy can unsubscribe it.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.personal.fragment.SubscribeFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请订单列表
 */
public class SubscribeActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.smart_tab_layout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * 申请订单所有状态
     */
    public static final String TYPE_SUBSCRIBE_ALL = "ALL";
    /**
     * 待支付
     */
    public static final String TYPE_SUBSCRIBE_NOT_PAY = "2";
    /**
     * 待服务
     */
    public static final String TYPE_SUBSCRIBE_PROCESSING = "1";
    /**
     * 待确认
     */
    public static final String TYPE_SUBSCRIBE_NOT_CONFIRM = "6";
    /**
     * 待评价
     */
    public static final String TYPE_SUBSCRIBE_NOT_COMMENT = "3";

    /**
     * Kept as a field so onDestroy can unsubscribe it.
     */
    private Subscriber mSubscriber;
    /**
     * Stays null when the intent has no key_type_subscribe extra; getCurrentPosition then falls
     * back to the first tab.
     */
    private String subscribeType;

    @Override
    protected int getLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initData();
        initView();
        initEvent();
    }

    private void initData() {
        if(getIntent().hasExtra("key_type_subscribe")){
            subscribeType = getIntent().getStringExtra("key_type_subscribe");
        }
    }

    private void initView() {
    }

    private void initEvent() {
        // The page list is built on a new thread, while delivery is switched to the main thread
        // because the adapter and view calls in onNext must run there.
        Observable<FragmentPagerItems> observable = Observable.create(new Observable.OnSubscribe<FragmentPagerItems>() {
            @Override
            public void call(Subscriber<? super FragmentPagerItems> subscriber) {
                // Each page gets its own Bundle. Sharing one Bundle would leave every page holding
                // the last status written to it.
                Bundle bundle = new Bundle();
                bundle.putString("key_type_subscribe", TYPE_SUBSCRIBE_ALL);
                FragmentPagerItems pages = new FragmentPagerItems(SubscribeActivity.this);
                pages.add(FragmentPagerItem.of(getString(R.string.title_subscribe_all), SubscribeFragment.class, bundle));

                Bundle bundle1 = new Bundle();
                bundle1.putString("key_type_subscribe", TYPE_SUBSCRIBE_NOT_PAY);
                pages.add(FragmentPagerItem.of(getString(R.string.title_subscribe_not_pay), SubscribeFragment.class, bundle1));
                Bundle bundle2 = new Bundle();
                bundle2.putString("key_type_subscribe", TYPE_SUBSCRIBE_NOT_CONFIRM);
                pages.add(FragmentPagerItem.of(getString(R.string.title_subscribe_not_confirm), SubscribeFragment.class, bundle2));
                Bundle bundle3 = new Bundle();
                bundle3.putString("key_type_subscribe", TYPE_SUBSCRIBE_NOT_COMMENT);
                pages.add(FragmentPagerItem.of(getString(R.string.title_subscribe_not_comment), SubscribeFragment.class, bundle3));
                subscriber.onNext(pages);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

        // Only onNext does any work: it wraps the delivered pages in an adapter backed by the
        // support fragment manager and attaches the pager to the tab strip.
        mSubscriber =   new Subscriber<FragmentPagerItems>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FragmentPagerItems fragmentPagerItems) {
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentPagerItems);
                mViewpager.setAdapter(adapter);
                mSmartTabLayout.setViewPager(mViewpager);

                // The tab is selected after setViewPager so the tab strip follows the change.
                mViewpager.setCurrentItem(getCurrentPosition());
            }
        };

        observable.subscribe(mSubscriber);
    }

    /**
     * 获取当前fragment position
     */
    private int getCurrentPosition() {
        // Indices follow the order in which pages were added. For example, status "6" (awaiting
        // confirmation) gives 2. Any other value, including null or "ALL", leaves 0.
        int index = 0;
        if(TYPE_SUBSCRIBE_NOT_PAY.equals(subscribeType)){
            index = 1;
        }else if(TYPE_SUBSCRIBE_NOT_CONFIRM.equals(subscribeType)){
            index = 2;
        }else if(TYPE_SUBSCRIBE_NOT_COMMENT.equals(subscribeType)){
            index = 3;
        }
        return index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending onNext from reaching the views of a destroyed activity.
        mSubscriber.unsubscribe();
    }
}
