/*
 * Creates MineAboutDesktopPresenter objects on request. Each get() fetches a DataManager from the
 * stored Provider and returns a new presenter. create makes a factory around a Provider, and
 * newMineAboutDesktopPresenter constructs a presenter straight from a DataManager without any
 * Provider.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAboutDesktopPresenter_Factory implements Factory<MineAboutDesktopPresenter> {
    private final Provider<DataManager> managerProvider;

    public MineAboutDesktopPresenter_Factory(Provider<DataManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public MineAboutDesktopPresenter get() {
        return new MineAboutDesktopPresenter(managerProvider.get());
    }

    public static MineAboutDesktopPresenter_Factory create(Provider<DataManager> managerProvider) {
        return new MineAboutDesktopPresenter_Factory(managerProvider);
    }

    public static MineAboutDesktopPresenter newMineAboutDesktopPresenter(DataManager dataManager) {
        return new MineAboutDesktopPresenter(dataManager);
    }
}
