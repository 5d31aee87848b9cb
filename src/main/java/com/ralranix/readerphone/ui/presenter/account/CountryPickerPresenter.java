/*
 * Presenter for the country picker screen with no behaviour of its own; its only work is handing
 * the injected DataManager to BasePresenter, whose members it inherits.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.ui.contract.account.CountryPickerContract;

import javax.inject.Inject;

public class CountryPickerPresenter extends BasePresenter<CountryPickerContract.View> implements CountryPickerContract.Presenter {

    @Inject
    CountryPickerPresenter(DataManager manager) {
        super(manager);
    }
}
