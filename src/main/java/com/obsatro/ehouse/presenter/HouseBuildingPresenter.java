/*
 * Loads a list of house buildings and moves a view through loading, success and failure states.
 * The constructor takes the view and a UseCase, and the injected setPresenter() registers this
 * presenter with the view. start() shows a loading indicator and runs the use case, and the inner
 * subscriber maps the result onto the view. destroy() unsubscribes the use case.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;

import java.util.List;

import javax.inject.Inject;

public class HouseBuildingPresenter implements HouseBuildingContract.Presenter {

    private final HouseBuildingContract.View mView;
    private final UseCase mBuildingUseCase;

    @Inject
    public HouseBuildingPresenter(HouseBuildingContract.View view,
                                  UseCase buildingUseCase){
        this.mView = view;
        this.mBuildingUseCase = buildingUseCase;
    }

    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mBuildingUseCase.execute(new HouseBuildingSubscriber());

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

        if (mBuildingUseCase != null){
            mBuildingUseCase.unsubscribe();
        }
    }

    private final class HouseBuildingSubscriber extends DefaultSubscriber<List<HouseBuildingBean>>{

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
        public void onNext(List<HouseBuildingBean> houseBuildingBeen) {
            super.onNext(houseBuildingBeen);
            // A null or empty list is reported with loadFail(true), while a request error in
            // onError reports loadFail(false), so the flag tells the view which of the two
            // happened. hideLoading() is called only when the list has items.
            if (houseBuildingBeen != null && !houseBuildingBeen.isEmpty()){
                mView.hideLoading();
                mView.showBuildingList(houseBuildingBeen);
            }else {
                mView.loadFail(true);
            }
        }
    }
}
