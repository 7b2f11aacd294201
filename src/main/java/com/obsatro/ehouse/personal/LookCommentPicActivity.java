/*
 * Full-screen pager for the images of a comment. The intent gives a comma-separated path string
 * and a start index. initData rewrites one size segment to "/large/" and splits the string.
 * initView builds the adapter, shows an "n/total" label when there are two or more images and pads
 * for the status bar. initEvent keeps that label in step with paging. The order matters: the
 * adapter needs the paths, and the start page can only be set once the adapter and listener exist.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.DraweePagerAdapter;
import com.obsatro.ehouse.base.BaseNormalAppCompatActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.wiget.MultiTouchViewPager;

public class LookCommentPicActivity extends BaseNormalAppCompatActivity {

    @BindView(R.id.tv_page_index)
    TextView mTvPageIndex;
    @BindView(R.id.viewpager)
    MultiTouchViewPager mViewpager;
    @BindView(R.id.uicontainer)
    RelativeLayout mContainer;
    private String[] imagePath;
    private DraweePagerAdapter adapter;
    private int pageIndex;
    private Intent getIntent;
    private ILookCommentPicListener lookCommentPicListener;

    @Override
    protected int getLayout() {
        return R.layout.activity_look_comment_pic;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
        // Jumps without animation. Because the listener is already registered, a non-zero start
        // index triggers onPageSelected and relabels, e.g. index 2 of 4 shows "3/4".
        mViewpager.setCurrentItem(pageIndex, false);
    }

    private void initData() {
        getIntent = getIntent();
        pageIndex = getIntent.getIntExtra("key_image_index_comment", 0);
        String path = getIntent.getStringExtra("key_image_path_comment");
        // Requires the path extra. Only one size kind is rewritten: thumbnail is checked first and
        // medium only when no thumbnail occurs. String.replace changes every occurrence, so
        // "a/thumbnail/1.jpg,a/thumbnail/2.jpg" becomes two /large/ paths after the split.
        if(path.contains("/thumbnail/")) {
            path = path.replace("/thumbnail/", "/large/");
        }
        else if(path.contains("/medium/")){
            path = path.replace("/medium/", "/large/");
        }
        imagePath = path.split(",");
    }


    private void initView() {
        adapter = new DraweePagerAdapter(imagePath);
        mViewpager.setAdapter(adapter);
        // With a single image the label keeps whatever the layout holds, and no page change can
        // update it.
        if (imagePath.length > 1) {
            mTvPageIndex.setText("1" + "/" + imagePath.length);
        }
        // On KitKat and later the container is pushed down by the status bar height, since
        // setStatusBar makes the bar translucent over the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = SystemUtil.getStatusBarHeight(this);
            mContainer.setPadding(0,statusBarHeight,0,0);
        }
    }

    private void initEvent() {

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based and the int addition happens before the string
                // concatenation, so position 2 of 5 shows "3/5".
                mTvPageIndex.setText(position + 1 + "/" + imagePath.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }


    public interface ILookCommentPicListener {
        void onLookPic(String path, int pageIndex);
    }
}
