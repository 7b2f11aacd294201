/*
 * Collects a visitor invitation (guest name, phone, visit time and visit address) from the view
 * and submits it through AddInvitationUseCase. Each name or phone setter, time pick and activity
 * result stores its value and then calls checkEnable. checkEnable recomputes the emptiness flags,
 * copies the address fields out of the chosen VisitAddrInfo, refreshes time and address on the
 * view, and posts an InviteVisitorEvent saying whether submit may be enabled. submit copies the
 * stored fields into the use case and runs it with AddInvitationSubscriber, which opens the
 * invitation detail for the first comma-separated id in the reply and finishes the screen.
 * mActivity is set by member injection after construction, so it is null inside the constructor.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.invite.InviteVisitorEvent;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.AddInvitationUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:添加邀请访客界面Presenter
 */

public class AddInviteVisitorPresenter implements AddInviteVisitorContract.Presenter {

    private final AddInviteVisitorContract.View mView;//添加邀请访客的view

    private final AddInvitationUseCase mAddInvitationUseCase;//添加邀请访客的model

    /**
     * Set by member injection after the constructor; used for string resources and contact
     * queries.
     */
    @Inject
    Activity mActivity;

    private String guestName;//访客姓名

    private String guestPhone;//访客手机号

    private String address;//参观的住所

    private String addressId;//参观的住所的id

    private String buildId;//参观的住所的buildId

    private String projectId;//参观的住所的项目ID

    private String time;//邀请访客时间

    private boolean isEmptyguestName;//访客姓名是否为空，默认为空

    private boolean isEmptyguestPhone;//访客手机号是否为空，默认为空

    private boolean isEmptyVisitTime;//选择接待时间是否为空，默认为空

    private boolean isEmptyVisitAddress;//参观地点是否为空，默认为空

    private VisitAddrInfo mVisitAddrInfo;//选择的访问住所

    private final DateFormat mDateFormat;//选择时间之后的显示格式转换类

    private String detailId; //详情id

    @Inject
    public AddInviteVisitorPresenter(AddInviteVisitorContract.View view,AddInvitationUseCase addInvitationUseCase){
        mView = view;
        mAddInvitationUseCase = addInvitationUseCase;
        // Minute precision with a fixed Locale.CHINA; the formatted string is exactly what submit
        // sends as the visit time.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // All four flags start true, so the form counts as incomplete until checkEnable first sees
        // real values.
        isEmptyguestName = true;
        isEmptyguestPhone = true;
        isEmptyVisitTime = true;
        isEmptyVisitAddress = true;
    }

    @Inject
    void setPresenter(){
        // Hands this presenter to the view; runs during member injection, after mActivity has been
        // assigned.
        mView.setPresenter(this);
    }

    @Override
    public void start(){

    }

    /**
     * 设置访客姓名
     * @param name
     */
    @Override
    public void setGuestName(String name) {
        // Stored untrimmed; checkEnable treats only null or "" as empty, so a name of spaces
        // counts as filled.
        guestName = name;
        checkEnable();
    }

    /**
     * 设置访客手机号
     * @param phone
     */
    @Override
    public void setGuestPhone(String phone) {
        guestPhone = phone;
        checkEnable();
    }

    /**
     * 时间选择监听器
     * 返回选择的日期
     * view invoke the method where changing the data of the invitation date.
     *
     * @param date
     */
    @Override
    public void onTimeSelect(Date date) {
        // A time earlier than now shows a toast and clears time to "", so submit is disabled
        // instead of keeping an earlier valid pick.
        Date currentData = new Date();
        if (date.before(currentData)) {
            mView.showToast(mActivity.getString(R.string.toast_select_invitation_time_before_current));
            time = "";
        } else {
            time = mDateFormat.format(date);
        }

        // Besides updating the enable state, this also pushes the new time string to the view
        // through showVisitTime.
        checkEnable();
    }

    @Override
    public void submit() {
        // The dialog is dismissed by the subscriber in both onNext and onError, not in
        // onCompleted.
        mView.showDialog();
        // No checks happen here; values go out as stored, and the four address fields are whatever
        // the last checkEnable run copied from mVisitAddrInfo.
        mAddInvitationUseCase.putGuest(guestName);
        mAddInvitationUseCase.putGuestPhone(guestPhone);
        mAddInvitationUseCase.putTime(time);
        mAddInvitationUseCase.putAddress(address);
        mAddInvitationUseCase.putAddressId(addressId);
        mAddInvitationUseCase.putBuildId(buildId);
        mAddInvitationUseCase.putProjectId(projectId);
        // A new subscriber is created for each submit.
        mAddInvitationUseCase.execute(new AddInvitationSubscriber());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 with RESULT_OK is handled as a contact pick. Null data, an empty cursor
        // or a missing column throws, and the catch then clears both name and phone.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK){
            try {
                ContentResolver reContentResolverol = mActivity.getContentResolver();
                //如果是通过联系人获取到的联系方式
                Uri contactData = data.getData();
                // The first row of the picked contact gives its display name and its id; the id
                // drives the phone query below.
                Cursor cursor = mActivity.managedQuery(contactData, null, null,
                        null, null);
                cursor.moveToFirst();
                //根据字段值查询到具体联系人的姓名
                guestName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                //获取到联系人的ID号
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                //获取到联系电话号码的cursor
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contactId}, null);
                // With no phone cursor, both fields are cleared on screen and in state, and an
                // error toast is shown.
                if (phone == null){
                    guestPhone = "";
                    guestName = "";
                    mView.showGuestName(guestName);
                    mView.showGuestPhone(guestPhone);
                    checkEnable();
                    mView.showToast(mActivity.getString(R.string.toast_error_select_contact));
                }else{
                    //获取到联系方式的具体信息,若可获取到多个联系方式只取最后一个
                    while (phone.moveToNext()) {
                        guestPhone = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        mView.showGuestPhone(guestPhone);
                        checkEnable();
                    }
                    // The name is shown only after the phone rows are read, so a failure while
                    // reading phones leaves the old name on screen until the catch clears it.
                    mView.showGuestName(guestName);
                    checkEnable();
                }
            }catch (Exception e){
                e.printStackTrace();
                guestPhone = "";
                guestName = "";
                mView.showGuestName(guestName);
                mView.showGuestPhone(guestPhone);
                mView.showToast(mActivity.getString(R.string.toast_error_select_contact));
                checkEnable();
            }
        } else if (resultCode == Activity.RESULT_OK && data!=null && data.hasExtra("result_visit_address")) {
            mVisitAddrInfo = data.getParcelableExtra("result_visit_address");
            checkEnable();
        }
    }

    /**
     * The only place the four address fields are set; all flags are rebuilt from current state, so
     * the call order does not matter. Example: name "A", phone "1", time set, no address gives
     * enable false and blank address fields.
     */
    private void checkEnable() {

        isEmptyguestName = TextUtils.isEmpty(guestName);
        isEmptyguestPhone = TextUtils.isEmpty(guestPhone);
        isEmptyVisitTime = TextUtils.isEmpty(time);
        isEmptyVisitAddress = (mVisitAddrInfo == null);

        if (isEmptyVisitAddress) {
            address = "";
            addressId = "";
            buildId = "";
            projectId = "";

        } else {
            address = mVisitAddrInfo.getUnitName();
            addressId = mVisitAddrInfo.getUnitId();
            buildId = mVisitAddrInfo.getBuildId();
            projectId = mVisitAddrInfo.getProjectId();
        }

        mView.showVisitTime(time);
        mView.showVisitAddress(address);

        // Submit is enabled only when all four inputs are present; one empty input disables it.
        boolean enabel = !(isEmptyguestName || isEmptyguestPhone || isEmptyVisitTime || isEmptyVisitAddress);

        // The "refresh_submit" tag goes with the flag; subscribers to InviteVisitorEvent receive
        // it.
        EventBus.getDefault().post(new InviteVisitorEvent(enabel, "refresh_submit"));
    }
    /**
     * 添加邀请访客的时的上传事件订阅者
     */
    private final class AddInvitationSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The dialog is dismissed before the toast is chosen.
            super.onError(e);
            mView.dimissDialog();
            // Only an ApiException with code "103" gets the visit-time toast; other codes and
            // other error types get the network toast.
            if (e instanceof ApiException){
                ApiException exception = (ApiException)e;
                if (exception.getErrorCode().equals("103")){
                    mView.showToast(mActivity.getString(R.string.toast_error_visit_time));
                }else{
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            }else{
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }

        }

        /**
         * 获取邀请访客ID后跳转到邀请详情，并结束当前界面
         * @param response
         */
        @Override
        public void onNext(String response) {
            super.onNext(response);
            mView.dimissDialog();

            // An empty reply is treated like a network failure.
            if (TextUtils.isEmpty(response)){
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }else{
                // For "42,abc" the detail id is "42", and the view jumps to it and finishes. A
                // reply made only of commas splits to zero elements, so detailId becomes "" and
                // the screen stays open with no toast.
                String[]result = response.split(",");
                if (result==null || result.length == 0){
                    detailId = "";
                }else{
                    if (result.length >= 1){
                        detailId = result[0];
                        mView.jumpToInvitationDetail(detailId);
                        mView.finish();
                    }
                }
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing stops delivery to a subscriber whose view is being destroyed.
        if (mAddInvitationUseCase != null){
            mAddInvitationUseCase.unsubscribe();
        }
    }
}
