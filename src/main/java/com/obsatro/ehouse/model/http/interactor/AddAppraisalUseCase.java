/*
 * Gathers the fields of an appraisal, through the long constructor or the setters, and sends them
 * in one RetrofitHelper.addAppraisal call. At build time the injected Gson turns the
 * SaveEvaluateInfo list into a JSON string. The complain flag becomes appraisalNode "2" when true
 * and "1" when false; both constructors and setComplain apply this mapping.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.SaveEvaluateInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.List;

import rx.Observable;

/**
 * description: 添加评论
 */

public class AddAppraisalUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private String mAppraisalComment;
    private String mSubId;
    private String mWoId;
    private String mBusStepId;
    private String mAppraisalType;
    private String mAppraisalImg;
    private List<SaveEvaluateInfo> saveEvaluateInfoList;
    private final Gson mGson;
    /**
     * Both constructors and setComplain set this field, so it is always "1" or "2" and never null.
     */
    private  String appraisalNode ;


    public AddAppraisalUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson, String subId,
            String woId, String busStepId, String appraisalType,boolean isComplain) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        mGson = gson;
        mSubId = subId;
        mWoId = woId;
        mBusStepId = busStepId;
        mAppraisalType = appraisalType;
        if (isComplain) {
            appraisalNode = "2";
        }else{
            appraisalNode = "1";
        }
    }


    /**
     * This shorter constructor leaves subId, woId, busStepId and appraisalType null until their
     * setters run.
     */
    public AddAppraisalUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson,boolean isComplain) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        mGson = gson;
        if (isComplain) {
            appraisalNode = "2";
        }else{
            appraisalNode = "1";
        }
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public void setWoId(String woId) {
        mWoId = woId;
    }

    public void setBusStepId(String busStepId) {
        mBusStepId = busStepId;
    }

    public void setAppraisalType(String appraisalType) {
        mAppraisalType = appraisalType;
    }

    public void setSaveEvaluateInfoList(List<SaveEvaluateInfo> saveEvaluateInfoList) {
        this.saveEvaluateInfoList = saveEvaluateInfoList;
    }

    public void setAppraisalComment(String appraisalComment) {
        mAppraisalComment = appraisalComment;
    }

    public void setComplain(boolean isComplain) {
        if (isComplain) {
            appraisalNode = "2";
        }else{
            appraisalNode = "1";
        }
    }

    public void setAppraisalImg(String appraisalImg) {
        mAppraisalImg = appraisalImg;
    }

    @Override protected Observable buildUseCaseObservable() {
        // The fields are read when this method runs, so every setter has to be called before it;
        // Gson serializes a list that was never set as the string "null".
        return mRetrofitHelper.addAppraisal(mSubId, mWoId, mBusStepId, mAppraisalType,
                mAppraisalComment, mAppraisalImg,appraisalNode, mGson.toJson(saveEvaluateInfoList));
    }


}
