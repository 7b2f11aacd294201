/*
 * Checks the personal-details screen, opened with the user's data from personalInfo, and the
 * screens it starts to change the nickname, head photo, phone, email and password. Each change is
 * checked twice: on the details screen after the child screen's result is returned, and on the
 * server, by fetching personalInfo again or by logging in with the new value. The head-photo test
 * counts the refresh events on the default EventBus with a Refreshes listener. It removes the
 * listener in finally, so a failing assertion does not leave it registered.
 */
package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Personal details — the nickname, the head photo, the phone, the email and the password.
 */
public class PersonalDetailTest extends PersonalScreens {

    @Test
    public void changingTheNicknameShowsItAndTheServerKeepsIt() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity detail = launch(PersonalDetailActivity.class,
                intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));
        // The screen shows the nickname from the personal data it was given.
        assertEquals("张三", text(detail, R.id.tv_user_name_activity_personal_detail));

        tap(detail, R.id.rl_user_name_activity_personal_detail);
        Activity name = launchNext(ChangeUserNameActivity.class);
        assertEquals("张三", text(name, R.id.et_user_name));
        type(name, R.id.et_user_name, "张小三");
        tap(name, R.id.btn_confirm);
        await(name::isFinishing);
        returnResult(detail, name);

        assertEquals("张小三", text(detail, R.id.tv_user_name_activity_personal_detail));
        // A fresh personalInfo call reads from the server, so the new name was saved and not only
        // shown.
        assertEquals("张小三", personalInfo().getNickName());
        // The phone number is still shown after the name change.
        assertTrue(shows(detail, "13800000001"));
    }

    /** The app's request to refresh the personal data (sent after a change was saved). */
    public static class Refreshes {
        /**
         * Public so the test can poll it; it grows by one for each refresh event and ignores other
         * ImagePickerEvents.
         */
        public int count;

        @Subscribe
        public void onEvent(ImagePickerEvent event) {
            if (event.isRefreshEvent()) {
                count++;
            }
        }
    }

    @Test
    public void aHeadPhotoFromTheGalleryIsCroppedUploadedAndShownAndAFailedCropIsToldOf() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        Refreshes refreshes = new Refreshes();
        // Registered before the screen launches, so no refresh the screen posts is missed.
        EventBus.getDefault().register(refreshes);
        try {
            Activity detail = launch(PersonalDetailActivity.class,
                    intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));

            // the gallery hands back a picture, the cropper writes the cropped one where the app asked
            tap(detail, R.id.rl_headpic_activity_personal_detail);
            // pickFromGallery plays the gallery choice and returns the crop request; crop writes
            // "cropped head" where the app asked and answers OK.
            Uri cropped = crop(detail, pickFromGallery(detail), "cropped head");
            // The app asks the cropper to write into its picture cache.
            assertTrue(cropped.getPath().startsWith(Constants.PATH_PIC_CACHE));
            // A count of 1 means the upload finished and the app asked for a refresh.
            await(() -> refreshes.count == 1);
            assertNull(toast());
            // the personal data now names the uploaded picture
            String head = personalInfo().getHeadPhoto();
            assertTrue(head, head.contains("upload/images/"));
            // The uploaded picture holds the bytes crop wrote, so the cropped file was uploaded,
            // not the gallery one.
            assertEquals("cropped head", get(head));

            // a crop that fails uploads nothing
            tap(detail, R.id.rl_headpic_activity_personal_detail);
            Intent failedCrop = pickFromGallery(detail);
            // The cropper answers UCrop.RESULT_ERROR with an empty intent.
            answer(detail, failedCrop, UCrop.RESULT_ERROR, new Intent());
            assertEquals("选择图片失败，请重新选择", toast());
            // The count stays at 1, so the failed crop posted no refresh.
            assertEquals(1, refreshes.count);
        } finally {
            EventBus.getDefault().unregister(refreshes);
        }
    }

    @Test
    public void bindingAPhoneNeedsAFreeNumberAndItsCode() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity detail = launch(PersonalDetailActivity.class,
                intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));
        tap(detail, R.id.rl_phone_activity_personal_detail);
        Activity bind = launchNext(BindPhoneActivity.class);

        type(bind, R.id.et_phone, "13800000001");
        tap(bind, R.id.btn_getauth);
        // The user's own number is refused and read with toast() without waiting, as is the
        // malformed number below; the refusal of the registered number is waited for with
        // awaitToast.
        assertEquals("该手机号已绑定", toast());
        type(bind, R.id.et_phone, "1390000");
        tap(bind, R.id.btn_getauth);
        assertEquals("请输入正确的手机号码", toast());
        type(bind, R.id.et_phone, NEWCOMER);
        tap(bind, R.id.btn_getauth);
        awaitToast("该手机号已注册");

        // A free number gets a code, which the test reads from the server.
        type(bind, R.id.et_phone, "13900000009");
        tap(bind, R.id.btn_getauth);
        awaitToast("验证码已发送，请注意查收");
        String code = server.lastCode("13900000009");
        // The wrong code always differs from the sent one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(bind, R.id.et_authcode, code.equals("0000") ? "1111" : "0000");
        tap(bind, R.id.btn_confirm);
        awaitToast("验证码验证失败");
        // A wrong code keeps the bind screen open.
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_authcode, code);
        tap(bind, R.id.btn_confirm);
        await(bind::isFinishing);
        returnResult(detail, bind);
        assertEquals("13900000009", text(detail, R.id.tv_phone_activity_personal_detail));
        assertEquals("13900000009", personalInfo().getTel());
        // Logging in with the new number and the old password returns that phone, so the server
        // moved the login to it.
        assertEquals("13900000009", loginAs("13900000009", OWNER_PASSWORD).getTel());
    }

    @Test
    public void anEmailIsBoundOnlyInTheRightFormat() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity detail = launch(PersonalDetailActivity.class,
                intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));
        tap(detail, R.id.rl_personal_mail_activity_personal_detail);
        Activity bind = launchNext(BindEmailActivity.class);
        // The email field starts with the current address.
        assertEquals("zhangsan@example.com", text(bind, R.id.et_email));

        type(bind, R.id.et_email, "zhangsan@");
        tap(bind, R.id.btn_confirm);
        // The malformed address fails with a toast, the screen stays open and the server still has
        // the old email.
        awaitToast("网络异常，请稍后重试");
        assertFalse(bind.isFinishing());
        assertEquals("zhangsan@example.com", personalInfo().getpEmail());

        type(bind, R.id.et_email, "zs@ehouse.cn");
        tap(bind, R.id.btn_confirm);
        await(bind::isFinishing);
        returnResult(detail, bind);
        assertEquals("zs@ehouse.cn", text(detail, R.id.tv_personal_mail_activity_personal_detail));
        assertEquals("zs@ehouse.cn", personalInfo().getpEmail());
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndTwoEqualNewOnes() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity detail = launch(PersonalDetailActivity.class,
                intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));
        tap(detail, R.id.rl_change_password);
        Activity change = launchNext(ChangePasswordActivity.class);

        changePassword(change, "123", "abcdef", "abcdef");
        // An old password of only 3 characters is refused by the length rule, even though the two
        // new ones are equal.
        assertEquals("密码为6-12位字符，不能包含空格", toast());
        changePassword(change, OWNER_PASSWORD, "abcdef", "abcdeg");
        // With a valid old password, two different new ones are refused.
        assertEquals("两次输入的新密码不一致", toast());
        changePassword(change, "999999", "abcdef", "abcdef");
        // A well-formed but wrong old password is refused, and the screen stays open.
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());

        changePassword(change, OWNER_PASSWORD, "abcdef", "abcdef");
        awaitToast("密码修改成功");
        assertTrue(change.isFinishing());
        // Logging in with the new password proves the server changed it.
        assertEquals(OWNER, loginAs(OWNER, "abcdef").getAccount());
    }

    private static void changePassword(Activity change, String old, String password, String again) {
        // Each call fills all three fields before tapping confirm, so no value is left over from
        // the previous attempt.
        type(change, R.id.et_old_password, old);
        type(change, R.id.et_new_password, password);
        type(change, R.id.et_confirm_password, again);
        tap(change, R.id.btn_confirm);
    }
}
