/*
 * Serializable tree node for a building hierarchy, holding an id, names, a level string and child
 * nodes of the same type. isEndChildren treats level "4", or a missing level, as a leaf. print
 * writes the node's fields and child count to the log through LogUtil.e.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import com.obsatro.ehouse.util.LogUtil;

import java.io.Serializable;
import java.util.List;

public class HouseBuildingBean implements Serializable {

    /**
     * id : 1000070000000000003
     * name : 2栋
     * shortName : 2栋
     * level : 3
     */

    private final String TAG = "HouseBuildingBean";
    private String id;
    private String name;
    private String shortName;
    private String level;
    private List<HouseBuildingBean> children;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public List<HouseBuildingBean> getChildren() {
        return children;
    }

    /**
     * level "3" gives false, "4" gives true, and null or "" gives true, so a node without a level
     * is treated as having no deeper children.
     */
    public boolean isEndChildren(){
        return TextUtils.isEmpty(level )? true
                : level.equals("4");
    }

    public void print(){
        LogUtil.e(TAG, "info:name=" + name);
        LogUtil.e(TAG, "    :shortName=" + shortName);
        LogUtil.e(TAG, "    :level=" + level);
        LogUtil.e(TAG, "    :id=" + id);
        // Logs "null" when there is no children list, and the list size otherwise, even when that
        // size is 0.
        LogUtil.e(TAG, "    :children=" + ((children == null) ? "null" : children.size()));
    }
}
