/*
 * Sends a user's feedback to the server and reports the outcome to the feedback view.
 * submitFeedback builds a string map from the saved user token, the caller's type, text and
 * version, and fixed platform and language values. It passes the map to DataManager.submitFeedback
 * and runs the result through the two RxUtils transformers, in the order shown. An observer then
 * calls mView.submitResult with true and the server's reply, or with false and the error message.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import android.util.Log;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.mine.FeedbackContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    private static final String TAG = "MineInfoPresenter";

    private DataManager dataManager;

    /**
     * DataManager arrives by injection. It goes to the superclass and is also kept here for the
     * submit request.
     */
    @Inject
    FeedbackPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Only forwards to BasePresenter and adds no behaviour of its own.
     */
    @Override
    public void attachView(FeedbackContract.View mView) {
        super.attachView(mView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void submitFeedback(int feedbackType, String feedbackContent, String version) {
        // "type" is sent as decimal text, so a feedbackType of 2 becomes "2". "platType" and
        // "language" are fixed at "1" and "EN" for every submission.
        Map<String, String> params = new HashMap<>();
        params.put("overUserId", SPUtils.getString("user_token"));
        params.put("type", "" + feedbackType);
        params.put("content", feedbackContent);
        params.put("platType", "1");
        params.put("versionNum", version);
        params.put("language","EN");
        Log.i(TAG, "submitFeedback: submit info = " + params.toString());
        // The subscription is registered through addRxBindingSubscribe. The observer's second
        // argument is always true here, the slot that ModifyPresenter fills with its showLoading
        // flag.
        addRxBindingSubscribe(dataManager.submitFeedback(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    protected void onHttpSuccess(String baseResponse) {
                        // The server's String payload is passed through unchanged as the message.
                        mView.submitResult(true, baseResponse);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        mView.submitResult(false, exception.getMessage());
                    }
                }));
    }

}
