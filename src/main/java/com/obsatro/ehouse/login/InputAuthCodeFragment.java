/*
 * Drives the auth code step of registration or login through a presenter injected when the view is
 * created. A single EditText collects keystrokes: each change is forwarded to the presenter and
 * then cleared, and the delete key is forwarded separately. The presenter calls back through the
 * view methods to fill four code cells and eleven phone digit cells. It also recolours the cells,
 * shows the countdown or resend link, and toggles the Next button. The phone number comes in over
 * EventBus, which is registered from onViewCreated until onDestroyView.
 */
package com.obsatro.ehouse.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerVerifyAuthCodeComponent;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.VerifyAuthCodePresenter;
import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;
import com.obsatro.ehouse.util.ViewUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册  输入验证码
 */

public class InputAuthCodeFragment extends BaseFragment implements VerifyAuthCodeContract.View {
    /**
     * Status values for showAuthCodeStatus: -1 paints the code cells red, 0 black, and 1 the
     * primary colour.
     */
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_COMPLETE = 1;
    /**
     * The eleven phone digit cells, filled by inputPhoneNumber at positions 0 through 10.
     */
    @BindView(R.id.tv_number1)
    TextView mTvNumber1;
    @BindView(R.id.tv_number2)
    TextView mTvNumber2;
    @BindView(R.id.tv_number3)
    TextView mTvNumber3;
    @BindView(R.id.tv_number4)
    TextView mTvNumber4;
    @BindView(R.id.tv_number5)
    TextView mTvNumber5;
    @BindView(R.id.tv_number6)
    TextView mTvNumber6;
    @BindView(R.id.tv_number7)
    TextView mTvNumber7;
    @BindView(R.id.tv_number8)
    TextView mTvNumber8;
    @BindView(R.id.tv_number9)
    TextView mTvNumber9;
    @BindView(R.id.tv_number10)
    TextView mTvNumber10;
    @BindView(R.id.tv_number11)
    TextView mTvNumber11;
    /**
     * Each of the four code slots has a text cell, a divider under it and a wrapping layout; only
     * the text and divider are recoloured.
     */
    @BindView(R.id.tv_code1)
    TextView mTvCode1;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.layout_code1)
    RelativeLayout mLayoutCode1;
    @BindView(R.id.tv_code2)
    TextView mTvCode2;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.layout_code2)
    RelativeLayout mLayoutCode2;
    @BindView(R.id.tv_code3)
    TextView mTvCode3;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.layout_code3)
    RelativeLayout mLayoutCode3;
    @BindView(R.id.tv_code4)
    TextView mTvCode4;
    @BindView(R.id.divider4)
    View mDivider4;
    @BindView(R.id.layout_code4)
    RelativeLayout mLayoutCode4;
    /**
     * Assigned by initInject during onViewCreated, so it is null before the view exists.
     */
    @Inject
    VerifyAuthCodePresenter mPresenter;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_resend)
    TextView mTvResend;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_container_resend)
    LinearLayout mLlContainerResend;
    /**
     * Receives keyboard input only as a pass-through: its text is cleared after each change, so it
     * never holds more than the latest keystroke.
     */
    @BindView(R.id.ed_input_auth_code)
    EditText mEdInputAuthCode;


    /**
     * The flag is stored under "key_is_register" and read back in onViewCreated, where it defaults
     * to true.
     */
    public static InputAuthCodeFragment newInstance(boolean isRegister) {
        InputAuthCodeFragment f = new InputAuthCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_is_register", isRegister);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_input_auth_code;
    }

    /**
     * Resend and Next only delegate to the presenter; the presenter decides what is shown
     * afterwards.
     */
    @OnClick({R.id.tv_resend, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_resend:
                mPresenter.reSendAuthCode();
                break;
            case R.id.btn_next:
                mPresenter.verifyAuthCode();
                break;
        }

    }

    /**
     * Delivered on the main thread. Only scrollTo value 1 is handled; it passes the phone number
     * builder to the presenter, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterEvent event) {
        int scrollTo = event.getScrollTo();
        switch (scrollTo) {
            case 1: {
                // 手机号码
                StringBuilder phoneBuilder = event.getPhoneBuilder();
                mPresenter.setPhoneBuilder(phoneBuilder);
                break;
            }
        }
    }

    @Override
    public void showSoftKeyBoard() {
        // Focus is requested first so that showSoftInput targets a focused view; flag 0 asks for
        // no special show mode.
        mEdInputAuthCode.requestFocus();
        Context context = mEdInputAuthCode.getContext();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEdInputAuthCode, 0);
    }

    /**
     * The presenter arrives by injection, so this contract hook does nothing.
     */
    @Override
    public void setPresenter(VerifyAuthCodeContract.Presenter presenter) {
        // no didplay
    }

    @Override
    public void showLoading() {
        // no display
    }

    @Override
    public void hideLoading() {
        // no display
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // no didplay
    }

    @Override
    public void showDialog() {
        // Next is disabled while the dialog is up. The dialog is created once, and the isAdded
        // check stops the same instance from being shown twice.
        mBtnNext.setEnabled(false);
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }

        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss lets the dismissal proceed even after the fragment's state has
        // been saved. Next is not re-enabled here.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        // no diaplay
    }

    @Override
    public void inputAuthCode(int position, String code) {
        // Positions 0 to 3 map to the four code cells; any other position changes no cell but
        // still runs the status branch below.
        switch (position) {
            case 0:
                mTvCode1.setText(code);
                break;
            case 1:
                mTvCode2.setText(code);
                break;
            case 2:
                mTvCode3.setText(code);
                break;
            case 3:
                mTvCode4.setText(code);
                break;
            default:
                break;
        }

        // Only a non-empty code in the last slot completes the entry. For example, position 2 with
        // "5" keeps Next disabled and the cells black, while position 3 with "7" enables Next and
        // colours all cells.
        if (position == 3 && !TextUtils.isEmpty(code)) {
            mBtnNext.setEnabled(true);
            showAuthCodeStatus(STATUS_COMPLETE);
        } else {
            mBtnNext.setEnabled(false);
            showAuthCodeStatus(STATUS_NORMAL);
        }
    }

    @Override
    public void showCountDown(int second) {
        // The label is updated even when it is about to be hidden.
        mTvCountDown.setText("大约需要" + second + "s来接受验证码");

        // A value of 0 or below ends the countdown: the label is hidden and the resend container
        // is shown. For example, 30 shows "大约需要30s来接受验证码" and hides resend.
        if (second < 1) {
            ViewUtil.gone(mTvCountDown);
            ViewUtil.visiable(mLlContainerResend);
        } else {
            ViewUtil.visiable(mTvCountDown);
            ViewUtil.gone(mLlContainerResend);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: EventBus registration and injection come before the listeners, because
        // the listeners call mPresenter.
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // Assumes the arguments bundle was set by newInstance.
        boolean isRegister = args.getBoolean("key_is_register", true);
        initInject(isRegister);
        mEdInputAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the keystroke, then empties the field. The delete call fires
                // afterTextChanged again with empty text, and the isEmpty check skips that pass.
                // Exceptions are printed and swallowed.
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        mPresenter.inputAuthCode(s);
                        s.delete(0, s.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mEdInputAuthCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // A key press reaches onKey twice, once for down and once for up, so filtering on
                // ACTION_UP deletes one digit per press; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP){
                    mPresenter.delAuthCode();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initInject(boolean isRegister) {
        // The module receives the register flag and this view; inject() then sets mPresenter
        // through the members injector.
        DaggerVerifyAuthCodeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .verifyAuthCodeModule(new VerifyAuthCodeModule(isRegister, this))
                .build()
                .inject(this);
    }

    @Override
    public void showAuthCodeStatus(int status) {
        // Every branch recolours all four text cells and dividers together; an unknown status
        // leaves them unchanged.
        switch (status) {
            case STATUS_ERROR:
                mTvCode1.setTextColor(getResources().getColor(R.color.red_error_auth_code));
                mDivider1.setBackgroundResource(R.color.red_error_auth_code);

                mTvCode2.setTextColor(getResources().getColor(R.color.red_error_auth_code));
                mDivider2.setBackgroundResource(R.color.red_error_auth_code);

                mTvCode3.setTextColor(getResources().getColor(R.color.red_error_auth_code));
                mDivider3.setBackgroundResource(R.color.red_error_auth_code);

                mTvCode4.setTextColor(getResources().getColor(R.color.red_error_auth_code));
                mDivider4.setBackgroundResource(R.color.red_error_auth_code);
                break;
            case STATUS_NORMAL:
                mTvCode1.setTextColor(getResources().getColor(android.R.color.black));
                mDivider1.setBackgroundResource(android.R.color.black);

                mTvCode2.setTextColor(getResources().getColor(android.R.color.black));
                mDivider2.setBackgroundResource(android.R.color.black);

                mTvCode3.setTextColor(getResources().getColor(android.R.color.black));
                mDivider3.setBackgroundResource(android.R.color.black);

                mTvCode4.setTextColor(getResources().getColor(android.R.color.black));
                mDivider4.setBackgroundResource(android.R.color.black);
                break;
            case STATUS_COMPLETE:
                mTvCode1.setTextColor(getResources().getColor(R.color.colorPrimary));
                mDivider1.setBackgroundResource(R.color.colorPrimary);

                mTvCode2.setTextColor(getResources().getColor(R.color.colorPrimary));
                mDivider2.setBackgroundResource(R.color.colorPrimary);

                mTvCode3.setTextColor(getResources().getColor(R.color.colorPrimary));
                mDivider3.setBackgroundResource(R.color.colorPrimary);

                mTvCode4.setTextColor(getResources().getColor(R.color.colorPrimary));
                mDivider4.setBackgroundResource(R.color.colorPrimary);
                break;
        }
    }

    @Override
    public void showErrowAuthCode() {
        // The error label becomes visible and fades in. With keyframes 0, 1, 1 over 800 ms, it
        // reaches full opacity halfway through and holds there. The cells then turn red.
        ViewUtil.visiable(mTvError);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvError, "alpha", 0f, 1f, 1f);
        animator.setDuration(800);
        animator.start();
        showAuthCodeStatus(STATUS_ERROR);
    }

    @Override
    public void showNextEnable(boolean enable) {
        // 显示下个按钮
        mBtnNext.setEnabled(enable);
    }

    @Override
    public void showNormalAuthCode() {
        // Fades the error label out over the first half of 800 ms, then makes it invisible when
        // the animation ends, so it keeps its layout space. The cells return to black at once,
        // without waiting for the fade.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvError, "alpha", 1f, 0f, 0f);
        animator.setDuration(800);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtil.invisible(mTvError);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        showAuthCodeStatus(STATUS_NORMAL);
    }

    @Override
    public void inputPhoneNumber(int position, CharSequence number) {
        // Positions outside 0 to 10 are ignored.
        switch (position) {
            case 0:
                mTvNumber1.setText(number);
                break;
            case 1:
                mTvNumber2.setText(number);
                break;
            case 2:
                mTvNumber3.setText(number);
                break;
            case 3:
                mTvNumber4.setText(number);
                break;
            case 4:
                mTvNumber5.setText(number);
                break;
            case 5:
                mTvNumber6.setText(number);
                break;
            case 6:
                mTvNumber7.setText(number);
                break;
            case 7:
                mTvNumber8.setText(number);
                break;
            case 8:
                mTvNumber9.setText(number);
                break;
            case 9:
                mTvNumber10.setText(number);
                break;
            case 10:
                mTvNumber11.setText(number);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter and unregisters from EventBus, matching the registration made in
        // onViewCreated.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
