/*
 * Loads the list of complaint types for a selection screen. start() shows loading and runs the
 * injected use case with ComplainTypeSubscriber, which either hands the list to the view or
 * reports failure. An empty list is treated like an error, both calling loadFail(false). destroy()
 * unsubscribes the use case, and resume and pause do nothing.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ComplainTypeModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for {@link com.obsatro.ehouse.view.fragment.SelectComplainTypeFragment}
 *
 */

public class SelectComplainTypePresenter implements SelectComplainTypeContract.Presenter {

    private final SelectComplainTypeContract.View mView;

    /**
     * Declared as a raw UseCase, so only the subscriber's type parameter fixes what it must emit:
     * a List of ComplainTypeModel.
     */
    private final UseCase mComplainTypeUseCase;


    @Inject
    public SelectComplainTypePresenter(SelectComplainTypeContract.View view,
                                       UseCase complainTypeUseCase) {
        this.mView = view;
        this.mComplainTypeUseCase = complainTypeUseCase;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mComplainTypeUseCase.execute(new ComplainTypeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mComplainTypeUseCase != null) {
            mComplainTypeUseCase.unsubscribe();
        }
    }

    private final class ComplainTypeSubscriber extends DefaultSubscriber<List<ComplainTypeModel>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<ComplainTypeModel> complainTypeModels) {
            super.onNext(complainTypeModels);
            // On an empty result hideLoading is not called here; loadFail is left to update the
            // view.
            if (complainTypeModels.isEmpty()) {
                mView.loadFail(false);
            } else {
                mView.hideLoading();
                mView.showTypeList(complainTypeModels);
            }
        }
    }
}
