/*
 * Shows the sortable project list with a search box and a letter side bar, and forwards user
 * actions to a ChangeProjectContract presenter received through setPresenter. The presenter is
 * started when the view is created and again when the loading view is tapped. It reports back
 * through setList, the loading methods and jumpToChangeCity. A city change is a round trip: a
 * change-city event from the activity reaches the presenter, jumpToChangeCity opens
 * ChangeCityActivity with request code 18, and onActivityResult either reports an uncovered city
 * or queries that city's projects. Picking a project returns its id and name to the caller and
 * closes the activity.
 */
package com.obsatro.ehouse.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.sort.SortBaseAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.bean.SortBean;
import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.ClearEditText;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.SortSideBar;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeProjectFragment extends BaseFragment implements ChangeProjectContract.View {

    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.list_project)
    ListView mListproject;
    @BindView(R.id.id_sidebar_project)
    SortSideBar mSortSideBar;
    @BindView(R.id.id_sidebar_dialog)
    TextView mIdSidebarDialog;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    LinearLayout mUicontainer;


    /**
     * Must be set before onViewCreated, which starts it without a null check.
     */
    private ChangeProjectContract.Presenter mPresenter;
    private SortBaseAdapter mSortBaseAdapter;

    public ChangeProjectFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_project;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        initView();
        intEvent();
        mPresenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProjectEvent event) {
        // The activity posts this when its city label is tapped.
        if (event.isChangeCityEvent()) {
            mPresenter.changeCity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code used in jumpToChangeCity; cancelled results and other codes are
        // ignored.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                int cityNode = data.getIntExtra("key_city_node", -1);
                // A node of -1, which is also the default when the extra is missing, is treated as
                // a city with no projects. The name still goes to the activity title, and the
                // empty-project state replaces the list.
                if (cityNode == -1) {
                    String cityName = data.getStringExtra("key_city_name");
                    //用户未覆盖城市选择
                    EventBus.getDefault().post(new ChangeProjectEvent(cityName, ChangeProjectEvent.TYPE_LOCATE_CITY));
                    mLoadingView.loadEmptyProject();
                    ViewUtil.visiable(mLoadingView);
                    ViewUtil.gone(mUicontainer);
                } else {
                    // Hides the list and shows the loading view while the presenter fetches that
                    // city's projects; hideLoading swaps them back.
                    ViewUtil.visiable(mLoadingView);
                    ViewUtil.gone(mUicontainer);
                    mPresenter.queryProjectByCity(cityNode);
                }
            }
        }
    }

    private void initView() {
        mSortBaseAdapter = new SortBaseAdapter(getActivity(), mListproject);
        mListproject.setAdapter(mSortBaseAdapter);
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void intEvent() {
        //项目列表点击事件
        mListproject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AreaInfo areaInfo = (AreaInfo) mSortBaseAdapter.getItem(i);
                // A null item is ignored and the screen stays open.
                if (null != areaInfo) {
                    // The presenter is told first, then the project id and name are returned as
                    // the activity result with RESULT_OK.
                    mPresenter.selectProject(areaInfo);
                    Intent intent = new Intent();
                    intent.putExtra("key_project_id", areaInfo.getId());
                    intent.putExtra("key_project_name", areaInfo.getBuildName());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        //侧滑栏
        mSortSideBar.setOnTouchingChangedListener(new SortSideBar.OnTouchingChangedListener() {

            @Override
            public void onTouchingChanged(String s, boolean isTouching) {
                // While a finger is on the bar, the touched letter shows in the overlay and the
                // list scrolls to it. On release the overlay is hidden with INVISIBLE, which keeps
                // its layout space.
                if (isTouching) {
                    mIdSidebarDialog.setVisibility(View.VISIBLE);
                    mIdSidebarDialog.setText(s);
                    mSortBaseAdapter.scrollToLetter(s);
                } else {
                    mIdSidebarDialog.setVisibility(View.INVISIBLE);
                }
            }
        });

        //搜索框输入变化
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so surrounding spaces do not change the search. After filtering, the
                // side bar letters are rebuilt from the adapter to match what it now holds.
                String keyword = s.toString().trim();
                mSortBaseAdapter.searchList(keyword);
                mSortSideBar.setLetters(mSortBaseAdapter.getLetters());

            }
        });
    }

    @Override
    public void jumpToChangeCity(List<AreaNode> listCity) {
        Intent intent = new Intent(getActivity(), ChangeCityActivity.class);
        // The list is cast to Serializable to travel as an extra, so its runtime class must
        // implement Serializable or the cast throws.
        intent.putExtra("key_city_list", (Serializable) listCity);
        startActivityForResult(intent, 18);
    }

    @Override
    public void setPresenter(ChangeProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setList(List<? extends SortBean> list) {
        // Side bar letters are refreshed from the adapter after every new list, as in the search
        // watcher.
        mSortBaseAdapter.setList(list);
        mSortSideBar.setLetters(mSortBaseAdapter.getLetters());
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    /**
     * Swaps the loading view out for the content container. loadFail instead keeps the loading
     * view up in its empty or failed state, where a tap restarts the presenter.
     */
    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        if (isEmptyDate) {
            mLoadingView.loadEmptyProject();
        } else {
            mLoadingView.loadDataFail();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The presenter is destroyed together with the view; a presenter that was never set is
        // skipped.
        if (mPresenter != null)
            mPresenter.destroy();
    }

}
