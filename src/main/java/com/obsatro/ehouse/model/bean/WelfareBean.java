/*
 * A lifestyle entry: name, icon address, link, an open-type code that chooses how the link is
 * opened, a business code and nested login parameters. It is Parcelable. The nested
 * WelfareParamBean is written with writeParcelable and read back with that class's loader, so it
 * must be Parcelable itself.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：生活（好福利）入口
 */

public class WelfareBean implements Parcelable {
    /**
     * 名称
     */
    private String name;
    /**
     * 图标地址
     */
    private String iconUrl;
    /**
     * 链接地址
     */
    private String url;
    /**
     * 打开方式
     * 2：直接打开url
     * 4、8：打开html根地址下的url（带token、项目id）
     */
    private String opentype;
    /**
     * 业务编码
     */
    private String busCode;
    /**
     * 第三方登录参数
     */
    private WelfareParamBean params;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpentype() {
        return opentype;
    }

    /**
     * Stores any string unchecked. Callers compare the stored text codes, such as "2", as strings.
     */
    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public WelfareParamBean getParams() {
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.url);
        dest.writeString(this.opentype);
        dest.writeString(this.busCode);
        // writeParcelable records the class name before the data, or a null marker when params is
        // null. readParcelable uses that record to rebuild the object or return null. The caller's
        // flags are passed through.
        dest.writeParcelable(this.params, flags);
    }

    /**
     * Leaves every field null, including params.
     */
    public WelfareBean() {
    }

    protected WelfareBean(Parcel in) {
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.url = in.readString();
        this.opentype = in.readString();
        this.busCode = in.readString();
        // The class loader lets the parcel find WelfareParamBean by its recorded name. This read
        // must stay last to match writeToParcel.
        this.params = in.readParcelable(WelfareParamBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WelfareBean> CREATOR = new Parcelable.Creator<WelfareBean>() {
        @Override
        public WelfareBean createFromParcel(Parcel source) {
            return new WelfareBean(source);
        }

        @Override
        public WelfareBean[] newArray(int size) {
            return new WelfareBean[size];
        }
    };
}
