/*
 * Pairs a feedback form with its presenter: submitFeedback takes type, text and version, and
 * submitResult returns a flag and message.
 */
package com.ralranix.readerphone.ui.contract.mine;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface FeedbackContract {

    interface View extends AbstractView {

        void submitResult(boolean success, String result);

    }

    interface Presenter extends AbstractPresenter<View> {

        void submitFeedback(int feedbackType, String feedbackContent, String version);
    }
}
