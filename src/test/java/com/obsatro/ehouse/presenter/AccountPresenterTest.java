package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.di.components.DaggerLoginComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.LoginModule;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.presenter.contract.LoginContract;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the account presenters hold before and after they call the server.
 */
public class AccountPresenterTest extends ServerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private LoginPresenter loginPresenter(ViewCalls calls) {
        return DaggerLoginComponent.builder().applicationComponent(component())
                .activityModule(new ActivityModule(activity))
                .loginModule(new LoginModule(ViewCalls.of(LoginContract.View.class, calls), "C3", "1.0"))
                .build().getLoginPresenter();
    }

    @Test
    public void loginIsEnabledOnlyWithAccountAndPassword() {
        ViewCalls calls = new ViewCalls();
        LoginPresenter presenter = loginPresenter(calls);
        presenter.setAccount("13800000001");
        assertEquals(false, calls.last("setBtnLoginEnable")[0]);
        presenter.setPassword("123456");
        assertEquals(true, calls.last("setBtnLoginEnable")[0]);
    }

    @Test
    public void aWrongPasswordShowsTheAccountErrorAndARightOneSavesTheAccountAndGoesHome() {
        final ViewCalls calls = new ViewCalls();
        LoginPresenter presenter = loginPresenter(calls);
        presenter.setAccount("13800000001");
        presenter.setPassword("999999");
        presenter.login();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.last("dimissDialog") != null;
            }
        });
        assertEquals(activity.getString(R.string.error_account_info), calls.last("showLoginError")[0]);
        assertNull(calls.last("jumpToHome"));

        presenter.setPassword("123456");
        presenter.login();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.last("jumpToHome") != null;
            }
        });
        assertEquals("13800000001", SharedPreferencesUtil.getUserAccount(activity));
        assertEquals("123456", SharedPreferencesUtil.getUserPassword(activity));
    }

    @Test
    public void registrationRefusesABadOrUnconfirmedPasswordWithoutCallingTheServer() {
        ViewCalls calls = new ViewCalls();
        RegisterAccountPresenter presenter = new RegisterAccountPresenter(null,
                new RegisterAccountCase(component().threadExecutor(), component().postExecutionThread(),
                        component().retrofitHelper(), "1"),
                ViewCalls.of(RegisterAccountContract.View.class, calls));
        presenter.mActivity = activity;
        presenter.setPhoneBuilder(new StringBuilder("13900000001"));
        presenter.setUserName("new");
        presenter.setPassword("123");
        presenter.setPasswordConfirm("123");
        presenter.registerAccount();
        assertEquals(activity.getString(R.string.error_password), calls.last("setErrorPassword")[0]);

        presenter.setPassword("abcdef");
        presenter.setPasswordConfirm("abcdeg");
        presenter.registerAccount();
        assertEquals(activity.getString(R.string.error_confirm_password), calls.last("setErrorPasswordConfirm")[0]);
    }
}
