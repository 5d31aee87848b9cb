/*
 * Reads the signed-in user's profile from local storage for the personal info screen, with no
 * network request. getUserData looks up the account name saved in SPUtils, asks
 * DataManager.queryUserByName for the stored entity, and copies its fields into a new UserBean.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.ui.contract.mine.MinePersonalInfoContract;

import javax.inject.Inject;

public class MinePersonalInfoPresenter extends BasePresenter<MinePersonalInfoContract.View> implements MinePersonalInfoContract.Presenter {

    private DataManager dataManager;

    /**
     * The injected DataManager is passed to the superclass and kept for the user lookup.
     */
    @Inject
    MinePersonalInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public UserBean getUserData() {
        String userName = SPUtils.getString("account_name");
        UserDataEntity dataEntity = dataManager.queryUserByName(userName);
        UserBean userBean = new UserBean();
        // If no stored user matches the name, an empty UserBean is returned rather than null, so
        // callers always get an object.
        if (dataEntity == null)
            return userBean;
        userBean.setArea(dataEntity.getAreaCode());
        // The bean's mail field is filled from the entity's mobile value. The other fields map by
        // matching names.
        userBean.setMail(dataEntity.getMobile());
        userBean.setVision(dataEntity.getVision());
        userBean.setHeadPic(dataEntity.getAvatarUrl());
        userBean.setName(dataEntity.getUserName());
        userBean.setAge(dataEntity.getAge());
        userBean.setRegion(dataEntity.getRegion());
        userBean.setMaterial(dataEntity.getMaterial());
        return userBean;
    }
}
