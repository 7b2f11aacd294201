/*
 * Holds one row of a notice list: summary text fields plus an int dataType that tells the list
 * which row layout to show. writeToParcel and the Parcel constructor pass nine strings and then
 * one int, and both must keep that sequence.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeInfo implements Parcelable {

    private String id;
    private String title;
    private String createTime;
    private String text;
    private String images;
    private String reader;


    private String announcementType;//公告分类：01 所有用户;02 所有业主（住户）;03 欠费住户（业主，住户）
    private String importantDegree;
    private String announcementName;//公告分类名称: 行政，财务
    /**
     * Defaults to 0 when the no-argument constructor or the field-less parse path is used.
     */
    private int dataType;//列表显示类型

    public NoticeInfo() {
    }

    /**
     * Builds a row that carries only a display type; all the string fields stay null, so this
     * suits placeholder or header rows rather than real notices.
     */
    public NoticeInfo(int type) {
        this.dataType = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public String getText() {
        return text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReader() {
        return reader;
    }

    public String getAnnouncementType() {
        return announcementType;
    }

    public String getImportantDegree() {
        return importantDegree;
    }

    public String getAnnouncementName() {
        return announcementName;
    }

    public int getDataType() {
        return dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings are written first and dataType last as an int, and the Parcel constructor
     * mirrors this sequence; reading the int at another position would misread the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.images);
        dest.writeString(this.text);
        dest.writeString(this.createTime);
        dest.writeString(this.reader);
        dest.writeString(this.announcementType);
        dest.writeString(this.importantDegree);
        dest.writeString(this.announcementName);
        dest.writeInt(this.dataType);
    }

    /**
     * Restores fields in the write order, ending with readInt for dataType.
     */
    protected NoticeInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.images = in.readString();
        this.text = in.readString();
        this.createTime = in.readString();
        this.reader = in.readString();
        this.announcementType = in.readString();
        this.importantDegree = in.readString();
        this.announcementName = in.readString();
        this.dataType = in.readInt();
    }

    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel source) {
            return new NoticeInfo(source);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };

}
