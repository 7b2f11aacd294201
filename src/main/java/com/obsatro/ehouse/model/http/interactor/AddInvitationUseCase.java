/*
 * Builds the form map for an invitation and sends the whole map through
 * RetrofitHelper.addInvitation. The constructor fills in fixed values, plus the current user's id,
 * name and phone from CacheUtil. Each put method then adds one guest or visit field under its form
 * key, replacing any earlier value for that key.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.util.CacheUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * description: 增加邀请函
 */

public class AddInvitationUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * The request uses this map alone, and its keys, such as sub.addr, are sent exactly as
     * written.
     */
    private final Map<String,String > fileMap;

    private String guest;
    private String guestPhone;
    private String time;
    private String address;
    private String addressId;
    private String buildId;
    private String projectId;


    public AddInvitationUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        fileMap = new HashMap<>();
        fileMap.put("sub.source","2");
        fileMap.put("sub.userId",CacheUtil.getUserId());
        // getUserBean() must not be null at construction, or these two lines throw
        // NullPointerException.
        fileMap.put("subInv.contactPerson",CacheUtil.getUserBean().getUserName());
        fileMap.put("subInv.contactPhone",CacheUtil.getUserBean().getTel());
        fileMap.put("subInv.conciergeService","0");
        fileMap.put("subInv.concierge","0");
        fileMap.put("subInv.numberPeople","1");
        fileMap.put("sub.subject","参观访问");
    }

    public void putGuest(String guest) {
        fileMap.put("subInv.guest",guest);
    }

    public void putGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        fileMap.put("subInv.guestPhone",guestPhone);
    }

    public void putTime(String time) {
        this.time = time;
        fileMap.put("sub.subTime",time);
    }

    public void putAddress(String address) {
        this.address = address;
        fileMap.put("sub.addr",address);
    }

    public void putAddressId(String addressId) {
        this.addressId = addressId;
        fileMap.put("subInv.areaId",addressId);
    }

    public void putBuildId(String buildId) {
        this.buildId = buildId;
        fileMap.put("subInv.buildId",buildId);
    }

    public void putProjectId(String projectId) {
        this.projectId = projectId;
        fileMap.put("sub.projectId",projectId);
    }

    /**
     * A put method that was never called leaves its key out of the map; no entry with a null value
     * is created for it.
     */
    @Override protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.addInvitation(fileMap);
    }
}
