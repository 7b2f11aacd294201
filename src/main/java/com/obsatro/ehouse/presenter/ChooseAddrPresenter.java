/*
 * Drives an address picker in a fixed chain of stages. First the area use case loads a flat area
 * list, which is rebuilt into a tree on an IO thread to derive the project list and the current
 * project name. Next, locally stored history addresses are read, and finally the visit use case
 * loads associated units; each stage starts the next from its success callback. History and unit
 * entries accumulate in one shared list, each group preceded by a header entry, and the view gets
 * that list only after the last stage. A later start skips the area load once it has succeeded,
 * and destroy cancels both use cases and the local Rx chains.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;
import com.obsatro.ehouse.project.AddressSubmitEvent;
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

/**
 * Works on one view and reports back through it; the view only learns of this presenter once
 * setPresenter runs after field injection.
 */
public class ChooseAddrPresenter implements ChooseAddrContract.Presenter {
    private final String TAG = "ChooseAddrPresenter";
    @Inject Activity mActivity;
    @Inject Context mContext;
    private final ChooseAddrContract.View mView;
    private final UseCase mAreaInfoUseCase;
    private final UseCase mVisitAddrInfoUseCase;
    /**
     * Chooses which stored history getHistory reads: the repair history when true, the order
     * history otherwise.
     */
    private final boolean isRepair;//是否是发起报修
    private List<ProjectBean> mProjectList;
    private List<VisitAddrInfo> mHistoryList;
    /**
     * Seeded from the cache in the constructor and replaced by selelctProject. It is stamped onto
     * manually submitted addresses and onto picked entries whose type is not "1", and matched
     * against project ids to find projectName.
     */
    private String mProjectId = "";
    private String projectName;
    /**
     * Set true only when the area load yields at least one project; start uses it to decide
     * whether the area tree must be built again.
     */
    private boolean loadProjectSuccess = false;
    /**
     * Created only inside treeToList, so it stays null until the first area result arrives;
     * getHistory adds to it and is reached only after that point.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Combined list shown to the view: an optional history header plus history entries, then a
     * unit header plus units, appended in that order.
     */
    private List<VisitAddrInfo> visitAddrInfoList = new ArrayList<VisitAddrInfo>();
    /**
     * Per-level node buckets, filled by traversalAndGroupList and linked level by level inside
     * treeToList; they are cleared at the start of each rebuild.
     */
    private List<AreaNode> listCountry = new ArrayList<AreaNode>();
    private List<AreaNode> listProvince = new ArrayList<AreaNode>();
    private List<AreaNode> listCity = new ArrayList<AreaNode>();
    private List<AreaNode> listArea = new ArrayList<AreaNode>();
    private List<AreaNode> listProject = new ArrayList<AreaNode>();
    private List<AreaNode> listBuildingStage = new ArrayList<AreaNode>();
    private List<AreaNode> listBuilding = new ArrayList<AreaNode>();
    private List<AreaNode> listOwneShip = new ArrayList<AreaNode>();

    @Inject
    public ChooseAddrPresenter(ChooseAddrContract.View view, @Named("area") UseCase areaInfoUseCase
            , @Named("visit") UseCase visitAddrInfoUseCase, boolean isRepair) {
        mView = view;
        mAreaInfoUseCase = areaInfoUseCase;
        mVisitAddrInfoUseCase = visitAddrInfoUseCase;
        this.isRepair = isRepair;
        // Initial project id comes from the cache, so projectName can be resolved during the first
        // tree build before the user picks anything.
        mProjectId = CacheUtil.getProjectId();
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override public void start() {
        //1.首先获取所有的项目列表，2.然后获取历史记录，3.最后获取关联的单位列表
        mView.showLoading();
        // A repeat start reuses the loaded projects. The combined list is cleared first because
        // getHistory and the unit subscriber only append, so reloading without the clear would
        // duplicate every entry.
        if (!loadProjectSuccess){
            getAllProject();
        }else {
            visitAddrInfoList.clear();
            getHistory();
        }
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    /**
     * Stops the two use cases and, if the area tree was ever built, the history and tree chains,
     * so no callback reaches the view after teardown.
     */
    @Override public void destroy() {
        if (mAreaInfoUseCase != null) {
            mAreaInfoUseCase.unsubscribe();
        }

        if (mVisitAddrInfoUseCase != null) {
            mVisitAddrInfoUseCase.unsubscribe();
        }

        if (mCompositeSubscription != null){
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 获取所有的项目信息，以及所有单位的信息
     */
    private void getAllProject() {
        // Results go to AllAreaSubscirber, which starts the tree build; nothing else in this class
        // triggers that build.
        mAreaInfoUseCase.execute(new AllAreaSubscirber());
    }

    /**
     * 获取关联单位列表
     */
    private void getAddrList() {
        // Final stage of the chain; AddressSubscirber appends the units and finally shows the
        // list.
        mVisitAddrInfoUseCase.execute(new AddressSubscirber());
    }

    @Override
    public void selectVisitAddrInfo(VisitAddrInfo visitAddrInfo) {
        LogUtil.i(TAG, "VisitAddrInfo:" + visitAddrInfo.toString());
        // An empty type defaults to "1" and keeps its project id; any other non-"1" type gets the
        // current project id. For example, an entry with type "0" and project "p1" leaves here
        // with mProjectId instead of "p1".
        if (TextUtils.isEmpty(visitAddrInfo.getTypeAddress())) {
            visitAddrInfo.setTypeAddress("1");
        } else if (!visitAddrInfo.getTypeAddress().equals("1")) {
            visitAddrInfo.setProjectId(mProjectId);
        }
        mView.selectVisitAddrInfo(visitAddrInfo);
    }

    @Override
    public void selelctProject(ProjectBean projectBean) {
        mProjectId = projectBean.getId();
    }

    @Override
    public void submit(String addr, String project) {
        // An empty address only shows a toast. Otherwise a type "0" entry is built whose unit name
        // is project plus address, e.g. project "A" and address "3-101" give "A3-101".
        if (TextUtils.isEmpty(addr)) {
            mView.showToast(mActivity.getString(R.string.toast_input_detail_address));
        } else {
            VisitAddrInfo visitAddrInfo = new VisitAddrInfo();
            visitAddrInfo.setTypeAddress("0");
            visitAddrInfo.setProjectId(mProjectId);
            visitAddrInfo.setProjectName(project);
            visitAddrInfo.setAddr(addr);
            visitAddrInfo.setUnitName(project + addr);
            mView.selectVisitAddrInfo(visitAddrInfo);
        }
    }

    /**
     * Runs the grouping, linking and project extraction on an IO thread and delivers the project
     * list on the main thread, where success continues to getHistory.
     */
    private void treeToList(final List<AreaInfo> areaInfos) {
        mCompositeSubscription = new CompositeSubscription();
        Subscription s = Observable.create(new Observable.OnSubscribe<List<ProjectBean>>() {
            @Override
            public void call(Subscriber<? super List<ProjectBean>> subscriber) {
                //先清空各级节点列表，避免重复调用时数据重复
                listCountry.clear();
                listProvince.clear();
                listCity.clear();
                listArea.clear();
                listProject.clear();
                listBuildingStage.clear();
                listBuilding.clear();
                listOwneShip.clear();
                // Grouping must finish before any linking, because each link pass needs both
                // adjacent level buckets already filled.
                traversalAndGroupList(areaInfos);
                // Links only adjacent levels: a node whose parent id points to a level other than
                // the one directly above it gets no parent.
                traversalAndsetChilren(listCountry, listProvince);//国家节点设置省份节点为子节点
                traversalAndsetChilren(listProvince, listCity);//省份节点设置城市节点为孩子
                traversalAndsetChilren(listCity, listArea);//城市节点设置区域节点为孩子
                traversalAndsetChilren(listArea, listProject);//区域节点设置项目节点为孩子
                traversalAndsetChilren(listProject, listBuildingStage);//项目节点设置分期节点为孩子
                traversalAndsetChilren(listBuildingStage, listBuilding);//分期节点设置建造物节点为孩子
                traversalAndsetChilren(listBuilding, listOwneShip);//建造物节点设置业权单位节点为孩子
                List<ProjectBean> allProjectBeans = new ArrayList<ProjectBean>();
                // Projects become ProjectBeans in the order they appeared in the input.
                // projectName takes the name of the project whose id equals mProjectId; if none
                // match, it keeps its earlier value, which is null on first load.
                for (int i = 0; i < listProject.size(); i++) {
                    ProjectBean projectBean = new ProjectBean();
                    projectBean.setId(listProject.get(i).getInfo().getId());
                    projectBean.setProjectCode(listProject.get(i).getInfo().getBuildCode());
                    projectBean.setProjectName(listProject.get(i).getInfo().getBuildName());
                    allProjectBeans.add(projectBean);
                    LogUtil.d(TAG, "i:" + i + ",ProjectBean:" + projectBean.toString());
                    if (mProjectId.equals(listProject.get(i).getInfo().getId())) {
                        projectName = listProject.get(i).getInfo().getBuildName();
                    }
                }
                // Emits exactly once with the full list, which may be empty when the input held no
                // project nodes.
                subscriber.onNext(allProjectBeans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ProjectBean>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, "treeToList():" + e.toString());
                    }

                    @Override public void onNext(List<ProjectBean> projectBeen) {
                        // An empty project list counts as a data failure (loadFail(true)) and
                        // stops the chain. Success fills the project menu, shows the current
                        // project name, posts AddressSubmitEvent(false) and continues with the
                        // history.
                        if (projectBeen != null && !projectBeen.isEmpty()) {
                            loadProjectSuccess = true;
                            mProjectList = projectBeen;
                            mView.initPopMenu(mProjectList);
                            mView.setProject(projectName);
                            mView.showEditProjectAddressView();
                            EventBus.getDefault().post(new AddressSubmitEvent(false));
                            getHistory();
                        } else {
                            mView.loadFail(true);
                        }
                    }
                });
        mCompositeSubscription.add(s);
    }

    private void getHistory() {
        // Reads the stored history off the main thread; the result only gates the next stage and
        // is not passed to the view here.
        Subscription s = Observable.create(new Observable.OnSubscribe<List<VisitAddrInfo>>() {
            @Override
            public void call(Subscriber<? super List<VisitAddrInfo>> subscriber) {
                if (isRepair) {
                    //获取历史发起报修的位置
                    mHistoryList = SharedPreferencesUtil.getRepairHistoryAddr(mContext);
                } else {
                    //获取历史创建工单的位置
                    mHistoryList = SharedPreferencesUtil.getOrderHistoryAddr(mContext);
                }
                // The header entry is added only when history exists, so an empty history adds
                // nothing to the combined list.
                if (mHistoryList != null && !mHistoryList.isEmpty()) {
                    visitAddrInfoList.add(new VisitAddrInfo("历史位置", 1));
                    visitAddrInfoList.addAll(mHistoryList);
                }
                // Emits even a null or empty history, so the unit load always follows a successful
                // read.
                subscriber.onNext(mHistoryList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VisitAddrInfo>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, "getHistory():" + e.toString());
                    }

                    @Override public void onNext(List<VisitAddrInfo> visitAddrInfos) {
                        getAddrList();
                    }
                });
        mCompositeSubscription.add(s);
    }

    /**
     * Sorts each area into its level bucket by type code and writes the level (1 to 8) back onto
     * the input object. Types outside the eight codes are dropped, and a null or empty list leaves
     * every bucket empty.
     */
    private void traversalAndGroupList(List<AreaInfo> sourceList) {
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }
        int count = sourceList.size();
        for (int i = 0; i < count; i++) {
            AreaInfo info = sourceList.get(i);
            if ("OBT001".equals(info.getType())) {//国家
                info.setLevel(1);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listCountry.add(n);
                LogUtil.i(TAG, "增加国家:" + info.getBuildName());
            } else if ("OBT002".equals(info.getType())) {//省份
                info.setLevel(2);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listProvince.add(n);
                LogUtil.i(TAG, "增加省份:" + info.getBuildName());
            } else if ("OBT003".equals(info.getType())) {//市
                info.setLevel(3);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listCity.add(n);
                LogUtil.i(TAG, "增加城市:" + info.getBuildName());
            } else if ("OBT004".equals(info.getType())) {//区
                info.setLevel(4);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listArea.add(n);
                LogUtil.i(TAG, "增加区:" + info.getBuildName());
            } else if ("OBT005".equals(info.getType())) {//项目
                info.setLevel(5);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listProject.add(n);
                LogUtil.i(TAG, "增加项目:" + info.getBuildName());
            } else if ("OBT006".equals(info.getType())) {//分期
                info.setLevel(6);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listBuildingStage.add(n);
                LogUtil.i(TAG, "增加分期:" + info.getBuildName());
            } else if ("OBT007".equals(info.getType())) {//建筑物（楼栋、园区等节点）
                info.setLevel(7);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listBuilding.add(n);
                LogUtil.i(TAG, "增加建造物:" + info.getBuildName());
            } else if ("OBT008".equals(info.getType())) {//权属单位
                info.setLevel(8);
                AreaNode n = new AreaNode();
                n.setInfo(info);
                listOwneShip.add(n);
                LogUtil.i(TAG, "增加业权单位:" + info.getBuildName());
            }
        }
    }

    /**
     * Compares every child against every parent, so 3 parents and 10 children cost 30 id
     * comparisons. A child whose parent id matches no parent keeps no parent, and an empty side
     * returns at once.
     */
    private void traversalAndsetChilren(List<AreaNode> parents, List<AreaNode> children) {
        if (parents == null || parents.isEmpty() || children == null || children.isEmpty()) {
            return;
        }
        for (int i = 0; i < parents.size(); i++) {
            AreaNode parent = parents.get(i);
            for (int j = 0; j < children.size(); j++) {
                AreaNode child = children.get(j);
                if (child.getInfo().getPid().equals(parent.getInfo().getId())) {
                    child.setParent(parent);
                    parent.addChildNode(child);
                    LogUtil.d(TAG, "parent:" + parent.getInfo().getBuildName() + "child:"
                            + child.getInfo().getBuildName());
                }
            }
        }
    }

    /**
     * Last stage: appends units after any history entries, then hides loading and shows the
     * combined list.
     */
    private final class AddressSubscirber extends DefaultSubscriber<List<VisitAddrInfo>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
            LogUtil.e(TAG, "AddressSubscirber,onError():" + e.toString());
        }

        @Override
        public void onNext(List<VisitAddrInfo> visitAddrInfos) {
            super.onNext(visitAddrInfos);
            // No units is reported as a data failure and the list is not shown, even when history
            // entries were already gathered.
            if (visitAddrInfos != null && !visitAddrInfos.isEmpty()) {
                visitAddrInfoList.add(new VisitAddrInfo("关联单位", 1));
                visitAddrInfoList.addAll(visitAddrInfos);
                mView.hideLoading();
                mView.showVisitAddrInfoList(visitAddrInfoList);
            } else {
                mView.loadFail(true);
            }
        }
    }

    /**
     * First stage: hands a non-empty area list to treeToList and reports an empty one as a data
     * failure.
     */
    private final class AllAreaSubscirber extends DefaultSubscriber<List<AreaInfo>> {
        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "AllAreaSubscirber,onError()" + e.toString());
            mView.loadFail(false);
        }

        @Override public void onNext(List<AreaInfo> areaInfos) {
            super.onNext(areaInfos);
            // Null and empty results are treated alike, as loadFail(true), while transport errors
            // go through onError as loadFail(false).
            if (areaInfos != null && !areaInfos.isEmpty()) {
                treeToList(areaInfos);
            } else {
                mView.loadFail(true);
            }
        }
    }
}
