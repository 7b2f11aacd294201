/*
 * Hosts a web page in a BridgeWebView created in code and added to the container, with
 * JavaScript-callable handlers that play a sound or open native screens. onCreate reads the URL,
 * builds the web view, creates the MediaPlayer and then loads. loadUrl checks connectivity first;
 * offline it shows the failure view, online it loads the page and registers the "playMusic" and
 * "goToUrl" handlers. The player is paused in onPause, stopped in onStop and released in
 * onDestroy, where the web view is also removed from the container.
 */
package com.obsatro.ehouse.goodwelfare;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.util.HtmlUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.jsbridge.BridgeHandler;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;
import com.obsatro.ehouse.wiget.jsbridge.CallBackFunction;
import com.obsatro.ehouse.wiget.jsbridge.DefaultHandler;

public class ShakeAndLotteryWebActivity extends BaseSwipBackAppCompatActivity {

    private final String TAG = "ShakeAndLotteryWebActivity";

    @BindView(R.id.loadingView)
    LoadStateView mLoadStateView;

    @BindView(R.id.uicontainer)
    RelativeLayout mLayoutUiContainer;


    /**
     * Created in initView rather than bound from the layout, so it is null until initView runs.
     */
    private BridgeWebView mBridgeWebView;

    private MediaPlayer mMediaPlayer;

    private String url;

    private Gson mGson;

    @BindView(R.id.iv_close)
    ImageView mIvClose;


    /**
     * Gate for playMusic; set when MediaPlayer.create returns a player, or when its prepared
     * callback fires.
     */
    private boolean mMusicLoaded=false;


    @Override
    protected int getLayout() {
        return R.layout.activity_shake_and_lottery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
        loadUrl(url);
    }


    private void initData() {
        if (getIntent().hasExtra("key_home_detail_url")) {
            url = getIntent().getStringExtra("key_home_detail_url");
        }
        // One Gson instance is reused to parse every goToUrl payload.
        mGson = new Gson();
        LogUtil.e(TAG, "url:" + url);
    }

    private void initView() {
        mBridgeWebView = new BridgeWebView(this);
        // Cache disabled so each load fetches the page again.
        mBridgeWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mLayoutUiContainer.addView(mBridgeWebView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mBridgeWebView.setDefaultHandler(new DefaultHandler());
        mBridgeWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // On KitKat and later, setStatusBar makes the status bar translucent, so the close button
        // is pushed down by the status bar height to stay clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mIvClose.setPadding(0, SystemUtil.getStatusBarHeight(this), 0, 0);
        }
    }

    @OnClick({R.id.loadingView, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loadingView:
                // Retries only when no load is in progress; loadUrl checks the network again.
                if (!mLoadStateView.isLoading()) {
                    loadUrl(url);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void initEvent() {
        // MediaPlayer.create returns an already prepared player, or null if it fails, so a
        // non-null result is ready to start.
        mMediaPlayer = MediaPlayer.create(this, R.raw.shakemusic);
        mMusicLoaded = mMediaPlayer != null;
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMusicLoaded = true;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    public void playMusic() {
        // Starts only when the player exists, has loaded and is not already playing, so repeated
        // calls during playback do nothing.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying() && mMusicLoaded){
            mMediaPlayer.start(); // no need to call prepare();
	    }
    }


    private void  loadUrl(String url){
        // Offline: the page container is hidden and the failure view is shown; tapping the failure
        // view calls loadUrl again.
        if (!SystemUtil.isNetworkConnected()){
            ViewUtil.visiable(mLoadStateView);
            ViewUtil.gone(mLayoutUiContainer);
            mLoadStateView.loadNetWorkFail();

        }else {
            ViewUtil.gone(mLoadStateView);
            ViewUtil.visiable(mLayoutUiContainer);
            // The handlers below are registered after the load call, and again on each online call
            // to loadUrl.
            mBridgeWebView.loadUrl(url);

            //播放音乐
            mBridgeWebView.registerHandler("playMusic", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    LogUtil.i(TAG, "data:" + data);
                    // The payload and callback are ignored apart from logging; the page can only
                    // trigger the sound.
                    playMusic();
                }
            });

            //跳转
            mBridgeWebView.registerHandler("goToUrl", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    LogUtil.i(TAG, "data:" + data);
                    // The payload is expected to be JSON describing where to go.
                    checkResult(data);
                }
            });

        }
    }


    private  void  checkResult(String data){
        try {
            // Malformed JSON throws here; null data makes fromJson return null, so isCoupon
            // throws. Both cases are caught and only printed.
            HtmlDetailModel detailModel = mGson.fromJson(data, HtmlDetailModel.class);
            // Coupon is checked first, so a payload flagged as both opens the coupon screen, and
            // one flagged as neither opens nothing.
            if (detailModel.isCoupon()){
                Intent intent = new Intent(ShakeAndLotteryWebActivity.this, MyCouponActivity.class);
                intent.putExtra("key_type_coupon", detailModel.getPrizeType());
                startActivity(intent);
            }else if (detailModel.isGame()){
                Intent intent = new Intent(this, GameDetailWebActivity.class);
                // The game URL goes through HtmlUtil.getGameDetailUrl and is sent under the extra
                // key that GameDetailWebActivity reads.
                intent.putExtra("key_home_detail_url", HtmlUtil.getGameDetailUrl(detailModel.getUrl()));
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart playback, so a paused sound stays paused until the page calls
        // playMusic again.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
            mMediaPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Release frees the player; setting it to null makes every later null check skip it.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mLayoutUiContainer != null && mBridgeWebView != null) {
            // Detaches the web view from the container when the activity is destroyed.
            mLayoutUiContainer.removeView(mBridgeWebView);
        }

    }


}
