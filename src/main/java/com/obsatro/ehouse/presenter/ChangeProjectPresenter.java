/*
 * Drives the project-picker screen. On start it either shows the supplied project list, fetches
 * all area data, or first tries to locate the user's city under a countdown before fetching. A
 * fetch runs getAllProject, then AllAreaSubscirber.onNext, then treeToList. On an IO thread,
 * treeToList sorts the flat records into per-level lists, links each level to the next, adds
 * municipality parents as cities, and picks the city matching defaultCity or else the first city.
 * The view then gets that city's projects. The level lists are shared state: treeToList rebuilds
 * them, changeCity and queryProjectByCity read them later, and destroy releases the listener,
 * countdown and subscriptions.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;
import com.obsatro.ehouse.project.ChangeProjectEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangeProjectPresenter implements ChangeProjectContract.Presenter {

    private final String TAG = "ChangeProjectPresenter";
    /**
     * Field-injected after the constructor runs, as the factory shows, so it is unusable inside
     * the constructor and only ready from selectProject onward.
     */
    @Inject
    Activity mActivity;
    private final ChangeProjectContract.View mView;
    private final UseCase mAllAreaInfoUseCase;
    private final LocationService mLocationService;
    private BDLocationListener mListener;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Kept apart from mCompositeSubscription as well, so destroy can cancel the countdown
     * directly.
     */
    private Subscription locateCountdownSubscription;

    /**
     * Set only by a successful fix. start reads it to skip locating again, and the countdown reads
     * it to avoid a second stop-and-fetch.
     */
    private boolean locateSuccess = false;

    /**
     * Fixed at construction. Together with isSelectHouseProject it chooses which branch start
     * takes.
     */
    private final boolean isFirstLoginApp;
    private final boolean isSelectHouseProject;
    /**
     * Shown unchanged by the first-login and select-house branches of start. Fetched data never
     * goes into this list.
     */
    private final List<AreaInfo> projectList;
    /**
     * Seconds the countdown in start waits for a fix; the constructor sets it to 10.
     */
    private int locatTimeOut;
    /**
     * Matched against city build names in treeToList to choose which city's projects to show. It
     * is replaced by the located city on a successful fix.
     */
    private String defaultCity;


    /**
     * One list per level, filled by traversalAndGroupList and cleared at the start of every
     * treeToList run. listCity also gains municipality parents from addMunicipality, and
     * changeCity and queryProjectByCity index into it.
     */
    private List<AreaNode> listCountry = new ArrayList<>();
    private List<AreaNode> listProvince = new ArrayList<>();
    private List<AreaNode> listCity = new ArrayList<>();
    private List<AreaNode> listArea = new ArrayList<>();
    private List<AreaNode> listProject = new ArrayList<>();
    private List<AreaNode> listBuildingStage = new ArrayList<>();
    private List<AreaNode> listBuilding = new ArrayList<>();
    private List<AreaNode> listOwneShip = new ArrayList<>();

    /**
     * The listener is created and registered here, so a later start() that starts the service
     * already has a receiver. The service itself is only started in start.
     */
    @Inject
    public ChangeProjectPresenter(ChangeProjectContract.View view, UseCase allAreaInfoUseCase, LocationService locationService,
                                  @Named("firstLogin") boolean isFirstLoginApp,
                                  @Named("selectHouseProject") boolean isSelectHouseProject,
                                  List<AreaInfo> areaInfos,
                                  @Named("city") String defaultCity) {
        mView = view;
        mAllAreaInfoUseCase = allAreaInfoUseCase;
        mLocationService = locationService;
        this.isFirstLoginApp = isFirstLoginApp;
        this.isSelectHouseProject = isSelectHouseProject;
        projectList = areaInfos;
        this.defaultCity = defaultCity;
        this.locatTimeOut = 10;
        mCompositeSubscription = new CompositeSubscription();
        initLoacationListener();
        mLocationService.setLocationOption(mLocationService.getDefaultLocationClientOption());
        mLocationService.registerListener(mListener);
    }

    /**
     * The listener fetches in both outcomes, so a fix, a failed fix and the countdown in start all
     * end in getAllProject.
     */
    private void initLoacationListener() {
        mListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // 161: 网络定位成功
                if (location != null && location.getLocType() == 161) {
                    String city = location.getCity(); // 获取当前定位城市
                    //通知定位到的城市
                    EventBus.getDefault().post(new ChangeProjectEvent(city, "type_locate_city"));
                    // Cached so later start calls find a non-empty cached city and skip locating.
                    CacheUtil.setDefaultCtivty(city);
                    defaultCity = city;
                    mLocationService.stop();
                    // Set before fetching so a countdown that completes afterwards neither stops
                    // the service again nor starts a second fetch.
                    locateSuccess = true;
                    getAllProject();
                } else {
                    // Any other result, including a null location, still stops locating and
                    // fetches. treeToList then falls back to the constructor's defaultCity or the
                    // first city.
                    mLocationService.stop();
                    getAllProject();
                }
            }
        };
    }

    /**
     * Each call starts a new use-case run whose result goes to a fresh AllAreaSubscirber and on to
     * treeToList.
     */
    private void getAllProject() {
        mAllAreaInfoUseCase.execute(new AllAreaSubscirber());
    }


    /**
     * Run during member injection after construction, which registers this presenter with the
     * view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Neither the first-login branch nor a non-empty select-house list fetches or locates
        // anything; projectList is displayed as given.
        if (isFirstLoginApp) { //首次登陆
            mView.hideLoading();
            mView.setList(projectList);
        } else {
            if (isSelectHouseProject) { //选择房屋项目
                if (projectList.isEmpty()) {
                    mView.showLoading();
                    getAllProject();
                } else {
                    mView.hideLoading();
                    mView.setList(projectList);
                }

            } else {
                mView.showLoading();
                //还没定位，且为上次定位选择城市为空时，再进行定位操作
                if (!locateSuccess && TextUtils.isEmpty(CacheUtil.getDefaultCtivty())) {
                    mLocationService.start();
                    //开启倒计时
                    Observable<Long> observable = Observable.timer(locatTimeOut, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // If no fix arrives within locatTimeOut seconds (10 by default), onCompleted
                    // fetches anyway, so the screen still loads with the constructor's city or the
                    // first city.
                    locateCountdownSubscription = observable
                            .subscribe(new Subscriber<Long>() {
                                @Override
                                public void onCompleted() {
                                    //倒计时结束后，如果定位没有成功，则停止定位
                                    if (!locateSuccess) {
                                        mLocationService.stop();
                                        getAllProject();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                }
                            });
                    // Also added to the composite so destroy's composite unsubscribe cancels it
                    // too.
                    mCompositeSubscription.add(locateCountdownSubscription);

                } else {
                    // A fix already made by this presenter or a cached city skips locating, and
                    // the fetch starts at once.
                    getAllProject();
                }
            }
        }

    }

    /**
     * On first login the screen simply closes. Otherwise the view gets listCity, which stays empty
     * until a treeToList run has filled it.
     */
    @Override
    public void changeCity() {
        if (isFirstLoginApp) {
            mView.finish();
        } else {
            mView.jumpToChangeCity(listCity);
        }
    }

    /**
     * Only non-certified users get the chosen project stored in shared preferences; nothing is
     * stored here for certified users.
     */
    @Override
    public void selectProject(AreaInfo areaInfo) {
        if (!CacheUtil.isCertificatUser()) {
            SharedPreferencesUtil.putNotCertificatUserProject(mActivity, areaInfo);
        }
    }

    @Override
    public void queryProjectByCity(final int index) {
        // index must be a valid position in listCity as last built by treeToList. An out-of-range
        // index throws here, before any event is posted.
        final AreaNode node = listCity.get(index);
        //通知选择的城市
        EventBus.getDefault().post(new ChangeProjectEvent(node.getInfo().getBuildName(), "type_locate_city"));
        Observable.create(new Observable.OnSubscribe<List<AreaInfo>>() {
            @Override
            public void call(Subscriber<? super List<AreaInfo>> subscriber) {
                // Reads the shared tree built by treeToList. When the city has no areas or there
                // are no projects, getProjectByCity returns null, this yields an empty list, and
                // the view gets loadFail(true).
                List<AreaNode> targetlistProject = getProjectByCity(node);
                List<AreaInfo> areaInfoList = new ArrayList<>();
                if (targetlistProject != null) {
                    for (int i = 0; i < targetlistProject.size(); i++) {
                        AreaNode areaNode = targetlistProject.get(i);
                        AreaInfo areaInfo = areaNode.getInfo();
                        areaInfoList.add(areaInfo);
                    }
                }
                subscriber.onNext(areaInfoList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AreaInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, "queryProjectByCity():" + e.toString());
                    }

                    @Override
                    public void onNext(List<AreaInfo> areaInfoList) {
                        if (areaInfoList == null || areaInfoList.isEmpty()) {
                            mView.loadFail(true);
                            mView.setList(null);
                        } else {
                            mView.hideLoading();
                            mView.setList(areaInfoList);
                        }
                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unregisters before stopping, so a fix delivered later no longer reaches the listener. It
     * then cancels the countdown, every composite subscription and the use case; each step is
     * null-guarded.
     */
    @Override
    public void destroy() {
        if (mLocationService != null) {
            mLocationService.unregisterListener(mListener);
            mLocationService.stop();
        }
        if (locateCountdownSubscription != null) {
            locateCountdownSubscription.unsubscribe();
        }
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mAllAreaInfoUseCase != null) {
            mAllAreaInfoUseCase.unsubscribe();
        }
    }

    /**
     * Routes the use case's flat area list: null or empty becomes loadFail(true), an error becomes
     * loadFail(false), and any data goes to treeToList.
     */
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
            if (areaInfos == null || areaInfos.isEmpty()) {
                mView.loadFail(true);
            } else {
                treeToList(areaInfos);
            }
        }


    }

    private void treeToList(final List<AreaInfo> areaInfos) {
        // The whole rebuild and city choice run on an IO thread. Only the resulting project list
        // is delivered on the main thread.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<AreaInfo>>() {
            @Override
            public void call(Subscriber<? super List<AreaInfo>> subscriber) {
                // Cleared first because traversalAndGroupList creates new nodes each run, and the
                // lists would otherwise still hold nodes from an earlier fetch.
                listCountry.clear();
                listProvince.clear();
                listCity.clear();
                listArea.clear();
                listProject.clear();
                listBuildingStage.clear();
                listBuilding.clear();
                listOwneShip.clear();
                traversalAndGroupList(areaInfos);
                // Each call links one adjacent pair of levels by matching pid to id. Building
                // nodes are not linked to ownership nodes, so listOwneShip stays unlinked.
                traversalAndsetChilren(listCountry, listProvince);
                traversalAndsetChilren(listProvince, listCity);
                traversalAndsetChilren(listCity, listArea);
                traversalAndsetChilren(listArea, listProject);
                traversalAndsetChilren(listProject, listBuildingStage);
                traversalAndsetChilren(listBuildingStage, listBuilding);
                // Runs after the linking, so areas whose parent is a province add that province to
                // listCity before the city search below.
                addMunicipality();

                //定位到城市
                AreaNode targetAreaNode = null;
                // With no cities at all, an empty list is still emitted; the main-thread
                // subscriber shows it as loadFail(true) and still posts the success event.
                if (listCity == null || listCity.isEmpty()) {
                    List<AreaInfo> areaInfoList = new ArrayList<>();
                    subscriber.onNext(areaInfoList);
                } else {
                    // For example, with defaultCity "X" and cities [A, X], X is picked. With no
                    // match, or an empty defaultCity, the first city A is used.
                    if (!TextUtils.isEmpty(defaultCity)) {
                        for (int i = 0; i < listCity.size(); i++) {
                            AreaNode checNode = listCity.get(i);
                            if (checNode != null) {
                                if (checNode.getInfo() != null && defaultCity.equals(checNode.getInfo().getBuildName())) {
                                    targetAreaNode = checNode;
                                    break;
                                }
                            }
                        }
                    } else {
                        targetAreaNode = listCity.get(0);
                    }
                    if (targetAreaNode == null) {
                        targetAreaNode = listCity.get(0);
                    }


                    // Only projects whose pid matches one of the chosen city's areas are listed.
                    // The search starts from the city's children, so a project whose pid is the
                    // city's own id is not included.
                    List<AreaNode> targetlistProject = getProjectByCity(targetAreaNode);
                    List<AreaInfo> areaInfoList = new ArrayList<>();
                    if (targetlistProject != null && !targetlistProject.isEmpty()) {
                        for (int i = 0; i < targetlistProject.size(); i++) {
                            AreaNode areaNode = targetlistProject.get(i);
                            AreaInfo areaInfo = areaNode.getInfo();
                            areaInfoList.add(areaInfo);
                        }
                    }
                    subscriber.onNext(areaInfoList);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AreaInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, "treeToList():" + e.toString());
                    }

                    @Override
                    public void onNext(List<AreaInfo> areaInfoList) {
                        if (areaInfoList == null || areaInfoList.isEmpty()) {
                            mView.loadFail(true);
                            mView.setList(null);
                        } else {
                            mView.hideLoading();
                            mView.setList(areaInfoList);
                        }
                        // Posted after every emission, including an empty list, so listeners learn
                        // that the fetch has finished.
                        EventBus.getDefault().post(new ChangeProjectEvent("", "type_get_project_success"));
                    }
                });
        // Tracked so that destroy cancels a rebuild that is still running or still waiting to be
        // delivered.
        mCompositeSubscription.add(subscription);

    }

    /**
     * 从所有的城市中找到定位到的城市，并筛选出所有的项目
     */
    private List<AreaNode> getProjectByCity(AreaNode areaNode) {
        List<AreaNode> targetlistProject = null;
        if (areaNode == null) {
            targetlistProject = null;
        } else {
            // A city's children are its areas, linked by traversalAndsetChilren and
            // setAllAreaParent, and for a province added as a municipality, the areas attached to
            // it.
            List<AreaNode> targetlistArea = areaNode.getChildren();
            targetlistProject = getChildNodeList(targetlistArea, listProject);
        }

        return targetlistProject;
    }

    /**
     * 从sourceList中筛选出所有parents对应的孩子
     */
    private List<AreaNode> getChildNodeList(List<AreaNode> parents, List<AreaNode> sourceList) {
        // Returns null rather than an empty list when either input is null or empty. Both callers
        // check for null.
        List<AreaNode> children = null;
        if (sourceList == null || sourceList.isEmpty() || parents == null || parents.isEmpty()) {
        } else {
            children = new ArrayList<>();
            AreaNode parentNode;
            AreaNode childNode;
            int parentSize = parents.size();
            int sourceSize = sourceList.size();
            for (int i = 0; i < parentSize; i++) {
                parentNode = parents.get(i);
                // Each parent's children are cleared and rebuilt from sourceList. For example,
                // area ids [1, 2] with projects whose pids are [2, 1, 3] return [pid 1, pid 2],
                // and the pid-3 project is skipped. Every child's pid must be non-null because
                // equals is called on it.
                parentNode.getChildren().clear();
                for (int j = 0; j < sourceSize; j++) {
                    childNode = sourceList.get(j);
                    LogUtil.i(TAG, "----------------level:" + childNode.getInfo().getLevel() + "----------------------");
                    if (childNode.getInfo().getPid().equals(parentNode.getInfo().getId())) {
                        parentNode.addChildNode(childNode);
                        children.add(childNode);
                        LogUtil.i(TAG, "parent:" + parentNode.getInfo().getBuildName());
                        LogUtil.d(TAG, "增加+++++child:" + childNode.getInfo().getBuildName());
                    } else {
                        LogUtil.i(TAG, "parent:" + parentNode.getInfo().getBuildName());
                        LogUtil.d(TAG, "跳过----child:" + childNode.getInfo().getBuildName());
                    }
                }
            }
        }
        return children;
    }

    /**
     * 直辖市的区没有city数据，这里将区的父节点补充到城市列表
     */
    private void addMunicipality() {
        // Parents must be set first, because the loop below reads each area's parent.
        setAllAreaParent();
        List<AreaNode> tempList = new ArrayList<>();
        int areaSize = listArea.size();
        for (int i = 0; i < areaSize; i++) {
            AreaNode areaNode = listArea.get(i);
            //若city列表，和temp列表中都不包含该区对应的父亲，则添加他的父亲
            if (!listCity.contains(areaNode.getParent()) && !tempList.contains(areaNode.getParent())) {
                tempList.add(areaNode.getParent());
                LogUtil.i(TAG, "添加城市:" + areaNode.getParent().getInfo().getBuildName());
            }
        }
        // Added after the existing cities, so they come last in changeCity and take the highest
        // positions used by queryProjectByCity.
        listCity.addAll(tempList);
    }

    /**
     * 为所有的区找出对应的父亲，若父亲没有对应的关系，则设置
     */
    private void setAllAreaParent() {
        // Provinces and cities are both candidate parents. The inner loop does not break, so the
        // last matching candidate in this combined list becomes the parent.
        List<AreaNode> allNode = new ArrayList<>();
        allNode.addAll(listProvince);
        allNode.addAll(listCity);
        int areaSize = listArea.size();
        int allNodeSize = allNode.size();
        for (int i = 0; i < areaSize; i++) {
            AreaNode areaNode = listArea.get(i);
            for (int j = 0; j < allNodeSize; j++) {
                AreaNode parentNode = allNode.get(j);
                LogUtil.i(TAG, "parentNode.getInfo().getBuildName():" + parentNode.getInfo().getBuildName()
                        + ",areaNode.getInfo().getBuildName()" + areaNode.getInfo().getBuildName());
                if (areaNode.getInfo().getPid().equals(parentNode.getInfo().getId())) {

                    areaNode.setParent(parentNode);
                    // The contains check stops an area already linked to its city by
                    // traversalAndsetChilren from being added a second time.
                    if (!parentNode.getChildren().contains(areaNode)) {
                        parentNode.addChildNode(areaNode);
                    }
                }
            }
        }
    }

    /**
     * 按类型将数据分组到各级列表中
     */
    private void traversalAndGroupList(List<AreaInfo> sourceList) {
        // A null or empty source leaves every level list empty.
        if (sourceList == null || sourceList.isEmpty()) {
        } else {
            int count = sourceList.size();
            for (int i = 0; i < count; i++) {
                AreaInfo info = sourceList.get(i);
                // The type codes map in sequence to levels 1 through 8 and to the eight level
                // lists. A record with any other type is dropped, and the level is written onto
                // the incoming AreaInfo itself.
                if ("OBT001".equals(info.getType())) {
                    info.setLevel(1);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listCountry.add(areaNode);
                    LogUtil.i(TAG, "增加国家:" + info.getBuildName());
                } else if ("OBT002".equals(info.getType())) {
                    info.setLevel(2);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listProvince.add(areaNode);
                    LogUtil.i(TAG, "增加省份:" + info.getBuildName());
                } else if ("OBT003".equals(info.getType())) {
                    info.setLevel(3);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listCity.add(areaNode);
                    LogUtil.i(TAG, "增加城市:" + info.getBuildName());
                } else if ("OBT004".equals(info.getType())) {
                    info.setLevel(4);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listArea.add(areaNode);
                    LogUtil.i(TAG, "增加区:" + info.getBuildName());
                } else if ("OBT005".equals(info.getType())) {
                    info.setLevel(5);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listProject.add(areaNode);
                    LogUtil.i(TAG, "增加项目:" + info.getBuildName());
                } else if ("OBT006".equals(info.getType())) {
                    info.setLevel(6);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listBuildingStage.add(areaNode);
                    LogUtil.i(TAG, "增加分期:" + info.getBuildName());
                } else if ("OBT007".equals(info.getType())) {
                    info.setLevel(7);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listBuilding.add(areaNode);
                    LogUtil.i(TAG, "增加建造物:" + info.getBuildName());
                } else if ("OBT008".equals(info.getType())) {
                    info.setLevel(8);
                    AreaNode areaNode = new AreaNode();
                    areaNode.setInfo(info);
                    listOwneShip.add(areaNode);
                    LogUtil.i(TAG, "增加业权单位:" + info.getBuildName());
                }
            }
        }
    }


    /**
     * 将孩子列表设置到父亲节点中，并且将父亲设置到孩子节点中
     *
     * @param parents  父亲列表
     * @param children 孩子列表
     */
    private void traversalAndsetChilren(List<AreaNode> parents, List<AreaNode> children) {
        // Every child whose pid equals a parent's id is linked in both directions. Unlike
        // getChildNodeList, this only appends children and never clears existing ones.
        if (parents == null || parents.isEmpty() || children == null || children.isEmpty()) {
        } else {
            AreaNode parentNode;
            AreaNode childNode;
            for (int i = 0; i < parents.size(); i++) {
                parentNode = parents.get(i);
                for (int j = 0; j < children.size(); j++) {
                    childNode = children.get(j);
                    if (childNode.getInfo().getPid().equals(parentNode.getInfo().getId())) {
                        childNode.setParent(parentNode);
                        parentNode.addChildNode(childNode);
                        LogUtil.d("ChooseAddrPresenter", "parent:" + parentNode.getInfo().getBuildName() + "child:" + childNode.getInfo().getBuildName());
                    }
                }
            }
        }
    }


}
