/*
 * Lets the user pick a city from an alphabetically indexed, searchable list, or use the located
 * city shown at the top. The presenter feeds in the list and the located city, then calls back one
 * of three outcomes: return the chosen city to the caller, return a city node with its projects,
 * or open ChangeProjectActivity. A project chosen there comes back through onActivityResult, which
 * forwards it, stores it in CacheUtil and broadcasts the change on EventBus. The side bar's
 * letters follow the adapter's current, possibly filtered, list.
 */
package com.obsatro.ehouse.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.obsatro.ehouse.presenter.contract.ChangeCityContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.ClearEditText;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.SortSideBar;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeCityFragment extends BaseFragment implements ChangeCityContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.list_city)
    ListView mListCity;
    @BindView(R.id.id_sidebar_city)
    SortSideBar mSortSideBar;
    @BindView(R.id.id_sidebar_dialog)
    TextView mTvSiderDialog;
    @BindView(R.id.uicontainer)
    LinearLayout mUicontainer;

    private ChangeCityContract.Presenter mPresenter;
    private SortBaseAdapter mSortBaseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_city;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments());
        initView();
        initEvent();
        // The adapter must exist before start, since the presenter may call showCityList, which
        // uses it.
        mPresenter.start();

    }

    private void initData(Bundle arguments) {
    }

    private void initView() {
        mSortBaseAdapter = new SortBaseAdapter(getActivity(), mListCity);
        mListCity.setAdapter(mSortBaseAdapter);
    }

    @OnClick({R.id.loadingView, R.id.tv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadingView:
                // Tapping the loading view retries the whole load after a failure.
                mPresenter.start();
                break;
            case R.id.tv_city:
                // Locates with whatever text the city label currently shows, as set by
                // showLocateCity.
                mPresenter.locate(mTvCity.getText().toString());
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        mListCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up in the adapter, which may hold a search-filtered list, so
                // the position refers to the filtered rows.
                AreaInfo info = (AreaInfo) mSortBaseAdapter.getItem(position);
                if(info!=null){
                    mPresenter.locate(info.getBuildName());
                }
            }
        });
        mSortSideBar.setOnTouchingChangedListener(new SortSideBar.OnTouchingChangedListener() {
            @Override
            public void onTouchingChanged(String letter, boolean isVisible) {
                // While the finger is on the side bar, the letter overlay is shown and the list
                // jumps to that letter; releasing hides the overlay again.
                if(isVisible){
                    mTvSiderDialog.setVisibility(View.VISIBLE);
                    mTvSiderDialog.setText(letter);
                    mSortBaseAdapter.scrollToLetter(letter);
                }else {
                    mTvSiderDialog.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace is trimmed before filtering. The side bar letters are rebuilt from
                // the filtered list, so they only offer letters still present.
                String keywords = s.toString().trim();
                mSortBaseAdapter.searchList(keywords);
                mSortSideBar.setLetters(mSortBaseAdapter.getLetters());
            }
        });

    }

    @Override
    public void showLocateCity(String city) {
        mTvCity.setText(city);
    }

    @Override
    public void showCityList(List<AreaInfo> areaInfwoList) {
        mSortBaseAdapter.setList(areaInfwoList);
        mSortSideBar.setLetters(mSortBaseAdapter.getLetters());
    }

    @Override
    public void selectCity(int index, String city) {
        // Returns the city's index and name with RESULT_OK to the activity that started this
        // screen, then closes it.
        Intent intent = new Intent();
        intent.putExtra("key_city_node",index);
        intent.putExtra("key_city_name",city);
        getActivity().setResult(FragmentActivity.RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public void selectHouseCity(AreaNode cityAreaNode, List<AreaInfo> cityProjectList) {
        Intent intent = new Intent();
        intent.putExtra("key_city_node",cityAreaNode);
        // The list is passed as Serializable, so the presenter's list implementation must be
        // serializable for this cast to succeed.
        intent.putExtra("key_city_project_list",(Serializable) cityProjectList);
        getActivity().setResult(getActivity().RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public void jumpToChangeProject( String city, List<AreaInfo> areaInfoList, boolean isFirstLoginApp) {
        Intent intent = new Intent(getActivity(), ChangeProjectActivity.class);
        intent.putExtra("key_city_name", city);
        intent.putExtra("key_first_login_app", isFirstLoginApp);
        intent.putExtra("key_project_list_by_city", (Serializable) areaInfoList);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, or without data, are ignored.
        if (resultCode == getActivity().RESULT_OK && data != null) {
            // The project result is forwarded as this activity's own result only when both the id
            // and the name are present.
            if(data.hasExtra("key_project_id") && data.hasExtra("key_project_name")){
                getActivity().setResult(getActivity().RESULT_OK,data);
            }
            String projectId = data.getStringExtra("key_project_id");
            String projectName = data.getStringExtra("key_project_name");
            // A missing id, or the id already cached, ends here without closing the screen.
            // Example: with cached id "P1", a returned "P1" returns early; a returned "P2" updates
            // the cache, finishes the activity and posts a ChangeProjectEvent with "P2".
            if (projectId == null || projectId.equals(CacheUtil.getProjectId())) {
                return;
            }
            CacheUtil.setProjectId(projectId);
            CacheUtil.setProjectName(projectName);
            getActivity().finish();
            EventBus.getDefault().post(new ChangeProjectEvent(projectId, "type_change_project"));
        }
    }

    @Override
    public void setPresenter(ChangeCityContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();

    }

    @Override
    public void hideLoading() {
        ViewUtil.visiable(mUicontainer);
        ViewUtil.gone(mLoadingView);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // The null check covers calls made after the bindings are cleared, when mLoadingView is
        // null. true shows the empty-city state, false the generic failure.
        if (mLoadingView != null) {
            if (isEmptyDate) {
                mLoadingView.loadEmptyCity();
            } else {
                mLoadingView.loadDataFail();
            }
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the presenter together with the view; the activity's restore path injects a
        // new one.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

}
