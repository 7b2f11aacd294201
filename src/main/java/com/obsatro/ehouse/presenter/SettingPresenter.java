/*
 * Backs a settings screen: it reports and clears the Fresco disk cache size and checks for app
 * updates through an injected UseCase. The presenter is built with the view and the use case.
 * Field injection then supplies mActivity and runs setPresenter, which registers the presenter
 * with the view. cacheSize is read in start and again one second after a clear, and isCleanCache
 * blocks a second clear while one is pending. destroy unsubscribes both the update request and the
 * clear-cache timer.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SettingContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.FileUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * //-- 设置简要说明: 设置管理： 缓存统计、缓存清除、版本检查、版本更新
 */
public class SettingPresenter implements SettingContract.Presenter {

    private final SettingContract.View mView;
    private final UseCase mUpdateCase;

    /**
     * Last value read from Fresco's main file cache; showClearCacheDialog relies on it, so before
     * start it stays 0 and the dialog never opens.
     */
    private long cacheSize;
    private Subscriber clearCacheSubscriber;

    /**
     * Package-private so the members injector can set it; UpdateSubscriber reads toast strings
     * through it, so it must be set before an update result arrives.
     */
    @Inject
    Activity mActivity;

    @Inject
    public SettingPresenter(SettingContract.View view ,UseCase updateCase){
        mView = view ;
        mUpdateCase = updateCase ;
    }

    /**
     * Runs through member injection after construction, not from the constructor.
     */
    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        mView.showCacheSize(FileUtil.getFileSize(cacheSize));
    }

    /**
     * True from the start of a clear until a timer callback ends, so repeated taps in between do
     * nothing.
     */
    private boolean isCleanCache =false;

    @Override //显示清除缓存对话框
    public void showClearCacheDialog() {
        if(cacheSize > 0){
            mView.showClearCacheDialog();
        }
    }

    @Override
    public void clearCache() {
        if(!isCleanCache) {
            mView.showDialog();
            isCleanCache= true;
            //清除缓存
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            // The caches are cleared at once, but the size is re-read only after the delay below.
            imagePipeline.clearCaches();
            clearCacheSubscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    mView.dimissDialog();
                    isCleanCache = false;
                }

                @Override
                public void onError(Throwable e) {
                    mView.dimissDialog();
                    isCleanCache = false;
                }

                @Override
                public void onNext(Long aLong) {
                    cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
                    mView.showCacheSize(FileUtil.getFileSize(cacheSize));
                    mView.dimissDialog();
                    isCleanCache = false;
                }
            };
            // timer emits a single value on the main thread after one second and then completes,
            // so onNext refreshes the size and onCompleted runs next; both dismiss the dialog and
            // reset the flag.
            Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(clearCacheSubscriber);
        }
    }

    @Override //检测并更新版本
    public void checkUpdate() {
        //执行异步任务 -- 检测应用可用版本 比较版本关系 是否需要更行应用
        mView.showDialog();
        // The dialog shown here is dismissed in UpdateSubscriber's onError or onNext.
        mUpdateCase.execute(new UpdateSubscriber());
    }

    private final class UpdateSubscriber extends DefaultSubscriber<AppUpdateBean>{
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            //请求失败 -- 提示网络异常
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(AppUpdateBean appUpdateBean) {
            super.onNext(appUpdateBean);
            //比较版本：相同版本提示不需要更新；不同版本则显示更新对话框

            mView.dimissDialog();
            // This is an equality check, not an ordering: any non-empty lastVersion that differs
            // from CacheUtil.getAppVersion() shows the update dialog, and a null bean or empty
            // version gives the latest-version toast.
            if(appUpdateBean != null && !TextUtils.isEmpty(appUpdateBean.getLastVersion())
                    && !appUpdateBean.getLastVersion().equals(CacheUtil.getAppVersion())){
                // Forced or not, showUpdateDialog receives the whole bean.
                if(appUpdateBean.isForceUpdate()){
                    mView.showUpdateDialog(appUpdateBean);
                }else{
                    if(!appUpdateBean.isForceUpdate()) {
                        mView.showUpdateDialog(appUpdateBean);
                    }
                }
            }else{
                mView.showToast(mActivity.getString(R.string.toast_current_version_is_latest));
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops a pending update request so its callbacks no longer touch the view.
        if(mUpdateCase != null){
            mUpdateCase.unsubscribe();
        }

        // Only set after clearCache has run once.
        if(clearCacheSubscriber != null)
            clearCacheSubscriber.unsubscribe();
    }
}
