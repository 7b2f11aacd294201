/*
 * Shows an eleven-cell phone number entry screen. Each character typed into one EditText goes to
 * an injected RequsetAuthCodePresenter, which calls back inputPhoneNumber and delPhoneNumber to
 * fill or clear the cells. The register flag from newInstance is read in onViewCreated and passed
 * into the Dagger module. Injection must therefore finish before initEvent attaches listeners that
 * call the presenter, and before start() is called. The auth button asks the presenter for a code,
 * and the presenter is destroyed with the view.
 */
package com.obsatro.ehouse.login;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerRequsetAuthCodeComponent;
import com.obsatro.ehouse.di.modules.RequsetAuthCodeModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.RequsetAuthCodePresenter;
import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;
import com.obsatro.ehouse.util.ToastUtil;

import javax.inject.Inject;

public class InputPhoneNumberFragment extends BaseFragment implements RequsetAuthCodeContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The eleven display cells, written by inputPhoneNumber at positions 0 through 10 in order.
     */
    @BindView(R.id.tv_phone_number1)
    TextView mTvPhoneNumber1;
    @BindView(R.id.tv_phone_number2)
    TextView mTvPhoneNumber2;
    @BindView(R.id.tv_phone_number3)
    TextView mTvPhoneNumber3;
    @BindView(R.id.tv_phone_number4)
    TextView mTvPhoneNumber4;
    @BindView(R.id.tv_phone_number5)
    TextView mTvPhoneNumber5;
    @BindView(R.id.tv_phone_number6)
    TextView mTvPhoneNumber6;
    @BindView(R.id.tv_phone_number7)
    TextView mTvPhoneNumber7;
    @BindView(R.id.tv_phone_number8)
    TextView mTvPhoneNumber8;
    @BindView(R.id.tv_phone_number9)
    TextView mTvPhoneNumber9;
    @BindView(R.id.tv_phone_number10)
    TextView mTvPhoneNumber10;
    @BindView(R.id.tv_phone_number11)
    TextView mTvPhoneNumber11;
    /**
     * Receives keystrokes only: afterTextChanged forwards and then clears its text, so each
     * character reaches the presenter on its own.
     */
    @BindView(R.id.et_input_phone_number)
    EditText mEtInputPhoneNumber;
    /**
     * Enabled only when inputPhoneNumber writes position 10, the eleventh cell; any other position
     * or a delete disables it.
     */
    @BindView(R.id.btn_getauth)
    Button mBtnGetauth;
    /**
     * Assigned by the Dagger component in initInject, so it is null until onViewCreated has run;
     * onDestroyView checks it for that reason.
     */
    @Inject
    RequsetAuthCodePresenter mCodePresenter;


    /**
     * Fetched in onViewCreated and used by showSoftKeyBoard, which therefore relies on
     * onViewCreated having run first.
     */
    private InputMethodManager inputManager;

    /**
     * The flag is stored in the arguments under "key_is_register", so it survives fragment
     * recreation; onViewCreated reads it back.
     */
    public static InputPhoneNumberFragment newInstance(boolean is_register) {
        InputPhoneNumberFragment fragment = new InputPhoneNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_register",is_register);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_input_phone_number;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to btn_getauth by the view binding, which debounces repeat clicks; the request itself
     * is left to the presenter.
     */
    @OnClick(R.id.btn_getauth)
    public void onClick() {
        mCodePresenter.getAuthCode();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to true when the arguments lack the key, so registration mode is the default.
        boolean is_register = getArguments().getBoolean("key_is_register",true);
        // Must come before initEvent and start, since both use mCodePresenter.
        initInject(is_register);
        initEvent();
        /**
         * 获取输入法管理器，用于弹出软键盘
         */
        inputManager = (InputMethodManager) mEtInputPhoneNumber.getContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // Called only after injection, the listeners and inputManager are in place, so a callback
        // it makes to this view, such as showSoftKeyBoard, finds them set.
        mCodePresenter.start();
    }

        /**
         * Builds the component from BaseFragment's application component and activity module, plus
         * a module given the register flag and this fragment as its view, then fills
         * mCodePresenter.
         */
        private void initInject(boolean is_register){
        DaggerRequsetAuthCodeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .requsetAuthCodeModule(new RequsetAuthCodeModule(is_register,this))
                .build()
                .inject(this);
    }
    @Override
    public void setPresenter(RequsetAuthCodeContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused; the isAdded check keeps a second showDialog
        // before dimissDialog from adding it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();

        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss lets the dismiss go through even after the activity has saved
        // its state, where a plain dismiss would throw.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getContext(), toast);
    }

    @Override
    public void showSoftKeyBoard() {
        // Focus comes first because the input method shows the keyboard for the focused view.
        mEtInputPhoneNumber.requestFocus();
        inputManager.showSoftInput(mEtInputPhoneNumber, 0);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mEtInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is handed to the presenter and then deleted, so the field stays
                // empty between keystrokes. The delete fires afterTextChanged again with empty
                // text, which the isEmpty check skips, so each typed character is sent exactly
                // once.
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        mCodePresenter.inputPhoneNumber(s);
                        s.delete(0, s.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mEtInputPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The field is kept empty, so a delete leaves no text change to watch; the key-up
                // of KEYCODE_DEL is caught instead and consumed by returning true. Key-down
                // returns false.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_UP) {

                    mCodePresenter.delPhoneNumber();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void inputPhoneNumber(int position, CharSequence text) {
        // position is the index of the cell just written, so only position 10 means the number is
        // complete. Example: typing the eleventh digit arrives as position 10 and turns the button
        // on.
        if (position==10){
            mBtnGetauth.setEnabled(true);
        }else{
            mBtnGetauth.setEnabled(false);
        }
        // A position outside 0 to 10 changes no cell, only the button state set above.
        switch (position) {
            case 0:
                mTvPhoneNumber1.setText(text);
                break;
            case 1:
                mTvPhoneNumber2.setText(text);
                break;
            case 2:
                mTvPhoneNumber3.setText(text);
                break;
            case 3:
                mTvPhoneNumber4.setText(text);
                break;
            case 4:
                mTvPhoneNumber5.setText(text);
                break;
            case 5:
                mTvPhoneNumber6.setText(text);
                break;
            case 6:
                mTvPhoneNumber7.setText(text);
                break;
            case 7:
                mTvPhoneNumber8.setText(text);
                break;
            case 8:
                mTvPhoneNumber9.setText(text);
                break;
            case 9:
                mTvPhoneNumber10.setText(text);
                break;
            case 10:
                mTvPhoneNumber11.setText(text);
                break;
            default:
                break;
        }
    }

    @Override
    public void delPhoneNumber(StringBuilder phoneBuilder) {
        mBtnGetauth.setEnabled(false);
        if (phoneBuilder.length() == 0){

        }else if (phoneBuilder.length() > 0 && phoneBuilder.length()< 12){
            phoneBuilder.delete(phoneBuilder.length() - 1, phoneBuilder.length());
            inputPhoneNumber(phoneBuilder.length(), "*");
            // Needed because the call above enables the button when the new length is 10. Example:
            // deleting from 11 characters leaves length 10, which writes "*" to the eleventh cell
            // and would otherwise leave the button on.
            mBtnGetauth.setEnabled(false);
        }else {
            return;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when onViewCreated never injected the presenter, so no destroy call is made on
        // null.
        if (mCodePresenter != null) {
            mCodePresenter.destroy();
        }
    }
}
