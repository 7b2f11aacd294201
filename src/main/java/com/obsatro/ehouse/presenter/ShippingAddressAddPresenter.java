/*
 * Runs the screen that adds, edits or deletes one shipping address, turning view input into calls
 * on three injected use cases. The view reports whether each of three inputs is still incomplete
 * through checkEnable(position, flag), and the submit button is enabled only when none is. start()
 * fills the form, and onActivityResult() swaps in a newly picked address. submit() then copies the
 * name, phone and mAddrInfo fields into the insert or update use case and runs it. Each request
 * shows a dialog, and its subscriber closes the dialog and either shows an error toast or finishes
 * the screen.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;
import com.obsatro.ehouse.product.FoodOrderEvent;
import com.obsatro.ehouse.util.CacheUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShippingAddressAddPresenter implements ShippingAddressAddContract.Presenter {

    private final ShippingAddressAddContract.View mView;

    /**
     * Fixed at construction: true means insert and prefill from the cached user, false means edit
     * the passed-in mAddressInfo.
     */
    private final boolean isAdd;

    private final InsertAddressUseCase mInsertAddressUseCase;

    private final UpdateAddressUseCase mUpdateAddressUseCase;

    private final UseCase mDeleteAddressUseCase;

    /**
     * Address part sent by submit(); start() builds it from mAddressInfo in edit mode, and
     * onActivityResult() replaces it after a pick.
     */
    private VisitAddrInfo mAddrInfo;

    private final ShippingAddressInfo mAddressInfo;

    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor; it is
     * only used to look up the network-error string in the subscribers.
     */
    @Inject
    Activity mActivity;

    /**
     * 0=姓名
     * 1=电话号码
     * 2=小区楼号
     */
    private boolean[] mFlag = new boolean[]{true, true, true};

    /**
     * Only stores dependencies; the view is not bound to this presenter until setPresenter() runs
     * during member injection.
     */
    @Inject
    public ShippingAddressAddPresenter(ShippingAddressAddContract.View view
            , InsertAddressUseCase insertAddressUseCase
            , UpdateAddressUseCase updateAddressUseCase
            , UseCase deleteAddressUseCase
            , boolean isAdd, ShippingAddressInfo addressInfo) {
        mView = view;
        mInsertAddressUseCase = insertAddressUseCase;
        mUpdateAddressUseCase = updateAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        this.isAdd = isAdd;
        this.mAddressInfo = addressInfo;
    }

    /**
     * Called by member injection right after construction, which registers this presenter with the
     * view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    /**
     * Position indexes mFlag (0 to 2), so any other value throws ArrayIndexOutOfBoundsException. A
     * true flag means that input still blocks submission, and the button state is recomputed on
     * every report.
     */
    @Override
    public void checkEnable(int position, boolean flag) {
        mFlag[position] = flag;
        mView.setBtnEnable(checkEnable());
    }

    /**
     * Returns true only when every flag is false; for example {false, true, false} returns false
     * at index 1.
     */
    private boolean checkEnable() {
        for (int i = 0; i < mFlag.length; i++) {
            if (mFlag[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {
        // In add mode the flags keep their current values (all true on a fresh presenter), so the
        // button stays disabled until the view reports the inputs.
        if (this.isAdd) {
            this.mView.showDefault(CacheUtil.getUserBean().getUserName(), CacheUtil.getUserBean().getTel());
        } else {
            // Edit mode copies the saved address into mAddrInfo so submit() can resend it if the
            // user never picks a new one; cellName maps to projectName, buildingId to buildId and
            // areaId to unitId.
            if (mAddressInfo != null) {
                this.mView.showDefault(this.mAddressInfo.getUserName(), this.mAddressInfo.getUserPhone());
                this.mView.swhowAddress(this.mAddressInfo.getViewAddList());
                this.mAddrInfo = new VisitAddrInfo();
                this.mAddrInfo.setProjectName(this.mAddressInfo.getCellName());
                this.mAddrInfo.setProjectId(this.mAddressInfo.getProjectId());
                this.mAddrInfo.setAddr(this.mAddressInfo.getAddr());
                this.mAddrInfo.setBuildId(this.mAddressInfo.getBuildingId());
                this.mAddrInfo.setUnitId(this.mAddressInfo.getAreaId());
                // All three inputs come prefilled from the saved address, so none of them blocks
                // submission.
                mFlag[0] = false;
                mFlag[1] = false;
                mFlag[2] = false;
            }
        }
        // In edit mode with a null mAddressInfo, the flags remain true and the button stays
        // disabled.
        this.mView.setBtnEnable(checkEnable());
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing each use case stops pending callbacks from reaching the view after the
        // screen is gone.
        if (mInsertAddressUseCase != null) {
            mInsertAddressUseCase.unsubscribe();
        }
        if (mUpdateAddressUseCase != null) {
            mUpdateAddressUseCase.unsubscribe();
        }
        if (mDeleteAddressUseCase != null) {
            mDeleteAddressUseCase.unsubscribe();
        }
    }

    @Override
    public void submit(String name, String tel) {
        if (isAdd) {
            mInsertAddressUseCase.setName(name);
            mInsertAddressUseCase.setTel(tel);
            mInsertAddressUseCase.setProjectName(this.mAddrInfo.getProjectName());
            mInsertAddressUseCase.setProjectId(this.mAddrInfo.getProjectId());
            mInsertAddressUseCase.setBuildingId(this.mAddrInfo.getBuildId());
            mInsertAddressUseCase.setAreaId(this.mAddrInfo.getUnitId());
            mInsertAddressUseCase.setAddr(this.mAddrInfo.getAddr());

            addAddress();
        } else {
            mUpdateAddressUseCase.setName(name);
            mUpdateAddressUseCase.setTel(tel);
            mUpdateAddressUseCase.setProjectName(this.mAddrInfo.getProjectName());
            mUpdateAddressUseCase.setProjectId(this.mAddrInfo.getProjectId());
            mUpdateAddressUseCase.setBuildingId(this.mAddrInfo.getBuildId());
            mUpdateAddressUseCase.setAreaId(this.mAddrInfo.getUnitId());
            mUpdateAddressUseCase.setAddr(this.mAddrInfo.getAddr());
            updateAddress();
        }
    }

    private void addAddress() {
        // The dialog is closed by whichever InsertSubscriber callback fires, onNext or onError.
        mView.showDialog();
        this.mInsertAddressUseCase.execute(new InsertSubscriber());
    }

    private void updateAddress() {
        mView.showDialog();
        this.mUpdateAddressUseCase.execute(new UpdateSubscriber());
    }

    @Override
    public void delete() {
        mView.showDialog();
        // No parameters are set here, so the delete use case must already know which address to
        // remove.
        this.mDeleteAddressUseCase.execute(new DeleteSubscriber());
    }

    @Override
    public void onActivityResult(Intent data) {
        mAddrInfo = data.getParcelableExtra("ADDR");
        mView.swhowAddress(mAddrInfo.getUnitName());
        mFlag[2] = false;
        mView.setBtnEnable(checkEnable());
    }


    /**
     * On success it closes the dialog, shows a toast and finishes the screen; on error it closes
     * the dialog and shows the network-error string.
     */
    private final class InsertSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.showToast("新增成功");
            mView.finishi();
        }
    }

    /**
     * Behaves like InsertSubscriber but also broadcasts the change after finishing.
     */
    private final class UpdateSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.showToast("修改成功");
            mView.finishi();
            // Posts a FoodOrderEvent on the default EventBus with the edited address id and the
            // "type_detete_address" tag; this needs a non-null mAddressInfo, which edit mode
            // supplies.
            EventBus.getDefault().post(new FoodOrderEvent(mAddressInfo.getId(), "type_detete_address"));
        }
    }

    /**
     * Same success and error handling as UpdateSubscriber, with a delete toast.
     */
    private final class DeleteSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.showToast("删除成功");
            mView.finishi();
            // Broadcasts the same event and tag as an update, keyed by mAddressInfo's id.
            EventBus.getDefault().post(new FoodOrderEvent(mAddressInfo.getId(), "type_detete_address"));
        }
    }

}
