/*
 * Lists the children of one building level and lets the user drill down until a final level is
 * picked. Tapping a non-final item opens another HouseBuildingChildActivity for it. Tapping a
 * final item finishes this activity with that item as the result. onActivityResult passes such a
 * result straight up and finishes, so each open level closes in turn back to the caller.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HouseBuildingRecyclerAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

/**
 * Description:楼房子栏目
 */

public class HouseBuildingChildFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_building_child;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        HouseBuildingBean houseBuildingBean = (HouseBuildingBean) getArguments().getSerializable("key_house_building_children");

        // A null bean, or a null or empty child list, shows the empty-building state and leaves
        // the list hidden with no adapter.
        if (houseBuildingBean == null || houseBuildingBean.getChildren() == null || houseBuildingBean.getChildren().isEmpty()) {
            mLoadingView.loadEmptyBuilding();
            return;
        }


        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mRecyclerView);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(android.R.color.transparent)
                        .build());
        HouseBuildingRecyclerAdapter mAdapter = new HouseBuildingRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setBuildingBeanList(houseBuildingBean.getChildren());


        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that SystemUtil reports as a fast double click are dropped, so one tap
                // cannot open two screens.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                HouseBuildingBean tag = (HouseBuildingBean) view.getTag();
                if (tag == null) {
                    return;
                }
                //最后一层返回前一个界面
                if (tag.isEndChildren()) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result_select_house_building", tag);
                    getActivity().setResult(getActivity().RESULT_OK, resultIntent);
                    getActivity().finish();
                    return;
                }

                // The tapped bean goes in as an extra, so the next level reads it from the intent
                // rather than from the cache.
                Intent intent = new Intent(getActivity(), HouseBuildingChildActivity.class);
                intent.putExtra("key_house_building_children", tag);
                startActivityForResult(intent, 0);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK &&data!=null) {
            // For example, picking a final item two levels down finishes that level with the
            // extra. This level receives it and finishes with the same data, and the top-level
            // fragment does the same. Cancelled results, or results without the extra, leave this
            // screen open, and the request code is not checked.
            if (data.hasExtra("result_select_house_building")) {
                getActivity().setResult(getActivity().RESULT_OK, data);
                getActivity().finish();
            }
        }
    }
}
