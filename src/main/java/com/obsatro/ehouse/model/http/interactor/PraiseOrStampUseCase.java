/*
 * Sends an up or down vote for one object. The caller sets the object id and the direction through
 * the setters, and buildUseCaseObservable then passes both to RetrofitHelper.praiseOrStamp. The
 * constructor has no @Inject.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * 点赞或踩<code>Case</code>
 *
 */
public class PraiseOrStampUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private String objectId;
    private String operating;

    public PraiseOrStampUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
    }

    public void setObjectId(String objectId){
        this.objectId = objectId;
    }

    /**
     * true gives "up" and false gives "down". Until each setter has run, its field stays null, and
     * null is what the request receives.
     */
    public void setLike(boolean like){
        operating =  like ? "up":"down";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.praiseOrStamp(objectId,operating);
    }
}
