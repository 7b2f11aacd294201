/*
 * Links AreaInfo records into a tree, where each node keeps its info, its parent and its children.
 * addChildNode only appends, so the caller must also call setParent on the child to link both
 * directions.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作用：区域树结点
 */

public class AreaNode implements Serializable {

    private AreaInfo info;
    /**
     * 父结点
     */
    private AreaNode parent;
    /**
     * 孩子结点
     */
    private List<AreaNode> children = new ArrayList<>();

    public AreaInfo getInfo() {
        return info;
    }

    public void setInfo(AreaInfo info) {
        this.info = info;
    }

    public AreaNode getParent() {
        return parent;
    }

    public void setParent(AreaNode parent) {
        this.parent = parent;
    }

    public List<AreaNode> getChildren() {
        return children;
    }

    public void addChildNode(AreaNode child) {
        children.add(child);
    }
}
