package com.obsatro.ehouse.model.http;

import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountUseCaseTest extends ServerTest {

    private LoginUseCase login(String account, String password) {
        LoginUseCase useCase = new LoginUseCase(component().retrofitHelper(), component().threadExecutor(),
                component().postExecutionThread(), "C3", "1.0");
        useCase.setLoginInfo(account, password);
        return useCase;
    }

    @Test
    public void loginWithTheRightPasswordReturnsTheUser() {
        Result<UserBean> result = new Result<>();
        login("13800000001", "123456").execute(result);
        result.await();
        assertNull(result.error);
        assertEquals("13800000001", result.values.get(0).getTel());
    }

    @Test
    public void loginWithAWrongPasswordReachesTheApiErrorPath() {
        Result<UserBean> result = new Result<>();
        login("13800000001", "wrong").execute(result);
        result.await();
        assertTrue(result.error instanceof ApiException);
        assertTrue(result.values.isEmpty());
    }

    @Test
    public void aRegistrationWithAWrongAuthCodeIsRefused() {
        String phone = "13900000009";
        RequestAuthCodeCase request = new RequestAuthCodeCase(component().retrofitHelper(),
                component().threadExecutor(), component().postExecutionThread(), true);
        request.setAccount(phone);
        Result<String> requested = new Result<>();
        request.execute(requested);
        assertNull(requested.await().error);

        String wrong = server.lastCode(phone).equals("000000") ? "111111" : "000000";
        VerifyAuthCodeCase verify = new VerifyAuthCodeCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        verify.setAccount(phone);
        verify.setAuthCode(wrong);
        Result<String> verified = new Result<>();
        verify.execute(verified);
        assertTrue(verified.await().error instanceof ApiException);

        RegisterAccountCase register = new RegisterAccountCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper(), "1");
        register.setAccount(phone);
        register.setNickName("new");
        register.setPassword("abcdef");
        Result<String> registered = new Result<>();
        register.execute(registered);
        assertTrue(registered.await().error instanceof ApiException);
    }
}
