/*
 * Injection factory for GuideInputPresenter, whose constructor is package-private, so it must be
 * built from this package. get() draws a new DataManager from the provider each time; create()
 * wraps a provider, and newGuideInputPresenter builds from a ready manager.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideInputPresenter_Factory implements Factory<GuideInputPresenter> {
  private final Provider<DataManager> managerProvider;

  public GuideInputPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GuideInputPresenter get() {
    return new GuideInputPresenter(managerProvider.get());
  }

  public static GuideInputPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new GuideInputPresenter_Factory(managerProvider);
  }

  public static GuideInputPresenter newGuideInputPresenter(DataManager manager) {
    return new GuideInputPresenter(manager);
  }
}
