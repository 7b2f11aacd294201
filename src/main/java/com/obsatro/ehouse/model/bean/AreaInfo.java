/*
 * Describes one area level, from country down to ownership unit according to the type codes above,
 * and can be sorted through SortBean. Only the building name and level have setters here. The
 * other fields have no setter in this class.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;

/**
 * 作用：区域信息（国家、省、市、区、项目、分期、建筑物、业权单位）
 * type：OBT001 国家，OBT002 省份，OBT003 城市，OBT004 区，OBT005 项目，
 * OBT006 分期，OBT007 建筑物，OBT008 业权单位
 */

public class AreaInfo extends SortBean implements Serializable {

    private String id;
    /**
     * 父级区域id
     */
    private String pid;
    /**
     * 区域类型
     */
    private String type;
    private String buildCode;
    private String buildName;
    /**
     * 层级，由type决定
     */
    private int level;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sorting goes by buildName. If the name is null, null is returned as is.
     */
    @Override
    public String getSortName() {
        return buildName;
    }
}
