/*
 * Form for entering a shipping contact and address, acting as the View of a presenter that holds
 * the form logic. Text changes in the name and phone fields are reported to the presenter as empty
 * or not, and the presenter turns the confirm button on or off through setBtnEnable. The confirm
 * button checks the phone format before handing both values to submit. The name and phone can also
 * be filled from a picked contact, and the address result from ChooseAddrActivity is passed to the
 * presenter. An AddressDeleteEvent on the event bus triggers deletion, and finishi closes the host
 * activity with RESULT_OK.
 */
package com.obsatro.ehouse.personal.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.personal.AddressDeleteEvent;
import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;
import com.obsatro.ehouse.project.ChooseAddrActivity;
import com.obsatro.ehouse.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingAddressAddFragment extends BaseFragment implements ShippingAddressAddContract.View {
    @BindView(R.id.et_guest_name)
    EditText et_name;
    @BindView(R.id.et_guest_phone)
    EditText et_phone;
    @BindView(R.id.btn_contacts)
    Button btn_contacts;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.id_address)
    View view_address;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Set through setPresenter; it must be set before onViewCreated, which calls start on it
     * without a null check.
     */
    private ShippingAddressAddContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipping_address_add;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so delete events reach this fragment
        // between those two points.
        EventBus.getDefault().register(this);
        // The button starts disabled, and the watchers are attached before start, so any text the
        // presenter puts into the fields afterwards also passes through checkEnable.
        initView();
        initEvent();
        mPresenter.start();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressDeleteEvent event) {
        mPresenter.delete();
    }

    private void initView() {
        btn_ok.setEnabled(false);
    }

    private void initEvent() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // True when the name is empty after trimming, so a name of only spaces counts as
                // empty; index 0 tells the presenter this is the name field.
                boolean state = TextUtils.isEmpty(s.toString().trim());
                mPresenter.checkEnable(0, state);
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean state = TextUtils.isEmpty(s.toString().trim());
                // Same check for the phone field, reported with index 1.
                mPresenter.checkEnable(1, state);
            }
        });
        btn_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // Request code 19 is matched in onActivityResult to read the picked contact.
                    startActivityForResult(i, 19);
                }
            }
        });

        view_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent i = new Intent(getActivity(), ChooseAddrActivity.class);
                    // Request code 1 routes the chosen address to the presenter in
                    // onActivityResult.
                    startActivityForResult(i, 1);
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // Only the phone is validated here; the trimmed name goes to submit with no
                // further check in this method.
                if (!SystemUtil.isMobileNO(phone)) {
                    showToast("请输入正确手机号码!");
                } else {
                    mPresenter.submit(name, phone);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so a cancelled pick skips this branch and leaves
        // the fields as they were.
        if (requestCode == 19 && resultCode == -1) {
            try {
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                Uri contactData = data.getData();
                // The first row of the picked contact supplies the display name and the _ID used
                // to look up its phone numbers.
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " +
                                contactId, null, null);
                // Each number overwrites the phone field, so with several numbers the last row
                // returned is kept; with none, the field keeps its old text.
                while (phone.moveToNext()) {
                    String usernumber = phone.getString(phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    et_phone.setText(usernumber);
                }

                et_name.setText(username);
            } catch (Exception e) {
                // Any failure, such as a null result intent or an empty cursor whose getString
                // throws, clears both fields.
                e.printStackTrace();
                et_phone.setText("");
                et_name.setText("");
                showToast(getString(R.string.toast_error_select_contact));
            }
        } else if (requestCode == 1 && resultCode == 1) {
            // The address picker counts as successful only with result code 1, not RESULT_OK; the
            // intent is passed on to the presenter unread.
            mPresenter.onActivityResult(data);
        }
    }

    @Override
    public void setPresenter(ShippingAddressAddContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setBtnEnable(boolean state) {
        btn_ok.setEnabled(state);
    }

    @Override
    public void showDefault(String name, String phone) {
        et_name.setText(name);
        et_phone.setText(phone);
        // Puts the cursor at the end of the name so typing continues after the default text.
        et_name.setSelection(et_name.getText().length());
    }

    @Override
    public void swhowAddress(String viewAddList) {
        tv_address.setText(viewAddList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void finishi() {
        // RESULT_OK is set without a data intent, so the caller learns only that the form
        // completed.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showToast(String toast) {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused; the isAdded check keeps a second show from adding
        // it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }

        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // fragment state has been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before setPresenter was called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
