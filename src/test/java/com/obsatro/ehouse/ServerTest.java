package com.obsatro.ehouse;

import android.os.Looper;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.stub.EHouseStubServer;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Subscriber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app's code against the stand-in eHouse server, one server a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected EHouseStubServer server;

    @Before
    public void startServer() throws Exception {
        server = EHouseStubServer.startDefault();
        // the app keeps the user and the chosen project in statics, which outlive a test
        CacheUtil.setUserBean(null);
        CacheUtil.setProjectId("");
        CacheUtil.setProjectName("");
        CacheUtil.setDefaultCtivty("");
        CacheUtil.setDefaultCityId("");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected ApplicationComponent component() {
        return EHouseApplication.getInstance().getApplicationComponent();
    }

    /** Logs in through the real use case, as LoginPresenter does: the user is kept in CacheUtil. */
    protected UserBean loginAs(String account, String password) {
        LoginUseCase login = new LoginUseCase(component().retrofitHelper(), component().threadExecutor(),
                component().postExecutionThread(), "C3", CacheUtil.getAppVersion());
        login.setLoginInfo(account, password);
        Result<UserBean> result = new Result<>();
        login.execute(result);
        UserBean user = result.await().values.get(0);
        CacheUtil.setUserBean(user);
        return user;
    }

    /** Runs the main looper until the condition holds (the answer has arrived), 10 s at most. */
    protected static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out waiting for the answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A contract's View that records every call the presenter makes on it. */
    public static class ViewCalls implements InvocationHandler {
        public final List<Object[]> calls = new ArrayList<>();

        public static <T> T of(Class<T> view, ViewCalls calls) {
            return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, calls));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            calls.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
            Class<?> type = method.getReturnType();
            return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
        }

        /** The arguments of the last call of that method, or null if it was never called. */
        public Object[] last(String name) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i)[0].equals(name)) {
                    return (Object[]) calls.get(i)[1];
                }
            }
            return null;
        }
    }

    /** Records what a use case delivers. */
    public static class Result<T> extends Subscriber<T> {
        public final List<T> values = new ArrayList<>();
        public Throwable error;
        public boolean done;

        @Override
        public void onCompleted() {
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onNext(T t) {
            values.add(t);
        }

        public Result<T> await() {
            ServerTest.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            });
            return this;
        }
    }
}
