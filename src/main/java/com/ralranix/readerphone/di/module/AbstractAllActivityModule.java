/*
 * Collects one Dagger Android injector declaration per activity. Each @ContributesAndroidInjector
 * method makes Dagger create a subcomponent for that activity, built with the listed module, and
 * bind its factory into the activity-keyed injector map. AppComponent installs this module, so
 * AndroidInjection can find the factory when an activity injects itself. The methods are never
 * called; only their return type and annotation matter.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.di.component.BaseActivityComponent;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.account.AccountRegisterActivity;
import com.ralranix.readerphone.ui.activity.account.AgreementWebActivity;
import com.ralranix.readerphone.ui.activity.account.CountryPickerActivity;
import com.ralranix.readerphone.ui.activity.account.ForgetCodeActivity;
import com.ralranix.readerphone.ui.activity.account.ForgetEmailActivity;
import com.ralranix.readerphone.ui.activity.account.ForgetPwdActivity;
import com.ralranix.readerphone.ui.activity.common.CommonWebActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.activity.guide.GuideInputActivity;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;
import com.ralranix.readerphone.ui.activity.guide.SplashActivity;
import com.ralranix.readerphone.ui.activity.mine.AboutActivity;
import com.ralranix.readerphone.ui.activity.mine.AboutDeskTopActivity;
import com.ralranix.readerphone.ui.activity.mine.FeedbackActivity;
import com.ralranix.readerphone.ui.activity.mine.FeedbackRecordActivity;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;
import com.ralranix.readerphone.ui.activity.mine.ModifyActivity;
import com.ralranix.readerphone.ui.activity.mine.PersonalInfoActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * 所有Activity的Component都汇总到这里，便于统一管理
 */
@dagger.Module(subcomponents = {BaseActivityComponent.class})
public abstract class AbstractAllActivityModule {

    // An activity that calls AndroidInjection without an entry here fails at runtime with no
    // injector factory bound, so every newly injected activity needs a method like this one.
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity contributesSplashActivityInjector();

    // Bindings from the listed module exist only in that activity's subcomponent;
    // AccountLoginActivityModule, for instance, is not visible to SplashActivity.
    @ContributesAndroidInjector(modules = AccountLoginActivityModule.class)
    abstract AccountLoginActivity contributesAccountLoginActivityInjector();

    @ContributesAndroidInjector(modules = HomePageActivityModule.class)
    abstract HomePageActivity contributesHomePageActivityInjector();

    @ContributesAndroidInjector(modules = FeedbackActivityModule.class)
    abstract FeedbackActivity contributesFeedbackActivityInjector();

    @ContributesAndroidInjector(modules = AgreementWebActivityModule.class)
    abstract AgreementWebActivity contributesAgreementWebActivityInjector();

    @ContributesAndroidInjector(modules = AccountRegisterActivityModule.class)
    abstract AccountRegisterActivity contributesAccountRegisterActivityInjector();

    @ContributesAndroidInjector(modules = ForgetPwdActivityModule.class)
    abstract ForgetPwdActivity contributesForgetPwdActivityInjector();

    @ContributesAndroidInjector(modules = ForgetEmailActivityModule.class)
    abstract ForgetEmailActivity contributesForgetEmailActivityInjector();

    @ContributesAndroidInjector(modules = ForgetCodeActivityModule.class)
    abstract ForgetCodeActivity contributesForgetCodeActivityInjector();

    // Each activity type may appear only once, because a second method returning MineHomeActivity
    // would bind the same map key twice, and Dagger rejects duplicate map keys.
    @ContributesAndroidInjector(modules = MineHomeActivityModule.class)
    abstract MineHomeActivity contributesMineHomeActivityInjector();

    @ContributesAndroidInjector(modules = SelectDeviceActivityModule.class)
    abstract SelectDeviceActivity contributesSelectDeviceActivityInjector();

    @ContributesAndroidInjector(modules = GuideInputActivityModule.class)
    abstract GuideInputActivity contributesGuideInputActivityInjector();

    @ContributesAndroidInjector(modules = CommonWebActivityModule.class)
    abstract CommonWebActivity contributesCommonWebActivityInjector();

    @ContributesAndroidInjector(modules = CountryPickerActivityModule.class)
    abstract CountryPickerActivity contributesCountryPickerActivityInjector();

    // FeedbackRecordActivity is paired with FeedbackRecordModule, whose name lacks the Activity
    // suffix.
    @ContributesAndroidInjector(modules = FeedbackRecordModule.class)
    abstract FeedbackRecordActivity contributesFeedbackRecordActivityInjector();

    // AboutActivity uses MineAboutActivityModule; module names do not always follow the activity
    // name.
    @ContributesAndroidInjector(modules = MineAboutActivityModule.class)
    abstract AboutActivity contributesAboutActivityInjector();

    @ContributesAndroidInjector(modules = PersonalInfoActivityModule.class)
    abstract PersonalInfoActivity contributesPersonalInfoActivityInjector();

    // Like AboutActivity, these two mine screens use Mine-prefixed modules:
    // MineAboutDeskTopActivityModule here and MineModifyActivityModule below.
    @ContributesAndroidInjector(modules = MineAboutDeskTopActivityModule.class)
    abstract AboutDeskTopActivity contributesAboutDeskTopActivityInjector();

    @ContributesAndroidInjector(modules = MineModifyActivityModule.class)
    abstract ModifyActivity contributesModifyActivityInjector();

}
