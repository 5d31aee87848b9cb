/*
 * Loads the current user's feedback history and hands it to the record view. queryRecord sends
 * only the saved user token, under "overUserId", to DataManager.queryFeedback and applies the two
 * RxUtils transformers. It then subscribes an observer that passes the returned list of
 * FeedbackRecordBean to updateRecordView, or shows the error as a toast.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import android.util.Log;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.mine.FeedbackRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackRecordPresenter extends BasePresenter<FeedbackRecordContract.View>
        implements FeedbackRecordContract.Presenter {

    private static final String TAG = "FeedbackRecordPresenter";

    private DataManager dataManager;

    /**
     * The injected DataManager is given to the superclass and also kept for queryRecord.
     */
    @Inject
    FeedbackRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void queryRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("overUserId", SPUtils.getString("user_token"));
        Log.i(TAG, "queryRecord: query info = " + params.toString());
        addRxBindingSubscribe(dataManager.queryFeedback(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<FeedbackRecordBean>>(mView, true) {
                    @Override
                    protected void onHttpSuccess(List<FeedbackRecordBean> baseResponse) {
                        // The list is forwarded as received, with no null or empty check here, so
                        // the view must handle either case.
                        mView.updateRecordView(baseResponse);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        // A failure only shows a toast and never calls updateRecordView, so the
                        // view keeps whatever it showed before.
                        mView.showToast(exception.getMessage());
                    }
                }));
    }
}
