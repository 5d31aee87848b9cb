/*
 * Supplies FeedbackRecordPresenter objects to Dagger. Each get() asks the Provider for a
 * DataManager and builds a fresh presenter. create wraps a Provider in a new factory, and
 * newFeedbackRecordPresenter uses the DataManager it is given directly.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRecordPresenter_Factory implements Factory<FeedbackRecordPresenter> {
  private final Provider<DataManager> managerProvider;

  public FeedbackRecordPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FeedbackRecordPresenter get() {
    return new FeedbackRecordPresenter(managerProvider.get());
  }

  public static FeedbackRecordPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new FeedbackRecordPresenter_Factory(managerProvider);
  }

  public static FeedbackRecordPresenter newFeedbackRecordPresenter(DataManager dataManager) {
    return new FeedbackRecordPresenter(dataManager);
  }
}
