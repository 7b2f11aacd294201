package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Holds one product category: id, code, name, a selection flag and a view type. The view type
 * decides whether its items show as a list or as a grid. Only the selection flag and the view type
 * can be set. The whole object travels through a Parcel in field order.
 */
public class BusProductClassifyBean implements Parcelable {
    public static final Parcelable.Creator<BusProductClassifyBean> CREATOR = new Parcelable.Creator<BusProductClassifyBean>() {
        @Override
        public BusProductClassifyBean createFromParcel(Parcel source) {
            return new BusProductClassifyBean(source);
        }

        @Override
        public BusProductClassifyBean[] newArray(int size) {
            return new BusProductClassifyBean[size];
        }
    };
    private String id;
    private String classifyCode;
    private String classifyName;
    /**
     * Not part of the category data; the selection state is set from outside through setSelect and
     * is carried through the Parcel as well.
     */
    private boolean isSelect;

    private String viewType;

    public BusProductClassifyBean() {
    }

    public String getId() {
        return id;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * getViewType never returns null, so equals cannot throw here; a null or empty type compares
     * "" with "01" and gives false, meaning grid.
     */
    public boolean isLinearManager() {
        //类型为"01"时以列表显示, 其余(含空值)以网格显示
        return getViewType().equals("01");
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        // Maps both null and "" to "", so callers can compare the value without a null check.
        return TextUtils.isEmpty(viewType) ? "" : viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.classifyCode);
        dest.writeString(this.classifyName);
        // Parcel has no boolean write in this form, so the flag is stored as a byte: 1 for true, 0
        // for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.viewType);
    }

    protected BusProductClassifyBean(Parcel in) {
        this.id = in.readString();
        this.classifyCode = in.readString();
        this.classifyName = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 or 0 written above.
        this.isSelect = in.readByte() != 0;
        this.viewType = in.readString();
    }
}
