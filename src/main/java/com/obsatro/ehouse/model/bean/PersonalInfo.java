/*
 * Holds a user's profile for display and editing, and passes it between Android components as a
 * Parcelable. Only the head photo URL, individual name and gender getters turn null or empty into
 * ""; every other getter returns the raw value, which may be null. The head photo is tracked
 * twice: an id in headPhoto and a URL in headPhotoURL, each with its own accessor pair.
 * writeToParcel and the Parcel constructor must keep the same order for all twelve strings.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 作用：个人信息实体类
 */

public class PersonalInfo implements Parcelable {
    private String headPhoto;//头像id 保存后返回
    private String headPhotoURL;//头像
    private String individualName;//昵称
    private String gender;//性别
    private String nickName;//名称
    private String sysAccount;//账号
    private String tel;//联系方式
    private String pEmail;//个人邮箱
    private String cEmail;//单位邮箱
    private String acceptWo;//接单量
    private String finishWo;//完成量
    private String Score;//积分

    /**
     * Writes the headPhoto field, which holds the photo id rather than the URL; setHeadPhoto
     * handles the URL.
     */
    public void setHeadPhotoId(String id) {
        this.headPhoto = id;
    }

    public String getHeadPhotoId() {
        return headPhoto;
    }

    /**
     * Despite its parameter name, this writes headPhotoURL. So setHeadPhoto and getHeadPhoto work
     * on the URL, while the Id pair works on headPhoto.
     */
    public void setHeadPhoto(String headPhoto) {
        this.headPhotoURL = headPhoto;
    }

    /**
     * Returns "" for null or empty, so callers get a non-null string even before any URL is set.
     */
    public String getHeadPhoto() {
        return TextUtils.isEmpty(headPhotoURL) ? "" : headPhotoURL;

    }

    public void setIndividualName(String individualName) {
        this.individualName = individualName;
    }

    public String getIndividualName() {
        return TextUtils.isEmpty(individualName) ? "" : individualName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return TextUtils.isEmpty(gender) ? "" : gender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getpEmail() {
        return pEmail;
    }

    public void setpEmail(String pEmail) {
        this.pEmail = pEmail;
    }

    public String getcEmail() {
        return cEmail;
    }

    public void setcEmail(String cEmail) {
        this.cEmail = cEmail;
    }

    public String getAcceptWo() {
        return acceptWo;
    }

    public void setAcceptWo(String acceptWo) {
        this.acceptWo = acceptWo;
    }

    public String getFinishWo() {
        return finishWo;
    }

    public void setFinishWo(String finishWo) {
        this.finishWo = finishWo;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPhoto);
        dest.writeString(this.headPhotoURL);
        dest.writeString(this.individualName);
        dest.writeString(this.nickName);
        dest.writeString(this.gender);
        dest.writeString(this.sysAccount);
        dest.writeString(this.tel);
        dest.writeString(this.pEmail);
        dest.writeString(this.cEmail);
        dest.writeString(this.acceptWo);
        dest.writeString(this.finishWo);
        dest.writeString(this.Score);
    }

    public PersonalInfo() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A mismatch would
     * silently swap values such as gender and nickName.
     */
    protected PersonalInfo(Parcel in) {
        this.headPhoto = in.readString();
        this.headPhotoURL = in.readString();
        this.individualName = in.readString();
        this.nickName = in.readString();
        this.gender = in.readString();
        this.sysAccount = in.readString();
        this.tel = in.readString();
        this.pEmail = in.readString();
        this.cEmail = in.readString();
        this.acceptWo = in.readString();
        this.finishWo = in.readString();
        this.Score = in.readString();
    }

    public static final Parcelable.Creator<PersonalInfo> CREATOR = new Parcelable.Creator<PersonalInfo>() {
        @Override
        public PersonalInfo createFromParcel(Parcel source) {
            return new PersonalInfo(source);
        }

        @Override
        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };
}
