/*
 * Collects a visitor invitation (guest name, phone, visit time and visit address) and submits it
 * through the presenter, which holds the form state. Each edit or pick is forwarded to the
 * presenter through setGuestName, setGuestPhone, onTimeSelect or onActivityResult, and the
 * presenter pushes display values back through the show* methods. The submit button is enabled or
 * disabled by InviteVisitorEvent posts on EventBus, which arrive while the activity is registered,
 * from onCreate to onDestroy. After a submit, jumpToInvitationDetail opens the detail screen and
 * sets a RESULT_OK result telling the caller to refresh its invitation list.
 */
package com.obsatro.ehouse.invite;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerAddInviteVisitorComponent;
import com.obsatro.ehouse.di.modules.AddInviteVisitorModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.wiget.pickerview.TimePickerView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加访客邀请：访客姓名、手机号（可从通讯录选），来访时间，来访地址；提交后打开邀请详情
 */
public class AddInviteVisitorActivity extends BaseSwipBackAppCompatActivity implements AddInviteVisitorContract.View {

    /**
     * Request codes for the contacts picker and the address screen. onActivityResult hands them
     * unchanged to the presenter, which has to tell the two results apart by these values.
     */
    private static final int REQUEST_CODE_PICK_CONTACTS = 5;
    private static final int REQUEST_CODE_VISIT_ADDRESS = 6;

    private Button mBtnSubmit;
    private EditText mEtGuestName;
    private EditText mEtGuestPhone;
    private TextView mTvContacts;
    private TextView mTvVisitTime;
    private TextView mTvVisitAddress;

    private TimePickerView mTimePickerView;
    private LoadingDialog mLoadingDialog;
    private AddInviteVisitorContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_invite_visitor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before start() means any InviteVisitorEvent posted from then on reaches
        // onEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        initializeInjector();
        mPresenter.start();
    }

    private void initView() {
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mEtGuestName = (EditText) findViewById(R.id.et_guest_name);
        mEtGuestPhone = (EditText) findViewById(R.id.et_guest_phone);
        mTvContacts = (TextView) findViewById(R.id.tv_contacts);
        mTvVisitTime = (TextView) findViewById(R.id.tv_visit_time);
        mTvVisitAddress = (TextView) findViewById(R.id.tv_visit_address);
    }

    private void initEvent() {
        mEtGuestName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reaches the presenter, including text set by showGuestName, because
                // setText also fires this watcher.
                mPresenter.setGuestName(s.toString());
            }
        });
        mEtGuestPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the name field: each change, whether typed or set by showGuestPhone,
                // updates the presenter's phone.
                mPresenter.setGuestPhone(s.toString());
            }
        });
        mTvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system contact picker. The chosen contact comes back through
                // onActivityResult with REQUEST_CODE_PICK_CONTACTS and is handled by the
                // presenter.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);
            }
        });
        mTvVisitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built on the first tap and reused after that. Its listener
                // forwards the chosen Date to the presenter.
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerView(AddInviteVisitorActivity.this, TimePickerView.Type.ALL);
                    mTimePickerView.setCancelable(true);
                    mTimePickerView.setTitle(getString(R.string.label_visit_time));
                    mTimePickerView.setCyclic(false);
                    mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            mPresenter.onTimeSelect(date);
                        }
                    });
                }
                // Each opening starts at the current time, not at the value chosen last time.
                mTimePickerView.setTime(new Date());
                mTimePickerView.show();
            }
        });
        mTvVisitAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped on a fast repeat tap so the address screen is not opened twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    startActivityForResult(new Intent(AddInviteVisitorActivity.this,
                            InvitationAddressActivity.class), REQUEST_CODE_VISIT_ADDRESS);
                }
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only triggers the submit; the button's enabled state is set separately in
                // onEvent.
                mPresenter.submit();
            }
        });
    }

    private void initializeInjector() {
        DaggerAddInviteVisitorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .addInviteVisitorModule(new AddInviteVisitorModule(this))
                .build()
                .getAddInviteVisitorPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteVisitorEvent event) {
        // Only submit-type events act here; share-type events are ignored by this screen.
        if (event.isRefreshSubmitEvent()) {
            mBtnSubmit.setEnabled(event.isEnable());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter, including cancelled picks, whatever the request code
        // or result code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showVisitAddress(String address) {
        mTvVisitAddress.setText(address);
    }

    @Override
    public void showVisitTime(String time) {
        mTvVisitTime.setText(time);
    }

    @Override
    public void showGuestName(String name) {
        mEtGuestName.setText(name);
    }

    @Override
    public void showGuestPhone(String phone) {
        mEtGuestPhone.setText(phone);
    }

    @Override
    public void jumpToInvitationDetail(String invitationId) {
        // Passes the new id under "key_invitation_detail_id", the same key the invitation list
        // uses when it opens a detail screen.
        Intent intent = new Intent(this, InviteVisitorDetailActivity.class);
        intent.putExtra("key_invitation_detail_id", invitationId);
        startActivity(intent);
        // 通知邀请列表刷新
        Intent result = new Intent();
        result.putExtra("result_refresh_invitation_list", true);
        // This activity is not finished here. The result reaches
        // InviteVisitorFragment.onActivityResult only when this activity later finishes, and there
        // the presence of this extra triggers a reload.
        setResult(RESULT_OK, result);
    }

    @Override
    public void setPresenter(AddInviteVisitorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyData) {

    }

    @Override
    public void showDialog() {
        // Created on first use and reused. The isAdded check stops a second show() from adding the
        // same dialog fragment twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets the dialog close even after the activity state has
            // been saved, where a plain dismiss would throw.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so EventBus keeps no reference to this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
