/*
 * Lists projects for a pop-up menu, showing one name per ProjectBean. Binding stores the bean in
 * the row's tag through setRootTag, and the shared click listener reads it from the clicked view.
 * The listener is attached when each holder is created, so setOnClickListener must come before the
 * list is first laid out.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.ProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址界面中，选择小区（项目）的弹出菜单的适配器
 */
public class ProjectPopRecycleViewAdapter extends RecyclerView.Adapter {

    private List<ProjectBean> projectBeanList;
    private View.OnClickListener onClickListener;

    public ProjectPopRecycleViewAdapter() {
        setList(null);
    }

    public void setList(List<ProjectBean> list) {
        // Null becomes an empty list, so getItemCount and binding never meet a null list.
        projectBeanList = list == null ? new ArrayList<ProjectBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent drops the layout root's params, which is why match_parent width is set
        // explicitly next.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_pop_project, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        ProjectBean projectBean = projectBeanList.get(position);
        holder.tvProjectName.setText(projectBean.getProjectName());
        // Rebinding replaces the tag, so a recycled row reports the project it currently shows.
        holder.setRootTag(projectBean);
    }

    @Override
    public int getItemCount() {
        return projectBeanList.size();
    }

    class ProjectViewHolder extends BaseRecycleViewHolder {
        public TextView tvProjectName;
        private View rootView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_name_item_pop_project);
            // Takes the listener held at creation time; holders created before setOnClickListener
            // keep a null listener.
            rootView.setOnClickListener(onClickListener);
        }

        public void setRootTag(ProjectBean projectBean) {
            rootView.setTag(projectBean);
        }
    }
}
