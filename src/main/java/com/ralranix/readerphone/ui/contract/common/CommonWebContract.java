/*
 * Defines a view and presenter with no members of their own, inheriting only the base contracts.
 */
package com.ralranix.readerphone.ui.contract.common;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface CommonWebContract {

    interface View extends AbstractView {


    }

    interface Presenter extends AbstractPresenter<View> {


    }
}
