/*
 * Drives a screen that shows a changing pass code as a QR image and reacts to pushed door-open
 * results. start first runs a permission check, and only when it succeeds does
 * PermissionSubscriber call startPassCodeConnection. That method sets up the code generator, a
 * socket message listener and a pass code change listener, then opens the connection. Each new
 * pass code is reported to the server and, encoded together with the user id and app version,
 * drawn as a QR bitmap off the main thread. Pushed messages are parsed with Gson and routed by
 * refreshFragment on their act and code fields, and destroy cancels pending work and closes the
 * shared connection.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PassCodePushModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RefreshPassCodeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.passcode.util.CodeConnectUtil;
import com.obsatro.ehouse.passcode.util.EncodeUtil;
import com.obsatro.ehouse.passcode.util.EncodingHandler;
import com.obsatro.ehouse.passcode.util.GenerateCodeUtil;
import com.obsatro.ehouse.presenter.contract.PassCodeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassCodePresenter implements PassCodeContract.Presenter {
    private final String TAG = "PassCodePresenter";
    private final PassCodeContract.View mView;
    private final Gson mGson;
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor. It
     * is first used after permission succeeds, for the generator, vibration, strings and screen
     * density.
     */
    @Inject
    Activity mActivity;
    private String mPassCode;
    private final UseCase mPermissionUseCase;
    private final RefreshPassCodeUseCase mRefreshPassCodeUseCase;
    /**
     * Created in startPassCodeConnection and registered with the connection singleton, which
     * reports socket failures, closes and messages through it.
     */
    private CodeConnectUtil.CodeConnectListener codeConnectListener;
    /**
     * Created in startPassCodeConnection and handed to the generator in openConnection; it is
     * called with each new pass code.
     */
    private GenerateCodeUtil.PassCodeChangedListener passCodeChangedListener;
    /**
     * Holds the timer that hides the success view, so that destroy can cancel a hide that is still
     * pending.
     */
    private Subscriber hideSuccessViewSubscriber;
    private boolean openWebSocketSuccess;
    /**
     * Set by refreshPassCode so that only a user-triggered refresh ends with a success toast;
     * RefreshPassCodeSubscriber.onNext clears it again.
     */
    private boolean isClickRefresh = false;
    /**
     * Set by pause and consumed by resume, so a forced refresh happens only when returning from
     * the background and not on the first resume.
     */
    private boolean isOnpause = false;


    @Inject
    public PassCodePresenter(PassCodeContract.View view,
                             UseCase checkPassCodePermissionUseCase,
                             RefreshPassCodeUseCase refreshPassCodeUseCase, Gson gson) {
        mView = view;
        mPermissionUseCase = checkPassCodePermissionUseCase;
        mRefreshPassCodeUseCase = refreshPassCodeUseCase;
        mGson = gson;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        //判断实名状态-实名状态加载数据,未实名状态做到门前的提示
        mView.showLoading();
        // The result of this check decides whether the connection starts; see
        // PermissionSubscriber.
        mPermissionUseCase.execute(new PermissionSubscriber());
    }

    @Override
    public void refreshPassCode() {
        // RefreshPassCodeSubscriber closes this dialog in both onNext and onError.
        mView.showDialog();
        isClickRefresh = true;
        // 点击刷新按钮后，强制刷新二维码
        GenerateCodeUtil.updateForce();
    }

    @Override
    public void resume() {
        if (isOnpause) {
            isOnpause = false;
            // 用户按home键，再次返回应用的时候，强制刷新二维码
            GenerateCodeUtil.updateForce();
        }
    }

    @Override
    public void pause() {
        isOnpause = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries the "result_identity_house_success" extra reruns
        // the permission check; any other result leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("result_identity_house_success")) {
                start();
            }
        }
    }

    @Override
    public void destroy() {
        // Subscriptions and the hide timer are cancelled first, then the generator is destroyed,
        // and finally the connection singleton is closed in two steps.
        if (mPermissionUseCase != null) {
            mPermissionUseCase.unsubscribe();
        }
        if (hideSuccessViewSubscriber != null) {
            hideSuccessViewSubscriber.unsubscribe();
        }
        if (mRefreshPassCodeUseCase != null) {
            mRefreshPassCodeUseCase.unsubscribe();
        }
        GenerateCodeUtil.destroy();
        /*
         * Activity销毁的时候要对CodeConnectUtil进行销毁操作
         */
        CodeConnectUtil.getInstance().closeConnection();
        CodeConnectUtil.getInstance().close();
    }


    /**
     * 开始通行码的连接和发送的接收
     */
    private void startPassCodeConnection() {
        // 初始化通行码生成工具
        GenerateCodeUtil.init(mActivity);
        // Failures, and closes not started by this side, both call tryReconnection on the
        // singleton.
        codeConnectListener = new CodeConnectUtil.CodeConnectListener() {
            @Override
            public void onFailed() {
                //连接异常的时候尝试重新连接
                LogUtil.e(TAG, "onFailed");
                CodeConnectUtil.getInstance().tryReconnection();
            }

            @Override
            public void onClose(boolean bySelf) {
                LogUtil.e(TAG, "onClose:" + bySelf);
                // 若不是用户主动关闭服务，则进行重新连接
                if (!bySelf) {
                    CodeConnectUtil.getInstance().tryReconnection();
                }
            }

            @Override
            public void onTextMessage(String payload) {
                //接收到推送消息，解析后交给refreshFragment处理
                LogUtil.e(TAG, "onTextMessage:" + payload);
                // Any incoming message marks the socket as working and clears the loading state,
                // even if parsing then fails.
                openWebSocketSuccess = true;
                mView.hideLoading();
                try {
                    // A payload that Gson cannot parse lands in the catch and shows
                    // loadFail(false). A "connect" act still falls through to refreshFragment,
                    // which ignores it.
                    PassCodePushModel passCodePushModel = mGson.fromJson(payload, PassCodePushModel.class);
                    if (passCodePushModel != null) {
                        if (passCodePushModel.getAct().equals("connect")) {
                            //如果是connect信息，那么我们不需要进行返回响应
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_data_refresh_fragment", passCodePushModel);
                        refreshFragment(true, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.loadFail(false);
                }
            }
        };

        passCodeChangedListener = new GenerateCodeUtil.PassCodeChangedListener() {
            /**
             * 通行码发生改变
             *
             * @param passcode 通行码
             */
            @Override
            public void onPassCodeChanged(String passcode) {
                // The latest code is stored, reported to the server and redrawn. The report and
                // the drawing run independently, so a failed report does not stop the new QR image
                // from showing.
                mPassCode = passcode;
                //二维码变化，发送请求
                mRefreshPassCodeUseCase.setQrNum(mPassCode);
                mRefreshPassCodeUseCase.execute(new RefreshPassCodeSubscriber());
                // The QR content combines the user id, the new pass code, the constant "1" and the
                // app version through EncodeUtil.
                String code = EncodeUtil.encodeKey(CacheUtil.getUserId(), passcode, "1", CacheUtil.getAppVersion());

                drawPassCodeBitmap(code);
            }
        };
        // Code type 1 is set here before the listener is registered, and set again in
        // openConnection.
        CodeConnectUtil.getInstance().setCodeType(1);
        CodeConnectUtil.getInstance().setCodeConnectListener(codeConnectListener);
        openConnection();
    }


    /**
     * 处理推送消息
     *
     * @param success 未使用
     */
    private void refreshFragment(boolean success, Bundle data) {
        // A bundle without the key reports loadFail(true). Inside the key branch, "connect" and
        // "updateQrVal" are ignored, "openDoor" branches on its code, and any other act is only
        // logged.
        if (data.containsKey("key_data_refresh_fragment")) {
            PassCodePushModel passCodePushModel = (PassCodePushModel) data.getParcelable("key_data_refresh_fragment");
            if (passCodePushModel.getAct().equals("connect")) {
                //已经在onTextMessage里面进行了判断处理
            } else if (passCodePushModel.getAct().equals("updateQrVal")) {
                //定时修改通行码的消息，不需要处理

            } else if (passCodePushModel.getAct().equals("openDoor")) {
                //开门消息,按返回码处理
                if (passCodePushModel.getCode().equals("000")) {
                    //强制刷新二维码
                    GenerateCodeUtil.updateForce();
                    //显示开门成功的界面
                    mView.showPassSuccessView(passCodePushModel.getDescribe());
                    //开门震动
                    SystemUtil.callVibrate(mActivity);
                    //5秒后消失开门成功的界面
                    hideSuccessViewSubscriber = new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            mView.hidePassSuccessView();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    };
                    // The timer fires after 5 seconds on the io scheduler and is delivered on the
                    // main thread, where onCompleted hides the view. Each "000" push overwrites
                    // the field, so destroy cancels only the latest timer.
                    Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(hideSuccessViewSubscriber);
                } else if (passCodePushModel.getCode().equals("001")) {
                    //强制刷新二维码
                    GenerateCodeUtil.updateForce();
                    //显示没有通行权限的提示dialog
                    mView.showNoPassJurisdictionDialog(passCodePushModel.getDescribe());
                } else {
                    //其他返回码视为开门失败
                    LogUtil.e(TAG, "开门失败:" + passCodePushModel.getCode());
                    //强制刷新二维码
                    GenerateCodeUtil.updateForce();
                    //显示开门失败的界面
                    mView.showPAssFailDialog(passCodePushModel.getDescribe());
                }
            } else {
                LogUtil.e(TAG, "未知的推送类型,passCodePushModel.getAct():" + passCodePushModel.getAct());
            }
        } else {
            mView.loadFail(true);
        }

    }

    /**
     * 开始更新通行码并打开连接
     */
    private void openConnection() {
        // The change listener is registered with the generator before the socket is opened.
        GenerateCodeUtil.updatePassCode(passCodeChangedListener);
        CodeConnectUtil.getInstance().setCodeType(1);
        CodeConnectUtil.getInstance().openConnection();
    }

    /**
     * 绘制二维码
     *
     * @param code 二维码的内容
     */
    private void drawPassCodeBitmap(final String code) {
        // The bitmap side is 180 times the screen density, for example 540 pixels at density 3. It
        // is built on the io scheduler and shown on the main thread.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                //在这里创建二维码的bitmap
                Bitmap bitmap = EncodingHandler.createQRCode(code, (int) (180 * SystemUtil.getScreenDensity(mActivity)));
                subscriber.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {

            @Override
            public void onCompleted() {
                //不需要进行相关的处理

            }

            @Override
            public void onError(Throwable e) {
                //需要显示错误界面
                try {
                    mView.loadFail(false);
                    LogUtil.e(TAG, "e:" + e.toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNext(Bitmap bitmap) {
                //显示二维码信息
                if (bitmap != null) {
                    mView.hideLoading();
                    mView.showPassCode(bitmap);
                } else {
                    mView.loadFail(false);
                }
            }
        });
    }


    /**
     * 刷新二维码请求的回调
     */
    private final class RefreshPassCodeSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The refresh dialog closes whether the server report succeeds or fails; an error
            // shows no toast.
            mView.dimissDialog();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            if (isClickRefresh) {
                mView.showToast(mActivity.getString(R.string.toast_refresh_passs_code_success));
                isClickRefresh = false;
            }
        }
    }


    /**
     * 检查通行权限的回调
     */
    private final class PermissionSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only an ApiException carries an error code. "800" and "801" both report
            // loadFail(true) with a dialog or the server's description, while every other error,
            // and any non-API error, reports loadFail(false).
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                String errorCode = exception.getErrorCode();
                if (errorCode.equals("800")) {
                    //没有实名认证,弹出认证提示
                    mView.loadFail(true);
                    mView.showIdentityDialog();
                } else if (errorCode.equals("801")) {
                    //显示服务端返回的错误描述
                    mView.loadFail(true);
                    mView.showToast(exception.getErrorDescription());
                } else {
                    mView.loadFail(false);
                }
            } else {
                mView.loadFail(false);
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // The connection only starts once permission succeeds. Loading is hidden here and
            // again when the first socket message arrives.
            startPassCodeConnection();
            mView.hideLoading();
        }
    }
}
