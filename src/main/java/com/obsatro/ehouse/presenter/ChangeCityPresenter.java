/*
 * Drives the city-switching screen: it finds the user's current city from a cached name or from a
 * network location fix with a 10-second timeout. It then either shows the injected city list
 * directly or downloads every area record, builds a tree from country down to building, and shows
 * the cities that result. The two injected flags choose the mode. When both are false, only the
 * city list is shown and locate() hands the city index straight to the view. Otherwise, the area
 * data is fetched and locate() turns a chosen city into its project list. The eight level lists
 * are shared: treeToList refills them on an io thread, while showCityList and locate read listCity
 * on the main thread. start() must follow construction, and destroy() stops location and cancels
 * pending work.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeCityContract;
import com.obsatro.ehouse.project.ChangeProjectEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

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

/**
 * 描述：切换城市模块业务逻辑实现类
 */

public class ChangeCityPresenter implements ChangeCityContract.Presenter{
    private final String TAG = "ChangeCityPresenter";
    @Inject
    Activity mActivity;

    private final ChangeCityContract.View mView;

    /**
     * Holds the timeout timer and the tree-building subscription so that destroy() can cancel them
     * in one call.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Together with isSelecHouseCity this picks every branch below; only when both are false does
     * the presenter skip the area download and show listCity as it stands.
     */
    private final boolean isFirstLoginApp;// true--首次登录APP

    private final boolean isSelecHouseCity; // true--请求城市列表

    /**
     * Delivers the flat list of area records to AllAreaSubscirber; destroy() unsubscribes it.
     */
    private final UseCase mAllAreaInfoUseCase;

    private final LocationService mLocationService;

    /**
     * Built once in the constructor and registered with the location service; destroy()
     * unregisters this same instance.
     */
    private BDLocationListener mListener;

    /**
     * Set true once a city name is known, either from a network fix or from the cache. The timeout
     * subscriber runs its fallback only while this is still false.
     */
    private boolean locateSuccess = false;

    /**
     * Seconds the location request may run before the timer in start() stops it and falls back.
     */
    private final int locateTimeOut = 10;

    /**
     * Also held by mCompositeSubscription, so destroy() cancels it both directly and through the
     * composite.
     */
    private Subscription locateCoundownSubscription;

    /**
     * Per-level node lists filled by traversalAndGroupList, from level 1 here down to level 8 in
     * listOwneShip. treeToList clears all eight before each rebuild.
     */
    private List<AreaNode> listCountry = new ArrayList<>();

    private List<AreaNode> listProvince = new ArrayList<>();

    /**
     * Replaced in the constructor by the injected list, so clearing and refilling it in treeToList
     * changes the injected object itself.
     */
    private List<AreaNode> listCity = new ArrayList<>();

    private List<AreaNode> listArea = new ArrayList<>();

    /**
     * Holds every project node; getProjectByCity picks out the ones that belong to one city's
     * areas.
     */
    private List<AreaNode> listProject = new ArrayList<>();

    private List<AreaNode> listBuildingStage = new ArrayList<>();

    private List<AreaNode> listBuilding = new ArrayList<>();

    private List<AreaNode> listOwneShip = new ArrayList<>();

    /**
     * Registers the location listener during construction, so it is in place before start()
     * launches the service. The composite subscription created here is used by start() and
     * treeToList.
     */
    @Inject
    public ChangeCityPresenter(ChangeCityContract.View view, List<AreaNode> listCity,
                               LocationService locationService,
                               @Named("firstLogin")boolean isFirstLoginApp,
                               @Named("selecHouseCity")boolean isSelecHouseCity,
                               UseCase allAreaInfoUseCase) {
        this.mView = view;
        this.listCity = listCity;
        this.isFirstLoginApp = isFirstLoginApp;
        this.isSelecHouseCity = isSelecHouseCity;
        this.mAllAreaInfoUseCase = allAreaInfoUseCase;
        this.mLocationService = locationService;

        initLoacationListener();
        mCompositeSubscription = new CompositeSubscription();

    }


    /**
     * 描述：初始化定位监听器
     */
    private void  initLoacationListener(){
        // Only a network-type fix counts as success: its city name is cached and shown, and
        // locateSuccess is set. A null location or any other fix type just stops the service. Both
        // paths then continue the same way, showing listCity when both flags are false and
        // otherwise fetching all area data.
        mListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                LogUtil.e(TAG, "onReceiveLocation " + (location != null ? location.getCity() : "null"));
                if (location != null && location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    String city = location.getCity();
                    // Caching the name lets the next start() skip location entirely, and lets
                    // treeToList match this city among the downloaded ones.
                    CacheUtil.setDefaultCtivty(city);//保存定位城市名称
                    mLocationService.stop();
                    mView.showLocateCity(city);

                    locateSuccess = true;
                    if (!isFirstLoginApp && !isSelecHouseCity) {
                        showCityList();
                    } else {
                        getAllProject();

                    }

                }else {
                    mLocationService.stop();
                    if (!isFirstLoginApp && !isSelecHouseCity) {
                        showCityList();
                    } else {
                        getAllProject();
                    }
                }
            }
        };
        mLocationService.setLocationOption(mLocationService.getDefaultLocationClientOption());
        mLocationService.registerListener(mListener);
    }
    
    /**
     * 描述：获取所有的项目
     */
    private void  getAllProject(){
        // The result arrives in AllAreaSubscirber, which builds the tree on success or reports the
        // failure to the view.
        mAllAreaInfoUseCase.execute(new AllAreaSubscirber());
    }

    /**
     * 描述：显示城市列表
     */
    private void showCityList(){
        // Maps listCity to its AreaInfo payloads in list order; an empty listCity gives the view
        // an empty list.
        List<AreaInfo> areaInfoList = new ArrayList<>();

        for (int i = 0; i < listCity.size(); i++) {
            AreaInfo info = listCity.get(i).getInfo();
            areaInfoList.add(info);
        }
        mView.hideLoading();
        mView.showCityList(areaInfoList);
    }


    /**
     * Under javax.inject, method injection runs after constructor injection, so the view receives
     * a fully built presenter.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        mView.showLoading();
        //获取默认缓存定位城市
        String cacheCity = CacheUtil.getDefaultCtivty();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing cache entry also
        // starts location.
        if(TextUtils.isEmpty(cacheCity)) {//没有缓存的定位城市信息，则进行定位

            mLocationService.start();
            //定位超时机制
            Observable<Long> observable = Observable.timer(locateTimeOut, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The timer emits once after locateTimeOut seconds and completes on the main thread.
            // If no network fix has arrived by then, location is stopped and the listener's
            // fallback runs. Example: with no fix within 10 seconds and both flags false,
            // onCompleted shows listCity as it currently stands.
            locateCoundownSubscription = observable.subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    if(!locateSuccess) {
                        mLocationService.stop();
                        if(!isFirstLoginApp && !isSelecHouseCity){
                            //定位超时不显示"定位中"
                            showCityList();
                        }else{
                            getAllProject();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {

                }
            });
            // Added to the composite so that destroy() also cancels a timer that is still pending.
            mCompositeSubscription.add(locateCoundownSubscription);
        }else {//已有缓存的定位城市数据
            // A cached city is handled as if a fix had just succeeded, but without contacting the
            // location service.
            mView.showLocateCity(cacheCity);
            locateSuccess = true;
            if(!isFirstLoginApp && !isSelecHouseCity){
                showCityList();
            }else{
                getAllProject();
            }
        }

    }

    @Override
    public void locate(final String city) {
        // A null or empty name returns without any view call.
        if(TextUtils.isEmpty(city)) {
            return;
        }
        // Keeps the index of the first node whose name equals the city exactly, or -1 if there is
        // none. Example: with two cities and the name matching the second, cityIsExist becomes 1.
        int cityIsExist = -1;
        for(int i = 0; i < listCity.size(); i ++) {
            AreaNode node = listCity.get(i);
            if(city.equals(node.getInfo().getBuildName())) {
                cityIsExist = i;
                break;
            }
        }
        // 首次登录APP----定位城市
        if(isFirstLoginApp){
            if (cityIsExist == -1){ //定位的城市不存在
                List<AreaInfo> areaInfoList = new ArrayList<>();
                // An empty list is passed rather than null, so the view gets the same argument
                // types it gets for a known city.
                mView.jumpToChangeProject(city,areaInfoList,isFirstLoginApp);

            }else { // 定位的城市存在
                queryProjectByCity(cityIsExist,city);
            }
        }else if(isSelecHouseCity){// 选房首次选择当前城市
            if(cityIsExist  == -1) {
                // An unknown city gets a new node holding only its name. The view thus gets the
                // same node-plus-projects shape as for a known city, just with no projects.
                AreaNode cityAreaNode = new AreaNode();
                AreaInfo areaInfo = new AreaInfo();
                areaInfo.setBuildName(city);
                List<AreaInfo> cityProjectList = new ArrayList<>();
                cityAreaNode.setInfo(areaInfo);
                mView.selectHouseCity(cityAreaNode,cityProjectList);
            }else{

                queryProjectByCity(cityIsExist,city);
            }

        }else {//选房模块切换城市／选房搜索框右边的切换城市
            // No project lookup happens in this mode; the view gets the index, which may be -1,
            // together with the name.
            mView.selectCity(cityIsExist, city);
        }

    }


    /**
     * 描述：根据城市查询项目
     *
     * @param cityIsExist 城市在城市列表中的下标
     * @param city 城市名称
     */
    private void  queryProjectByCity(final int cityIsExist,final String city){
        // The node is read by index, so cityIsExist must be a valid index into listCity. locate
        // only calls this with a found index. The change event is posted before the lookup starts.
        final AreaNode cityAreaNode = listCity.get(cityIsExist);
        EventBus.getDefault().post(new ChangeProjectEvent(cityAreaNode.getInfo().getBuildName(), "type_locate_city"));
        Observable
                .create(new Observable.OnSubscribe<List<AreaInfo>>() {
                    @Override
                    public void call(Subscriber<? super List<AreaInfo>> subscriber) {

                        // Runs on an io thread. getProjectByCity returns null for a city with no
                        // areas or no projects, and the loop guard turns that into an empty list.
                        // Its lookup also rebuilds each area's child list as a side effect.
                        List<AreaNode> targetlistProject = getProjectByCity(cityAreaNode);
                        List<AreaInfo> areaInfoList = new ArrayList<>();

                        for (int i = 0; targetlistProject != null && i < targetlistProject.size(); i++){
                            AreaInfo info = targetlistProject.get(i).getInfo();
                            areaInfoList.add(info);
                        }

                        subscriber.onNext(areaInfoList);
                    }
                })
                .subscribeOn(Schedulers.io())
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
                        if (areaInfoList == null) {
                            areaInfoList = new ArrayList<>();
                        }
                        //如果是首次登陆点击定位跳转到改变项目
                        if(isFirstLoginApp){
                            mView.jumpToChangeProject(city,areaInfoList,isFirstLoginApp);
                        }else if(isSelecHouseCity){
                            mView.selectHouseCity(cityAreaNode,areaInfoList);
                        }


                    }


                });
    }


    @Override
    public void resume() {
        //TO DO NOTHING
    }

    @Override
    public void pause() {
        //TO DO NOTHING
    }

    @Override
    public void destroy() {

        // Tears down in order: the area download, then the location listener and service, then the
        // timeout timer, and finally everything held by the composite.
        if(mAllAreaInfoUseCase != null) {
            mAllAreaInfoUseCase.unsubscribe();
        }

        if(mLocationService != null) {
            mLocationService.unregisterListener(mListener);
            mLocationService.stop();
        }

        if(locateCoundownSubscription != null) {
            // Unsubscribing the timer again through the composite has no further effect, because
            // RxJava unsubscribe is idempotent.
            locateCoundownSubscription.unsubscribe();
        }

        // Once unsubscribed, a CompositeSubscription unsubscribes anything added later at once, so
        // start() and treeToList cannot do useful work after destroy().
        if(!mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }

    }

    /**
     * @description: 所有区域类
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

        /**
         * A non-empty list goes on to tree building. An empty or null list reports loadFail(true),
         * while a transport error in onError reports loadFail(false).
         */
        @Override
        public void onNext(List<AreaInfo> areaInfos) {
            super.onNext(areaInfos);
            if(areaInfos != null && !areaInfos.isEmpty()) {
                treeToList(areaInfos);
            }else {
                mView.loadFail(true);
            }
        }
    }


    /***
     * 将区域数据分组并建立树结构
     * @param areaInfos 区域数据
     *
     */
    private void treeToList(final List<AreaInfo> areaInfos) {
        // Builds the tree on an io thread and reports on the main thread. The steps are: clear
        // every level list, group the flat records by type, link each level to the next one down
        // to buildings, promote missing area parents into listCity, then choose a city whose
        // projects decide success.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<AreaInfo>>(){

            @Override
            public void call(Subscriber<? super List<AreaInfo>> subscriber) {

                //防止重复加载数据
                listCountry.clear();
                // Clearing first keeps a repeated download from duplicating nodes. Because
                // listCity is the injected list, the view's next showCityList shows only the
                // freshly built cities.
                listProvince.clear();
                listCity.clear();
                listArea.clear();
                listProject.clear();
                listBuildingStage.clear();
                listBuilding.clear();
                listOwneShip.clear();

                //遍历，分组
                traversalAndGroupList(areaInfos);
                // Links run top-down, and each call only appends children. It therefore relies on
                // the clearing above and on the fresh AreaNode objects that traversalAndGroupList
                // creates.
                traversalAndsetChilren(listCountry,listProvince);
                traversalAndsetChilren(listProvince,listCity);
                traversalAndsetChilren(listCity,listArea);
                traversalAndsetChilren(listArea,listProject);
                traversalAndsetChilren(listProject,listBuildingStage);
                traversalAndsetChilren(listBuildingStage,listBuilding);
                // Must run after the links above. Areas whose pid matches a province get that
                // province added to listCity as a selectable city.
                addMunicipality();


                //locateAreaNode 定位城市对应的城市结点
                AreaNode locateAreaNode = null;
                // Chooses the cached city's node if it is found, and the first city otherwise;
                // with no cities at all, an ApiException is signalled. Example: if the cache holds
                // a name matching none of three cities, the loop leaves locateAreaNode null and
                // listCity.get(0) is used.
                if(listCity != null && !listCity.isEmpty()) {
                    String city = CacheUtil.getDefaultCtivty();
                    if(!TextUtils.isEmpty(city)) {
                        for(int i = 0; i < listCity.size(); i ++) {
                            AreaNode checNode = listCity.get(i);
                            if(checNode != null && checNode.getInfo() != null
                                    && city.equals(checNode.getInfo().getBuildName())) {
                                locateAreaNode = checNode;
                                break;
                            }
                        }
                    }
                    else {//定位失败，默认获取第一个城市
                        locateAreaNode = listCity.get(0);
                    }
                    if(locateAreaNode == null) {//定位的城市不存在列表中，默认显示第一个城市
                        locateAreaNode = listCity.get(0);
                    }
                }else {
                    subscriber.onError(new ApiException("001","emptyCity"));
                }

                // Success here means the chosen city has at least one project under its areas.
                // Otherwise onNext receives an empty list and the view shows loadFail(true).
                List<AreaNode> targetlistProject = getProjectByCity(locateAreaNode);
                List<AreaInfo> areaInfoList = new ArrayList<>();


                if (targetlistProject != null && !targetlistProject.isEmpty()){
                    for (int i = 0; i < targetlistProject.size(); i++){
                        AreaInfo info = targetlistProject.get(i).getInfo();
                        areaInfoList.add(info);
                    }
                }

                subscriber.onNext(areaInfoList);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<AreaInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An ApiException, such as the empty-city case above, reports loadFail(true); any
                // other error reports loadFail(false).
                if (e instanceof ApiException){
                    mView.loadFail(true);
                }else {
                    mView.loadFail(false);
                }
                LogUtil.e(TAG,"treeToList():" + e.toString());

            }

            @Override
            public void onNext(List<AreaInfo> areaInfoList) {
                if(areaInfoList != null && !areaInfoList.isEmpty())  {
                    mView.hideLoading();
                    // listCity is read here on the main thread, after the io work has finished
                    // refilling it.
                    showCityList();
                }else {
                    mView.loadFail(true);
                }
                // Posted after either outcome of onNext, so listeners hear that loading ended even
                // when no projects were found.
                EventBus.getDefault().post(new ChangeProjectEvent("", "type_get_project_success"));

            }
        });
        // Held by the composite so that destroy() can cancel a build that has not finished.
        mCompositeSubscription.add(subscription);
    }

    /**
     * 描述：根据城市查询项目
     *
     * @param locateAreaNode 定位到区规则：city--->area--->project
     * @return 城市下所有区对应的项目，城市为空时返回null
     */
    private List<AreaNode> getProjectByCity(AreaNode locateAreaNode){
        // Projects are found two levels down. The city's children are its areas, and
        // getChildNodeList collects each project whose pid equals one of those area ids. Returns
        // null for a null city, a city without areas, or an empty project list.
        List<AreaNode> targetlistProject;
        if (locateAreaNode == null){
            targetlistProject = null;
        }else {
            List<AreaNode> targetlistArea = locateAreaNode.getChildren(); //locateAreaNode当前定位城市下所有区

            // targetlistArea当前定位城市下所有区，listProject所有项目
            targetlistProject = getChildNodeList(targetlistArea,listProject);
        }
        return targetlistProject;
    }

    /**
     * 描述：获取parents的孩子节点
     *
     * @param parents 父结点列表
     * @param sourceList 原总的列表，保存着所有的孩子结点
     * @return target 结果列表
     */
    private List<AreaNode> getChildNodeList(List<AreaNode> parents, List<AreaNode> sourceList) {
        // Returns null rather than an empty list when either input is null or empty; callers check
        // for null.
        if(sourceList == null || sourceList.isEmpty() || parents == null || parents.isEmpty()) {
            return null;
        }

        final List<AreaNode> target = new ArrayList<>();
        //计算区域长度
        final int sourceListLen = sourceList.size();
        final int parentsLen = parents.size();
        //遍历父结点
        for(int i = 0; i < parentsLen; i ++) {
            // Each parent's child list is cleared before it is refilled from sourceList, so
            // repeated lookups for the same city rebuild those lists rather than append to them.
            AreaNode parentNode = parents.get(i);

            //清空父结点的孩子结点
            parentNode.getChildren().clear();

            //遍历孩子结点
            for(int j = 0; j < sourceListLen; j ++) {
                // Every child must have a non-null pid, since equals is called on it. Example: two
                // areas with ids a and b and projects with pids a, c and b give target the first
                // and third projects, grouped by parent order.
                AreaNode child = sourceList.get(j);
                LogUtil.i(TAG, "----------------level:" + child.getInfo().getLevel() + "----------------------");
                //判断孩子结点的父ID与父结点的ID是否相同
                if (child.getInfo().getPid().equals(parentNode.getInfo().getId())){
                    parentNode.addChildNode(child);//如果ID相同，则添加孩子结点
                    target.add(child);
                    LogUtil.i(TAG, "parent:" + parentNode.getInfo().getBuildName());
                    LogUtil.d(TAG, "增加+++++child:" + child.getInfo().getBuildName());
                }else {

                    LogUtil.i(TAG, "parent:" + parentNode.getInfo().getBuildName());
                    LogUtil.d(TAG, "跳过----child:" + child.getInfo().getBuildName());

                }
            }
        }
        return target;
    }

    /**
     * 描述：添加直辖市，把区的父结点中不在城市列表里的加入城市列表
     */
    private void  addMunicipality(){

        //1.获取"直辖市"
        setAllAreaParent();

        // 2.添加listCity里面没有的"直辖市"
        List<AreaNode> tempList = new ArrayList<>();
        // Collects each area's parent that listCity lacks, once each, comparing node objects with
        // contains. Example: two areas under the same unlisted province and one under a listed
        // city add just that province.
        int areaSize = listArea.size();
        for (int i = 0; i < areaSize; i++){
            AreaNode areaNode = listArea.get(i);
            if (!(listCity.contains(areaNode.getParent())) && !tempList.contains(areaNode.getParent())){
                tempList.add(areaNode.getParent());
                LogUtil.i(TAG,"添加城市:" + areaNode.getParent().getInfo().getBuildName());
            }
        }
        // Promoted parents are appended after the existing cities, so they appear at the end of
        // the list the view shows.
        listCity.addAll(tempList);
    }


    /**
     * 描述：设置所有区的父节点
     */
    private void setAllAreaParent(){
        // Matches each area's pid against the ids of provinces and cities. The contains check
        // stops an area already linked to its city by traversalAndsetChilren from being added
        // twice, while provinces gain areas as new children.
        List<AreaNode> allNode = new ArrayList<>();
        allNode.addAll(listProvince);
        allNode.addAll(listCity);
        int areaSize = listArea.size();
        int allNodeSize = allNode.size();
        for (int i = 0; i < areaSize; i++){
            AreaNode areaNode = listArea.get(i);
            for (int j = 0; j < allNodeSize; j++){
                AreaNode parentNode = allNode.get(j);
                LogUtil.i(TAG,"parentNode.getInfo().getBuildName():" + parentNode.getInfo().getBuildName() + ",areaNode.getInfo().getBuildName()" + areaNode.getInfo().getBuildName());
                if(areaNode.getInfo().getPid().equals(parentNode.getInfo().getId())) {
                    areaNode.setParent(parentNode);//设置父节点
                    if (!parentNode.getChildren().contains(areaNode)){
                        parentNode.addChildNode(areaNode);

                    }
                }
            }

        }
    }
    /**
     * @description: 遍历并根据type分组
     * @param sourceList 要遍历的数据源
     */
    private void traversalAndGroupList(List<AreaInfo> sourceList) {
        // Each recognised type code creates one node at a fixed level from 1 to 8; an item with
        // any other code is skipped. The level is set on the AreaInfo objects themselves, so the
        // records in the caller's list are changed.
        if(sourceList == null || sourceList.isEmpty()) {
            return ;
        }
        int count = sourceList.size();
        for(int i = 0; i < count; i ++) {
            AreaInfo info = sourceList.get(i);
            if("OBT001".equals(info.getType())) {//是国家

                info.setLevel(1);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listCountry.add(areaNode);

                LogUtil.i(TAG, "增加国家:" + info.getBuildName());
            }else if("OBT002".equals(info.getType())) {//是省份/自治区
                info.setLevel(2);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listProvince.add(areaNode);

                LogUtil.i(TAG, "增加省份:" + info.getBuildName());
            }else if("OBT003".equals(info.getType())) {//城市
                info.setLevel(3);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listCity.add(areaNode);

                LogUtil.i(TAG, "增加城市:" + info.getBuildName());
            }else if("OBT004".equals(info.getType())) {//是区
                info.setLevel(4);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);
                listArea.add(areaNode);
                LogUtil.i(TAG, "增加区:" + info.getBuildName());
            }else if("OBT005".equals(info.getType())) {
                info.setLevel(5);//是项目
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);
                listProject.add(areaNode);
                LogUtil.i(TAG, "增加项目:" + info.getBuildName());
            }else if("OBT006".equals(info.getType())) {//是分期
                info.setLevel(6);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listBuildingStage.add(areaNode);
                LogUtil.i(TAG, "增加分期:" + info.getBuildName());
            }else if("OBT007".equals(info.getType())) {//建造物
                info.setLevel(7);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listBuilding.add(areaNode);
                LogUtil.i(TAG, "增加建造物:" + info.getBuildName());
            }else if("OBT008".equals(info.getType())) {//业权单位
                info.setLevel(8);
                AreaNode areaNode = new AreaNode();
                areaNode.setInfo(info);

                listOwneShip.add(areaNode);
                LogUtil.i(TAG, "增加业权单位:" + info.getBuildName());
            }
        }

    }


    /**
     * @description: 遍历并设置孩子
     * @param parents 父结点列表
     * @param children 孩子结点列表
     */
    private void traversalAndsetChilren(List<AreaNode> parents, List<AreaNode> children) {
        // Links every pair where the child's pid equals the parent's id, setting both the child's
        // parent and the parent's child list. Levels are linked pairwise, so an empty middle level
        // leaves the levels on either side of it unconnected.
        if(parents == null || parents.isEmpty() || children == null || children.isEmpty()) {
            return ;
        }
        for(int i = 0; i < parents.size(); i ++) {
            AreaNode parentNode = parents.get(i);
            for(int j = 0; j < children.size(); j ++) {
                AreaNode childNode = children.get(j);
                if(childNode.getInfo().getPid().equals(parentNode.getInfo().getId())) {

                    childNode.setParent(parentNode);//设置父节点
                    parentNode.addChildNode(childNode);
                    LogUtil.d("ChooseAddrPresenter", "parent:" + parentNode.getInfo().getBuildName() +
                            "child:" + childNode.getInfo().getBuildName());
                }
            }
        }
    }

}
