/*
 * Holds the full record of one notice as read-only strings, with getters and no setters. The
 * no-argument constructor leaves every field null, so the shown code fills values only through the
 * parcel constructor. writeToParcel and the Parcel constructor form a pair and must handle the
 * same fields in the same order. That order differs from the declaration order, so a new field
 * must be added at the same position in both methods.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeDetailsInfo implements Parcelable {

    private String id;
    private String title;
    private String projectId;
    private String createBy;
    private String importantDegree;
    private String createTime;
    private String modifyTime;
    private String auditStatus;
    private String status;
    private String content;
    private String timeStamp;
    private String images;
    private String publisher;
    private String reader;

    private String announcementName;// 公告分类名称: 行政，财务
    private String receiveType;// 公告接收分类
    private String announcementType;//公告分类：01 所有用户;02 所有业主（住户）;03 欠费住户（业主，住户）

    /**
     * Every field stays null after this constructor, so each getter returns null until values
     * arrive from a parcel or from outside the shown code.
     */
    public NoticeDetailsInfo() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnnouncementType() {
        return announcementType;
    }

    public String getAnnouncementName() {
        return announcementName;
    }

    public String getImportantDegree() {
        return importantDegree;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getImages() {
        return images;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getContent() {
        return content;
    }

    public String getReader() {
        return reader;
    }


    /**
     * Returns 0 because only strings are written and the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: announcementType comes third here, not in its
        // declaration position, and the Parcel constructor must read back in exactly this sequence
        // or values shift into the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.announcementType);
        dest.writeString(this.announcementName);
        dest.writeString(this.importantDegree);
        dest.writeString(this.projectId);
        dest.writeString(this.receiveType);
        dest.writeString(this.images);
        dest.writeString(this.publisher);
        dest.writeString(this.auditStatus);
        dest.writeString(this.status);
        dest.writeString(this.timeStamp);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.content);
        dest.writeString(this.reader);
    }

    /**
     * Reads the seventeen strings in the order writeToParcel wrote them; a null written by
     * writeString comes back as null.
     */
    protected NoticeDetailsInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.announcementType = in.readString();
        this.announcementName = in.readString();
        this.importantDegree = in.readString();
        this.projectId = in.readString();
        this.receiveType = in.readString();
        this.images = in.readString();
        this.publisher = in.readString();
        this.auditStatus = in.readString();
        this.status = in.readString();
        this.timeStamp = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.content = in.readString();
        this.reader = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays
     * when a list or array of notices is unparcelled.
     */
    public static final Creator<NoticeDetailsInfo> CREATOR = new Creator<NoticeDetailsInfo>() {
        @Override
        public NoticeDetailsInfo createFromParcel(Parcel source) {
            return new NoticeDetailsInfo(source);
        }

        @Override
        public NoticeDetailsInfo[] newArray(int size) {
            return new NoticeDetailsInfo[size];
        }
    };
}
