/*
 * Controls the home screen: start() makes sure a project id is cached, then either sends the view
 * to project selection or shows the main page, and binds the push client id if push is enabled for
 * the saved account. Showing the main page checks for an app update and forwards push content when
 * the screen was opened from a notification. The update check uses the result passed in at
 * construction if that check succeeded, and otherwise runs the update use case. A deprecated path
 * locates the user, fetches all area records and rebuilds an eight-level tree off the main thread
 * to derive the project list. destroy() unsubscribes the use cases and stops location.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.obsatro.ehouse.home.HomeEvent;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MainContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainPresenter implements MainContract.Presenter
{
    private static final String TAG = "MainPresenter";

    /**
     * Limits the update dialog to at most one showing per presenter, whether the data came from
     * the constructor or from UpdateSubscriber.
     */
    private boolean updateNotShow = true;

    private final UseCase mAllAreaInfoUseCase;
    private final LocationService mLocationService;
    private final UseCase updateUseCase;
    private final UseCase mBindGeTuiUseCase;
    private final AppUpdateBean mAppUpdateBean;

    /**
     * When true, mAppUpdateBean is used directly and no update request is made.
     */
    private final boolean checkUpdateSuccess;
    private final boolean startFromPush;
    private final PushInfo mPushInfo;

    private final MainContract.View mView;
    private BDLocationListener mListener;
    private final Gson mGson;
    @Inject
    Activity mActivity;
    /**
     * Set by BindGetuiSubscriber.onNext; while it is false, every start() with push enabled runs
     * the bind request again.
     */
    private boolean bindPushSuccess = false;

    @Inject
    public MainPresenter(MainContract.View view,
                         @Named("areaInfo") UseCase allAreaInfoUseCase,
                         LocationService locationService,
                         @Named("update") UseCase update,
                         @Named("bindPush") UseCase bindGeTui,
                         AppUpdateBean appUpdateBean,
                         @Named("update") boolean checkUpdateSuccess,
                         @Named("push") boolean fromPush,
                         PushInfo pushInfo,
                         Gson gson) {
        mView = view;
        mAllAreaInfoUseCase = allAreaInfoUseCase;
        mLocationService = locationService;
        updateUseCase = update;
        mBindGeTuiUseCase = bindGeTui;
        mAppUpdateBean = appUpdateBean;
        this.checkUpdateSuccess = checkUpdateSuccess;
        startFromPush = fromPush;
        mPushInfo = pushInfo;
        mGson = gson;
    }

    @Override
    public void start() {
        // Users who are not certified take their project id and name from a preference-stored
        // AreaInfo instead of the login cache.
        if(!CacheUtil.isCertificatUser()){
            AreaInfo areaInfo = SharedPreferencesUtil.getNotCertificatUserProject(mActivity);
            CacheUtil.setProjectId(areaInfo.getId());
            CacheUtil.setProjectName(areaInfo.getBuildName());
        }

        String projectId = CacheUtil.getProjectId();
        mView.showLoading();
        // A null or empty project id means no project is chosen, so the view shows a failure and
        // moves to project selection; the update check and push handling in showMainView are
        // skipped.
        if(TextUtils.isEmpty(projectId)){
            // 选择项目
            mView.loadFail(true);
            mView.jumpToChangeProject();
        } else{
            // 展示主页面
            showMainView(checkUpdateSuccess , mAppUpdateBean);
        }
        // The push preference is keyed by the saved account, so a different account can change
        // whether binding runs.
        boolean openPush = SharedPreferencesUtil.getOpenGeTuiService(mActivity, SharedPreferencesUtil.getUserAccount(mActivity));
        if(!bindPushSuccess && openPush){
            // 上传个推cid 到服务端
            mBindGeTuiUseCase.execute(new BindGetuiSubscriber());
        }

    }

    private void showMainView(boolean checkUpdateSuccess ,AppUpdateBean appUpdateBean) {
        mView.showMain();
        if (checkUpdateSuccess) {
            // Any difference from the running version triggers the dialog, not only a newer one;
            // e.g. "2.1" against local "2.0" shows it once, "2.0" against "2.0" shows nothing.
            if(!appUpdateBean.getLastVersion().equals(CacheUtil.getAppVersion()) && updateNotShow){
                // 提示用户更新
                mView.showUpdateDialog(appUpdateBean);
                updateNotShow = false;
            }
        }else{
            // Without a prior successful check, UpdateSubscriber fetches the update info and
            // decides about the dialog itself.
            updateUseCase.execute(new UpdateSubscriber());
        }

        if(startFromPush){
            // 处理推送内容
            mView.handPushInfo(mPushInfo);
        }
    }

    @Deprecated
    private void initLoacationListener() {
        // On a successful fix the city is posted on EventBus and stored as default, location is
        // stopped and the full area list is requested; any other result calls loadFail(false).
        mListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // 161 为网络定位成功
                if(null == bdLocation || bdLocation.getLocType() != 161){
                    // 定位失败
                    mView.loadFail(false);
                    return;
                } else {
                    String city = bdLocation.getCity();
                    EventBus.getDefault().post(new HomeEvent(city, "type_locate_city"));
                    CacheUtil.setDefaultCtivty(city);
                    mLocationService.stop(); //停止定位服务
                    // 请求所有项目，并展示
                    getAllProject();


                }

            }
        };
    }


    @Deprecated
    private void getAllProject() {
        mAllAreaInfoUseCase.execute(new AllAreaSubscirber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Each dependency is null-checked, so destroy() still runs if one of them was provided as
        // null.
        if (null != mAllAreaInfoUseCase) {
            mAllAreaInfoUseCase.unsubscribe();
        }

        if (null != updateUseCase) {
            updateUseCase.unsubscribe();
        }

        if (null != mLocationService) {
            mLocationService.stop();
        }

        if (null != mBindGeTuiUseCase) {
            mBindGeTuiUseCase.unsubscribe();
        }
    }


    /**
     * Per-level node buckets, filled by traversalAndGroupList and linked by
     * traversalAndsetChilren; each rebuild clears them first, so only the latest area list is
     * kept.
     */
    private List<AreaNode> listCountry = new ArrayList<AreaNode>();
    private List<AreaNode> listProvince = new ArrayList<AreaNode>();
    private List<AreaNode> listCity = new ArrayList<AreaNode>();
    private List<AreaNode> listArea = new ArrayList<AreaNode>();
    private List<AreaNode> listProject = new ArrayList<AreaNode>();
    private List<AreaNode> listBuildingStage = new ArrayList<AreaNode>();
    private List<AreaNode> listBuilding = new ArrayList<AreaNode>();
    private List<AreaNode> listOwneShip = new ArrayList<AreaNode>();

    /**
     * 将接口中的数据整理
     *
     * @param areaInfos
     */
    private void treeToList(final List<AreaInfo> areaInfos) {
        // Each call replaces any previous CompositeSubscription with a fresh one and adds the
        // rebuild subscription to it.
        mCompositeSubscription = new CompositeSubscription();

        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<ProjectBean>>() {
            @Override
            public void call(Subscriber<? super List<ProjectBean>> subscriber) {
                listCountry.clear();
                listProvince.clear();
                listCity.clear();
                listArea.clear();
                listProject.clear();
                listBuildingStage.clear();
                listBuilding.clear();
                listOwneShip.clear();

                // 1、遍历一遍区域表，把各层级分别放到对应的list当中
                traversalAndGroupList(areaInfos);
                // 2、遍历，记录每级每条数据的子集 , 例：国家- 全部的省份
                traversalAndsetChilren(listCountry, listProvince);
                // Linking goes top-down, one adjacent pair of levels at a time; if either level is
                // empty the helper returns early and that pair stays unlinked.
                traversalAndsetChilren(listProvince, listCity);
                traversalAndsetChilren(listCity, listArea);
                traversalAndsetChilren(listArea, listProject);
                traversalAndsetChilren(listProject, listBuildingStage);
                traversalAndsetChilren(listBuildingStage, listBuilding);
                traversalAndsetChilren(listBuilding, listOwneShip);

                // Only level-five nodes become ProjectBeans, copying id, build code and build
                // name; e.g. three such records yield three beans in input order.
                List<ProjectBean> allProjectBeans = new ArrayList<ProjectBean>();
                for (int i = 0; i < listProject.size(); i++) {
                    ProjectBean ProjectBean = new ProjectBean();
                    ProjectBean.setId(listProject.get(i).getInfo().getId());
                    ProjectBean.setProjectCode(listProject.get(i).getInfo().getBuildCode());
                    ProjectBean.setProjectName(listProject.get(i).getInfo().getBuildName());
                    allProjectBeans.add(ProjectBean);
                    LogUtil.d(TAG, "i:" + i + ",ProjectBean:" + ProjectBean.toString());
                    // projectName records the name of the project whose id equals mProjectId; if
                    // several match, the last one wins.
                    if (mProjectId.equals(listProject.get(i).getInfo().getId())) {
                        projectName = listProject.get(i).getInfo().getBuildName();
                    }
                }

                subscriber.onNext(allProjectBeans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ProjectBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, "treeToList():" + e.toString());
                    }

                    @Override
                    public void onNext(List<ProjectBean> projectBeen) {
                        // The list is stored before the empty check, so an empty result still
                        // replaces mProjectList.
                        mProjectList = projectBeen;
                        if(null == projectBeen || projectBeen.isEmpty()){
                            // 没有可用项目
                            mView.loadFail(true);
                        } else{
                            showMainView(checkUpdateSuccess , mAppUpdateBean);
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Sorts each record into one list by exact type code, sets its level from 1 to 8 on the input
     * AreaInfo itself and wraps it in a new AreaNode; records with any other or a null type are
     * dropped.
     */
    private void traversalAndGroupList(List<AreaInfo> sourceList) {
        if (null == sourceList || sourceList.isEmpty()) {
            return;
        }
        int count = sourceList.size();
        for (int i = 0; i < count; i++) {
            AreaInfo areaInfo = sourceList.get(i);
            if ("OBT001".equals(areaInfo.getType())) {
                areaInfo.setLevel(1);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listCountry.add(areaNode);
                LogUtil.i(TAG, "增加国家:" + areaInfo.getBuildName());

            } else if ("OBT002".equals(areaInfo.getType())) {
                areaInfo.setLevel(2);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listProvince.add(areaNode);
                LogUtil.i(TAG, "增加省份:" + areaInfo.getBuildName());

            } else if ("OBT003".equals(areaInfo.getType())) {
                areaInfo.setLevel(3);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listCity.add(areaNode);
                LogUtil.i(TAG, "增加城市:" + areaInfo.getBuildName());

            } else if ("OBT004".equals(areaInfo.getType())) {
                areaInfo.setLevel(4);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listArea.add(areaNode);
                LogUtil.i(TAG, "增加区:" + areaInfo.getBuildName());

            } else if ("OBT005".equals(areaInfo.getType())) {
                areaInfo.setLevel(5);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listProject.add(areaNode);
                LogUtil.i(TAG, "增加项目:" + areaInfo.getBuildName());

            } else if ("OBT006".equals(areaInfo.getType())) {
                areaInfo.setLevel(6);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listBuildingStage.add(areaNode);
                LogUtil.i(TAG, "增加分期:" + areaInfo.getBuildName());

            } else if ("OBT007".equals(areaInfo.getType())) {
                areaInfo.setLevel(7);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listBuilding.add(areaNode);
                LogUtil.i(TAG, "增加建造物:" + areaInfo.getBuildName());

            } else if ("OBT008".equals(areaInfo.getType())) {
                areaInfo.setLevel(8);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(areaInfo);
                listOwneShip.add(areaNode);
                LogUtil.i(TAG, "增加业权单位:" + areaInfo.getBuildName());

            }
        }
    }

    /**
     * Compares every parent with every child, linking both ways when the child's pid equals the
     * parent's id; a child matching two parents is added to both but keeps the last one as its
     * parent.
     */
    private void traversalAndsetChilren(List<AreaNode> parents, List<AreaNode> children) {
        if (null == parents || parents.isEmpty() || null == children || children.isEmpty()) {
            return;
        }
        for (int i = 0; i < parents.size(); i++) {
            AreaNode parent = parents.get(i);
            for (int j = 0; j < children.size(); j++) {
                AreaNode child = children.get(j);

                if (child.getInfo().getPid().equals(parent.getInfo().getId())) {
                    child.setParent(parent);
                    parent.addChildNode(child);
                    LogUtil.d("ChooseAddrPresenter", "parent:" + parent.getInfo().getBuildName() + "child:" + child.getInfo().getBuildName());
                }
            }
        }

    }

    @Deprecated
    private final class AllAreaSubscirber extends DefaultSubscriber<List<AreaInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<AreaInfo> areaInfos) {
            super.onNext(areaInfos);
            if(null == areaInfos || areaInfos.isEmpty()){
                mView.loadFail(true);
            } else{
                treeToList(areaInfos);
            }
        }
    }


    private String mProjectId = "";

    private CompositeSubscription mCompositeSubscription;

    private List<ProjectBean> mProjectList;
    private String projectName;

    /**
     * Errors are only logged, so a failed update check leaves the screen unchanged.
     */
    private final class UpdateSubscriber extends DefaultSubscriber<AppUpdateBean> {

        @Override
        public void onCompleted() {
            LogUtil.i(TAG, "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e(TAG, "onError," + e.toString());

        }

        @Override
        public void onNext(AppUpdateBean appUpdateBean) {
            if (null != appUpdateBean) {
                // The update info is cached as JSON in preferences before the version comparison,
                // even when no dialog is shown.
                SharedPreferencesUtil.putLatestVersionInfo(mActivity, mGson.toJson(appUpdateBean));

                if(!appUpdateBean.getLastVersion().equals(CacheUtil.getAppVersion()) && updateNotShow){
                    // 提示用户更新
                    mView.showUpdateDialog(appUpdateBean);
                    updateNotShow = false;
                }
            }
        }
    }

    private final class BindGetuiSubscriber extends DefaultSubscriber<String>{
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "e:" + e.toString());
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Any emitted value counts as a successful bind; the string itself is only passed to
            // the base class.
            bindPushSuccess = true;
            LogUtil.i(TAG, "绑定个推成功");
        }
    }
}
