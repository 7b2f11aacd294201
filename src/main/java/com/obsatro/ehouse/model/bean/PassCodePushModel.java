/*
 * Represents a pass-code push message, used to refresh a QR code value or to report a door
 * opening. The act and code fields pick the case, and the string constants give the act values and
 * pass results to compare against. The getters guard act and code against null. writeToParcel and
 * the Parcel constructor carry twelve fields in the same order, including two ints.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 通行二维码Model
 */

public class PassCodePushModel implements Parcelable {

    /**
     * 刷新/更新二维码值：
     * {"act":"updateQrVal","code":"00","qrVal" :"***","describe":"***"}
     * {"act":"updateQrVal","code":"02","desc":"***"}
     * 开关门
     * {"act":"openDoor","code":"00/02","desc":"***"}
     */
    public static final String ACT_CONNECT = "connect";
    public static final String ACT_UPDATE_CODE = "updateQrVal";
    public static final String ACT_OPEN_DOOR = "openDoor";
    public static final String ENTER_PASS_SUCCESS = "01060405";//扫描二维码成功（进门）
    public static final String EXIT_PASS_SUCCESS = "01060406";//扫描二维码成功（出门）

    private String act;//推送动作
    private String code;//标记是否有二维码通知(00代表有且正常，02代表没有)
    private String qrVal;//二维码值
    private String qrNum;//二维码码值
    private String describe;//提示语

    /**
     * As an int, this defaults to 0 when no value is set.
     */
    private int qrType;//二维码类型（0代表小区，1代表室内）
    private String objectType;//objectType indoor/outdoor/代表出入口类型
    private String loseTime;//二维码失效时间  yyyy-MM-dd HH:mm:ss
    private int activeTime;//下次未使用时提示的倒计时时间 '单位：秒'

    private String privateVal;
    private String privateNum;
    private String passType;//扫描二维码状态（进门/出门）

    public PassCodePushModel() {
    }

    /**
     * Returns "" for null or empty, so callers can run equals against the ACT constants without a
     * null check. For example, a message without act yields "" and matches none of them.
     */
    public String getAct() {
        return TextUtils.isEmpty(act) ? "" : act;
    }

    /**
     * Also maps null or empty to "", so a missing code compares unequal to both "00" and "02".
     */
    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getQrVal() {
        return qrVal;
    }

    public String getQrNum() {
        return qrNum;
    }

    public String getDescribe() {
        return describe;
    }

    public int getQrType() {
        return qrType;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getLoseTime() {
        return loseTime;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public String getPrivateVal() {
        return privateVal;
    }

    public String getPrivateNum() {
        return privateNum;
    }

    public String getPassType() {
        return passType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * qrType and activeTime are written with writeInt at their positions among the strings. The
     * Parcel constructor reads readInt at the same two positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.act);
        dest.writeString(this.code);
        dest.writeString(this.qrVal);
        dest.writeString(this.qrNum);
        dest.writeString(this.describe);
        dest.writeInt(this.qrType);
        dest.writeString(this.objectType);
        dest.writeString(this.loseTime);
        dest.writeInt(this.activeTime);
        dest.writeString(this.privateVal);
        dest.writeString(this.privateNum);
        dest.writeString(this.passType);
    }

    protected PassCodePushModel(Parcel in) {
        this.act = in.readString();
        this.code = in.readString();
        this.qrVal = in.readString();
        this.qrNum = in.readString();
        this.describe = in.readString();
        this.qrType = in.readInt();
        this.objectType = in.readString();
        this.loseTime = in.readString();
        this.activeTime = in.readInt();
        this.privateVal = in.readString();
        this.privateNum = in.readString();
        this.passType = in.readString();
    }

    public static final Creator<PassCodePushModel> CREATOR = new Creator<PassCodePushModel>() {
        @Override
        public PassCodePushModel createFromParcel(Parcel source) {
            return new PassCodePushModel(source);
        }

        @Override
        public PassCodePushModel[] newArray(int size) {
            return new PassCodePushModel[size];
        }
    };
}
