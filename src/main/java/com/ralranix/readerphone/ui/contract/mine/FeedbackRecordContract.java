/*
 * Lets the view ask for past feedback: it calls queryRecord and later receives a list of
 * FeedbackRecordBean through updateRecordView.
 */
package com.ralranix.readerphone.ui.contract.mine;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;

import java.util.List;

public interface FeedbackRecordContract {

    interface View extends AbstractView {

        void updateRecordView(List<FeedbackRecordBean> recordEntities);
    }

    interface Presenter extends AbstractPresenter<View> {

        void queryRecord();

    }
}
