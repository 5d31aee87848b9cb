/*
 * Builds FeedbackPresenter instances for Dagger. Each get() asks the held Provider for a
 * DataManager and constructs a new presenter. newFeedbackPresenter skips the Provider and uses the
 * DataManager it is given.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<DataManager> managerProvider;

  public FeedbackPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(managerProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new FeedbackPresenter_Factory(managerProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(DataManager dataManager) {
    return new FeedbackPresenter(dataManager);
  }
}
