/*
 * One page of the life tab's top entry grid. The welfare list arrives through arguments and is
 * shown four per row. Each tap picks a target activity from the entry's name, open type or
 * business code, and passes the whole WelfareBean under key_model_parameters_detail. Taps on
 * entries that match none of these do nothing.
 */
package com.obsatro.ehouse.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeLifeTopRecycleAdapter;
import com.obsatro.ehouse.goodwelfare.WelfareWebActivity;
import com.obsatro.ehouse.life.HotelAndTicketWebActivity;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.product.WelfareFoodActivity;
import com.obsatro.ehouse.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活页顶部的一页入口（好福利），点击按入口的打开方式进入对应界面
 */
public class HomeLifeTopFragment extends Fragment {

    private static final String KEY_WELFARE_LIST = "key_welfare_list";
    private static final String KEY_POSITION = "key_position";

    private List<WelfareBean> mWelfareBeen;

    public static HomeLifeTopFragment newInstance(List<WelfareBean> welfareBeen, int position) {
        HomeLifeTopFragment fragment = new HomeLifeTopFragment();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because a Bundle stores parcelable lists only as an ArrayList;
        // the elements must be Parcelable.
        bundle.putParcelableArrayList(KEY_WELFARE_LIST, new ArrayList<>(welfareBeen));
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments so the list is restored when the framework recreates the
        // fragment.
        mWelfareBeen = getArguments().getParcelableArrayList(KEY_WELFARE_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_life_top, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        HomeLifeTopRecycleAdapter adapter = new HomeLifeTopRecycleAdapter(mWelfareBeen);
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored. The view tag holds the tapped WelfareBean.
                if (!SystemUtil.isFastDoubleClick()) {
                    jumpToWelfare((WelfareBean) v.getTag());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void jumpToWelfare(WelfareBean welfareBean) {
        Intent intent;
        String opentype = welfareBean.getOpentype();
        // The checks run in order: the hotel name wins over the open type, then open types "2",
        // "4" and "8" open WelfareWebActivity, then a non-empty business code opens the product
        // list. For example, opentype "4" with a business code opens WelfareWebActivity.
        if (getString(R.string.title_welfare_hotel).equals(welfareBean.getName())) {
            // 酒店：携程的页面，需要第三方登录参数
            intent = new Intent(getActivity(), HotelAndTicketWebActivity.class);
        } else if ("2".equals(opentype) || "4".equals(opentype) || "8".equals(opentype)) {
            intent = new Intent(getActivity(), WelfareWebActivity.class);
        } else if (!TextUtils.isEmpty(welfareBean.getBusCode())) {
            // 业务商品列表
            intent = new Intent(getActivity(), WelfareFoodActivity.class);
        } else {
            return;
        }
        intent.putExtra("key_model_parameters_detail", welfareBean);
        startActivity(intent);
    }
}
