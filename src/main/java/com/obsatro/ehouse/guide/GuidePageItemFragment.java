/*
 * Shows a single guide image: newInstance places a drawable resource id in the fragment's
 * arguments, and onCreateView inflates the page layout and sets that image on its ImageView.
 */
package com.obsatro.ehouse.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obsatro.ehouse.R;

/**
 * 引导页中的一页：一张引导图
 */
public class GuidePageItemFragment extends Fragment {

    private static final String KEY_IMAGE_RES = "key_image_res";

    /**
     * The resource id travels in the arguments Bundle, which Android restores when the fragment is
     * recreated, whereas a constructor field would be lost.
     */
    public static GuidePageItemFragment newInstance(int imageRes) {
        GuidePageItemFragment fragment = new GuidePageItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IMAGE_RES, imageRes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_page_item, container, false);
        ImageView ivGuide = (ImageView) view.findViewById(R.id.iv_guide);
        // getArguments is null when the fragment is created without newInstance, and this line
        // then throws NullPointerException.
        ivGuide.setImageResource(getArguments().getInt(KEY_IMAGE_RES));
        return view;
    }
}
