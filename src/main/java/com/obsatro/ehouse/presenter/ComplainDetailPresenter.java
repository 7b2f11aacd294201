/*
 * Drives a detail screen for one incident and its appraisals. start loads the detail through the
 * detail use case, and DetailSubscriber stores it, puts an IncidentInfo into the result intent and
 * gives the view a list that begins with a placeholder entry followed by the appraisals. Praise
 * and stamp actions store the tapped item in a field and send its id through the shared
 * PraiseOrStampUseCase; their subscribers then bump that item's counter in place. Submitting a
 * comment needs a successful load first, because it reads ids from mIncidentDetailBean. If no
 * ratings are cached it first fetches the evaluation template, and once the appraisal is posted
 * start reloads the screen.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.EvaluateInfo;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentDetaiSubscribelBean;
import com.obsatro.ehouse.model.bean.IncidentDetailBean;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.bean.SaveEvaluateInfo;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Each asynchronous reply is handled by an inner DefaultSubscriber that reads and writes this
 * presenter's fields, so those fields carry state from a request to its reply.
 */
public class ComplainDetailPresenter implements ComplainDetailContract.Presenter {

    /**
     * Set by field injection after the constructor has run; the subscribers use it only to look up
     * toast strings.
     */
    @Inject
    Activity mActivity;

    private final ComplainDetailContract.View mView;
    private final PraiseOrStampUseCase mPraiseOrStampUseCase;
    /**
     * Executed in start without any parameters, so whatever it loads has to be configured before
     * this presenter gets it.
     */
    private final UseCase mDetailUseCase;
    private final AddAppraisalUseCase mAddAppraisalUseCase;
    private final EvaluateTemplateUseCase mEvaluateTemplateUseCase;

    /**
     * The most recently tapped incident and appraisal; a second tap before a reply replaces them,
     * and the reply then updates the newer item.
     */
    private IncidentInfo clickIncidentInfo;
    private IncidentAppraisalInfo clickAppraisalInfo;

    /**
     * Null until a reply with a non-null subscription arrives; submitComment and getEvaluate
     * dereference it.
     */
    private IncidentDetailBean mIncidentDetailBean;

    /**
     * Created once and reused: each load writes the same extra key, so the latest incident
     * replaces the earlier one.
     */
    private Intent resultIntent;

    /**
     * Null until EvaluateSubscriber fills it; once it is non-empty, submit reuses these ratings
     * and skips the template request.
     */
    private List<SaveEvaluateInfo> saveEvaluateInfoList;

    /**
     * Holds the text given to submit so EvaluateSubscriber can post it once the template arrives.
     */
    private String comment;

    /**
     * Read by PraiseIncidentSubscirber to decide whether the up or the down counter is bumped.
     */
    private boolean isLike;


    @Inject
    public ComplainDetailPresenter(ComplainDetailContract.View view,
                                   PraiseOrStampUseCase praiseOrStampUseCase,
                                   UseCase detailUseCase,
                                   EvaluateTemplateUseCase evaluateTemplateUseCase,
                                   AddAppraisalUseCase addAppraisalUseCase
    ) {
        this.mView = view;
        this.mPraiseOrStampUseCase = praiseOrStampUseCase;
        this.mDetailUseCase = detailUseCase;
        this.mEvaluateTemplateUseCase = evaluateTemplateUseCase;
        this.mAddAppraisalUseCase = addAppraisalUseCase;

        // Created here so that setResultIntent can be called before any load, in which case the
        // intent carries no extras.
        resultIntent = new Intent();
    }

    @Inject
    void setPresenter() {
        // Called by the members injector after mActivity is set, so the view receives a fully
        // injected presenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();

        // The loading state is hidden only in DetailSubscriber.onNext for a valid reply; failures
        // call loadFail instead.
        mDetailUseCase.execute(new DetailSubscriber());
    }

    @Override
    public void praiseOther(IncidentAppraisalInfo info) {
        clickAppraisalInfo = info;

        mView.showDialog();

        // Appraisals can only be praised: like is always true here and isLike is left unchanged.
        mPraiseOrStampUseCase.setObjectId(clickAppraisalInfo.getAppraisalId());
        mPraiseOrStampUseCase.setLike(true);
        mPraiseOrStampUseCase.execute(new PraiseAppraisalSubscriber());
    }

    @Override
    public void praiseOrStamp(IncidentInfo info, boolean isLike) {
        clickIncidentInfo = info;
        this.isLike = isLike;

        mView.showDialog();

        // The incident is identified by its subscription id.
        mPraiseOrStampUseCase.setObjectId(clickIncidentInfo.getSubId());
        mPraiseOrStampUseCase.setLike(isLike);
        mPraiseOrStampUseCase.execute(new PraiseIncidentSubscirber());
    }

    @Override
    public void submit(String comment) {
        mView.showDialog();
        this.comment = comment;
        // The first submit fetches the template and caches the ratings; later submits go straight
        // to submitComment with that cached list.
        if (saveEvaluateInfoList != null && !saveEvaluateInfoList.isEmpty()) {
            submitComment(saveEvaluateInfoList, comment);
        } else {
            getEvaluate();
        }

    }

    private void submitComment(List<SaveEvaluateInfo> saveEvaluateInfoList, String comment) {
        // Subscription, work order and step ids all come from the last successful detail load.
        mAddAppraisalUseCase.setSubId(mIncidentDetailBean.getSubscribes().getSubId());
        mAddAppraisalUseCase.setWoId(mIncidentDetailBean.getSubscribes().getWoId());
        mAddAppraisalUseCase.setBusStepId(mIncidentDetailBean.getSubscribes().getBusStepId());
        // The appraisal type string and the complain flag are the same fixed values for every
        // submission from this presenter.
        mAddAppraisalUseCase.setAppraisalType("cmplain");
        mAddAppraisalUseCase.setAppraisalComment(comment);
        mAddAppraisalUseCase.setComplain(true);
        mAddAppraisalUseCase.setSaveEvaluateInfoList(saveEvaluateInfoList);
        mAddAppraisalUseCase.execute(new AddAppraisalSubscriber());
    }

    private void getEvaluate() {
        mEvaluateTemplateUseCase.setBusId(mIncidentDetailBean.getSubscribes().getBusId());
        mEvaluateTemplateUseCase.execute(new EvaluateSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause(){

    }

    @Override
    public void setResultIntent() {
        mView.setResult(resultIntent);
    }

    @Override
    public void destroy() {
        // Each use case is unsubscribed so a reply that arrives later is not delivered to a
        // finished view.
        if (mDetailUseCase != null) {
            mDetailUseCase.unsubscribe();
        }
        if(mEvaluateTemplateUseCase != null){
            mEvaluateTemplateUseCase.unsubscribe();
        }
        if(mPraiseOrStampUseCase != null){
            mPraiseOrStampUseCase.unsubscribe();
        }
    }

    /**
     * Copies the subscription fields into an IncidentInfo; numeric values become strings through +
     * "", so an up count of 3 becomes "3".
     */
    private IncidentInfo createIncidentInfo(IncidentDetaiSubscribelBean data) {
        IncidentInfo result = new IncidentInfo();
        result.setSubId(data.getSubId());
        result.setBusId(data.getBusId());
        result.setSubject(data.getSubject());
        result.setIncidentCode(data.getIncidentCode());
        result.setExpectedServiceTime(data.getExpectedServiceTime());
        result.setBusinessCode(data.getBusinessCode());
        result.setDescription(data.getDescription());
        result.setAddr(data.getAddr());
        result.setIncidentState(data.getIncidentState() + "");
        result.setImgId(data.getImgId());
        result.setUpNum(data.getUpnum() + "");
        result.setDownNum(data.getDownnum() + "");
        result.setAppraisalNum(data.getAppraisalNum() + "");
        result.setCustName(data.getCusName());

        result.setWeekDay(data.getWeekDay());
        result.setIsSelfOrder(data.getIsSelfOrder());

        return result;
    }

    private final class DetailSubscriber extends DefaultSubscriber<IncidentDetailBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // A failed load reports through loadFail and also closes a dialog left open by a
            // submit-triggered reload.
            mView.loadFail(false);
            mView.dimissDialog();
        }

        @Override
        public void onNext(IncidentDetailBean incidentDetailBean) {
            super.onNext(incidentDetailBean);
            // A reload started by AddAppraisalSubscriber leaves the submit dialog open, and it is
            // closed here.
            mView.dimissDialog();

            // A null body or a missing subscription counts as a failure and leaves
            // mIncidentDetailBean at its previous value.
            if (null == incidentDetailBean || null == incidentDetailBean.getSubscribes()) {
                mView.loadFail(false);
            } else {
                mIncidentDetailBean = incidentDetailBean;

                IncidentInfo incidentInfo = createIncidentInfo(mIncidentDetailBean.getSubscribes());
                resultIntent.putExtra("result_incident_info_complain", incidentInfo);

                // The result is set on every successful load, so the caller gets the latest
                // incident whenever the screen closes.
                setResultIntent();

                List<IncidentAppraisalInfo> mIncidentAppraisalInfoList = new ArrayList<>();
                // The placeholder takes index 0, so the appraisals start at index 1 of the list
                // given to the view.
                mIncidentAppraisalInfoList.add(new IncidentAppraisalInfo(2));
                mIncidentAppraisalInfoList.addAll(mIncidentDetailBean.getAppraisal());
                // The appraisal count is replaced by the list size: with 4 appraisals it becomes
                // "4", whatever the subscription reported.
                incidentInfo.setAppraisalNum(incidentDetailBean.getAppraisal().size() + "");

                mView.hideLoading();
                mView.setDetailIncidentInfo(incidentInfo);
                mView.setList(mIncidentAppraisalInfoList);
            }
        }
    }

    private final class PraiseIncidentSubscirber extends DefaultSubscriber<String> {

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

            // An empty reply is treated like a non-positive count and shows the
            // already-praised-today toast.
            if(TextUtils.isEmpty(s)){
                mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
            }else{
                // A positive count means the action was accepted; for example "1" bumps the
                // counter and "0" falls through to the toast below.
                int praiseNum = Integer.parseInt(s);
                if (praiseNum > 0) {
                    if(isLike){
                        int upNum = 0;
                        // An empty counter is taken as zero, so "" becomes "1" and "12" becomes
                        // "13".
                        if(!TextUtils.isEmpty(clickIncidentInfo.getUpNum())){
                            upNum = Integer.parseInt(clickIncidentInfo.getUpNum());
                        }
                        clickIncidentInfo.setUpNum((upNum + 1) + "");

                        mView.showToast("    " + mActivity.getString(R.string.toast_praise_success));
                    }else{
                        int downNum = 0;
                        if(!TextUtils.isEmpty(clickIncidentInfo.getDownNum())){
                            downNum = Integer.parseInt(clickIncidentInfo.getDownNum());
                        }
                        clickIncidentInfo.setDownNum((downNum + 1) + "");

                        mView.showToast("    " + mActivity.getString(R.string.toast_stamp_success));
                    }
                    // The counter was changed on the tapped object itself, so the view only needs
                    // to be told to redraw.
                    mView.notifyDataSetChanged();
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
                }
            }
        }
    }

    private final class PraiseAppraisalSubscriber extends DefaultSubscriber<String> {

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

            if(TextUtils.isEmpty(s)){
                mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
            }else{
                int praiseNum = Integer.parseInt(s);
                if (praiseNum > 0) {
                    int upNum = 0;
                    // Same rule as for incidents: an empty count counts as zero, so "7" becomes
                    // "8" and "" becomes "1".
                    if(!TextUtils.isEmpty(clickAppraisalInfo.getAppraisalCount())){
                        upNum = Integer.parseInt(clickAppraisalInfo.getAppraisalCount());
                    }
                    clickAppraisalInfo.setAppraisalCount((upNum + 1) + "");

                    mView.showToast("    " + mActivity.getString(R.string.toast_praise_success));
                    mView.notifyDataSetChanged();
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
                }
            }
        }
    }

    private final class EvaluateSubscriber extends DefaultSubscriber<List<EvaluateInfo>> {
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
        public void onNext(List<EvaluateInfo> evaluateInfos) {
            super.onNext(evaluateInfos);
            mView.dimissDialog();

            // A new list is built on every reply. If the template is empty the list stays empty,
            // the comment is still posted, and the next submit fetches the template again.
            saveEvaluateInfoList = new ArrayList<>();

            SaveEvaluateInfo saveEvaluateInfo;

            for (EvaluateInfo info : evaluateInfos){
                // Every template item gets the value "5", and a matching SaveEvaluateInfo pairs
                // that value with the item's id.
                info.setEvaluateVal("5");
                saveEvaluateInfo = new SaveEvaluateInfo(info.getId(), "5");
                saveEvaluateInfoList.add(saveEvaluateInfo);
            }

            // Posts the comment that submit stored before the template request started.
            submitComment(saveEvaluateInfoList, comment);
        }
    }

    private final class AddAppraisalSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the comment is not cleared, so the text stays in the view for another
            // try.
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);

            // The dialog is left open here and is closed by DetailSubscriber once the reload
            // started by start answers.
            mView.clearComment();

            start();
        }
    }
}
