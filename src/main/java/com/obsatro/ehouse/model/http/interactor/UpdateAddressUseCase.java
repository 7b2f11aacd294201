/*
 * Sends an address update. The record id is fixed at construction, and the seven address fields
 * are filled through setters before the Observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class UpdateAddressUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Fixed per instance and sent as the last updateAddress argument, so one instance always
     * targets the same id.
     */
    private final String id;
    /**
     * These seven fields start as null and keep their last set value. A field never set is sent as
     * null, and a reused instance resends earlier values unless they are overwritten.
     */
    private String mName;
    private String mTel;
    private String mProjectName;
    private String mBuildingId;
    private String mAreaId;
    private String mProjectId;
    private String mAddr;

    @Inject
    public UpdateAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                RetrofitHelper retrofitHelper, String id) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.id = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTel(String tel) {
        mTel = tel;
    }

    public void setProjectName(String projectName) {
        mProjectName = projectName;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void setBuildingId(String buildingId) {
        mBuildingId = buildingId;
    }

    public void setAreaId(String areaId) {
        mAreaId = areaId;
    }

    public void setAddr(String addr) {
        mAddr = addr;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The argument order must match the updateAddress signature. Project id comes after area
        // id here, not next to project name, so reordering the fields by name would shift values.
        return mRetrofitHelper.updateAddress(mName, mTel, mProjectName, mBuildingId, mAreaId, mProjectId,
                mAddr, id);
    }
}
