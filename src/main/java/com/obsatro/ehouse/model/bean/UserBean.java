/*
 * Carries a user account record and passes it between Android components as a Parcelable. The
 * record holds identity, names, contact details, status, token, ticket, audit text, and lists of
 * projects and customer identities. Only tel, pEmail, nickName and projectList have setters; the
 * other fields are read-only from outside. writeToParcel and the Parcel constructor walk the same
 * 18 fields in one order, using typed lists for the two nested collections.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class UserBean implements Parcelable {



    private String id;
    private String account;
    private String nickName;
    private String userName;
    private String individualName;
    private String userPwd;
    private String tel;
    private String pEmail;
    private String cEmail;
    private String status;
    private String token;
    private String ticket;
    private String auditDesc;
    private List<ProjectBean> projectList;
    private String privateVal;
    private String privateNum;
    private String accType;
    private List<CustIdentityBean> custList;

    public String getId() {
        // Null and empty id both return "", so callers always get a non-null value. writeToParcel
        // still writes the raw field, so a null id stays null across parceling.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getIndividualName() {
        return individualName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getTel() {
        return tel;
    }

    public String getpEmail() {
        return pEmail;
    }

    public String getcEmail() {
        return cEmail;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTicket() {
        return ticket;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public List<ProjectBean> getProjectList() {
        return projectList;
    }

    /**
     * Replaces the list reference; the given list is stored, not copied.
     */
    public void setProjectList(List<ProjectBean> projectList) {
        this.projectList = projectList;
    }

    public String getPrivateVal() {
        return privateVal;
    }

    public String getPrivateNum() {
        return privateNum;
    }

    public String getAccType() {
        return accType;
    }

    public List<CustIdentityBean> getCustList() {
        return custList;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setpEmail(String pEmail) {
        this.pEmail = pEmail;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.account);
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.individualName);
        dest.writeString(this.userPwd);
        dest.writeString(this.tel);
        dest.writeString(this.pEmail);
        dest.writeString(this.cEmail);
        dest.writeString(this.status);
        dest.writeString(this.token);
        dest.writeString(this.ticket);
        dest.writeString(this.auditDesc);
        // writeTypedList writes each element through its own writeToParcel without recording its
        // class, so the reader must name the element type.
        dest.writeTypedList(this.projectList);
        dest.writeString(this.privateVal);
        dest.writeString(this.privateNum);
        dest.writeString(this.accType);
        dest.writeTypedList(this.custList);
    }

    public UserBean() {
    }

    protected UserBean(Parcel in) {
        this.id = in.readString();
        this.account = in.readString();
        this.nickName = in.readString();
        this.userName = in.readString();
        this.individualName = in.readString();
        this.userPwd = in.readString();
        this.tel = in.readString();
        this.pEmail = in.readString();
        this.cEmail = in.readString();
        this.status = in.readString();
        this.token = in.readString();
        this.ticket = in.readString();
        this.auditDesc = in.readString();
        // createTypedArrayList builds a new list using ProjectBean.CREATOR. It must use the same
        // element type that was written, or every field after it would be misread.
        this.projectList = in.createTypedArrayList(ProjectBean.CREATOR);
        this.privateVal = in.readString();
        this.privateNum = in.readString();
        this.accType = in.readString();
        // Same typed-list pairing as projectList, here using CustIdentityBean.CREATOR for the
        // customer identities written last.
        this.custList = in.createTypedArrayList(CustIdentityBean.CREATOR);
    }

    /**
     * Static CREATOR that the framework uses to rebuild users and arrays; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
