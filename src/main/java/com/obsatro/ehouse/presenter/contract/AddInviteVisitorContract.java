/*
 * Contract for creating a visitor invitation. The presenter receives activity results, a chosen
 * Date, the guest name and phone, and a submit request. It answers through the view's address,
 * time and guest fields, by opening an invitation detail by id, or by finishing.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

import java.util.Date;

public interface AddInviteVisitorContract {

    interface View extends BaseView<Presenter>{

        void showVisitAddress(String address);

        void showVisitTime(String time);

        void showGuestName(String name);

        void showGuestPhone(String phone);

        void jumpToInvitationDetail(String invitationId);

        void finish();

    }

    interface Presenter extends BasePresenter {

        void onActivityResult(int requestCode,int resultCode ,Intent data);

        void onTimeSelect(Date date);

        void setGuestName(String guest_name );

        void setGuestPhone(String guest_phone);

        void submit();

    }

}
