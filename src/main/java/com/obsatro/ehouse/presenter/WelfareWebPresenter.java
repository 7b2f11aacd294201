/*
 * Shows a web page for a welfare item. The constructor works out the page URL once from the bean's
 * open type. On start, the presenter either shows loading and loads that URL or reports failure
 * when offline. resume, pause and destroy do nothing.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.model.http.EHouseApiAdapter;
import com.obsatro.ehouse.presenter.contract.WelfareWebContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;

import javax.inject.Inject;

public class WelfareWebPresenter implements WelfareWebContract.Presenter {

    private final WelfareWebContract.View mView;
    private final WelfareBean mWelfareBean;

    private final String htmlUrl;

    @Inject
    public WelfareWebPresenter(WelfareWebContract.View view, WelfareBean welfareBean) {
        mView=view;
        mWelfareBean=welfareBean;

        // Type "2" uses the bean URL as it is, while "4" and "8" prefix the HTML root and append
        // the token and project id, so url "a" gives root + "a?token=T&pid=P". Any other type
        // gives an empty URL, and a null open type throws here.
        if(mWelfareBean.getOpentype().equals("2")){
            htmlUrl=mWelfareBean.getUrl();
        }
        else if(mWelfareBean.getOpentype().equals("4")||mWelfareBean.getOpentype().equals("8")){
            htmlUrl=EHouseApiAdapter.getHtmlRoot()+mWelfareBean.getUrl()+"?token="+ CacheUtil.getToken()+"&pid="+CacheUtil.getProjectId();
        }
        else {
            htmlUrl="";
        }
    }

    /**
     * Called by member injection after construction, so the view receives a presenter whose URL is
     * already set.
     */
    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        if(SystemUtil.isNetworkConnected()){
            mView.showLoading();
            LogUtil.i("WelfareWebPresenter","Url:"+htmlUrl);
            mView.loadWebUrl(htmlUrl);
        }
        else {
            // The false argument is what the view receives when there is no network.
            mView.loadFail(false);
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

    }
}
