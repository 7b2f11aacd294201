/*
 * Shows four property rating pages in a pager, with a bottom sheet for switching between them.
 * Tapping the view-type label opens PropertyChangeViewFragment in the bottom sheet. That sheet
 * posts PropertyLikeEvent messages, which this activity receives over the default EventBus to move
 * the pager and close the sheet. A page listener keeps the title in step with the selected page.
 */
package com.obsatro.ehouse.property;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.PropertyLikePagerAdapter;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.wiget.DisableScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PropertyLikeActivity extends BaseSwipBackAppCompatActivity {

    /**
     * The host layout into which the change-view sheet is shown and from which it is dismissed.
     */
    @BindView(R.id.bottom_sheet) BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.viewpager) DisableScrollViewPager mViewPager;
    @BindView(R.id.tv_title) TextView tvTitle;

    private PropertyLikePagerAdapter mPagerAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_property_like;
    }

    /**
     * Delivered on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PropertyLikeEvent event){
        if (event.isChangeView()){
            // Maps codes to pages: "1" to 0, "2" to 1, "4" to 2 and "3" to 3. A service tap, which
            // sends "4", therefore lands on page 2, whose title is the service one. An unknown
            // code leaves the page unchanged.
            switch (event.getEventData()){
                case "1":
                    mViewPager.setCurrentItem(0);
                    break;
                case "2":
                    mViewPager.setCurrentItem(1);
                    break;
                case "4":
                    mViewPager.setCurrentItem(2);
                    break;
                case "3":
                    mViewPager.setCurrentItem(3);
                    break;
            }
            // The sheet is closed for every change-view event, even one with an unknown code.
            mBottomSheetLayout.dismissSheet();
        }else if (event.isDismissDialog()){
            mBottomSheetLayout.dismissSheet();
        }
    }


    @OnClick(R.id.tv_view_type)
    public void onClick(){
        PropertyChangeViewFragment changeViewFragment = new PropertyChangeViewFragment();
        // Each tap creates a fresh sheet fragment and shows it inside the bottom sheet layout.
        changeViewFragment.show(getSupportFragmentManager(), R.id.bottom_sheet);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mPagerAdapter = new PropertyLikePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The titles assume page 0 is safety, 1 is clean, 2 is service and 3 is equipment,
                // the same order onEvent uses; any other position leaves the title unchanged.
                switch (position){
                    case 0:
                        tvTitle.setText(getString(R.string.title_property_safety));
                        break;
                    case 1:
                        tvTitle.setText(getString(R.string.title_property_clean));
                        break;
                    case 2:
                        tvTitle.setText(getString(R.string.title_property_service));
                        break;
                    case 3:
                        tvTitle.setText(getString(R.string.title_property_equipment));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
