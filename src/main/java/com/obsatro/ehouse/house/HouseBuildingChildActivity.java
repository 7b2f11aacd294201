/*
 * Shows one level of the building tree. It takes that level's HouseBuildingBean from the intent,
 * or from CacheUtil when the top-level picker launched it without an extra. It titles the screen
 * with the bean's name and hands the bean to a HouseBuildingChildFragment as an argument.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * Description:楼栋子栏目页面
 */

public class HouseBuildingChildActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_house_building_child;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        HouseBuildingBean houseBuildingBean = (HouseBuildingBean) getIntent().getSerializableExtra("key_house_building_children");
        if (houseBuildingBean == null) {
            houseBuildingBean = CacheUtil.getHouseBuildingBean();
        }
        mTvTitle.setText(houseBuildingBean.getName());

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it together with its argument bundle.
        if (savedInstanceState == null) {
            HouseBuildingChildFragment fragment = new HouseBuildingChildFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_house_building_children", houseBuildingBean);
            fragment.setArguments(bundle);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }

}
