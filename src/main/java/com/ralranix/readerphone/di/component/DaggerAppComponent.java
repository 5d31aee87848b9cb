/*
 * Builds and holds the app's shared object graph and injects the activities that use it. builder()
 * returns a Builder that needs an AppModule (an HttpModule is made if none is given), and build()
 * runs initialize once to create every provider. The network objects, the two helpers, the
 * DataManager and the application object are each made on first request and then reused.
 * inject(AppApplication) gives the application a DispatchingAndroidInjector keyed by activity
 * class. When an activity is injected, the matching inner builder is seeded with it and built, and
 * the resulting inner class sets the activity's fragment injector and a new presenter that shares
 * the one DataManager.
 */
package com.ralranix.readerphone.di.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.app.AppApplication_MembersInjector;
import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.db.imp.DbHelperImp_Factory;
import com.ralranix.readerphone.core.http.HttpHelper;
import com.ralranix.readerphone.core.http.HttpHelperImpl_Factory;
import com.ralranix.readerphone.core.http.api.ApiService;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesAboutActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesAccountLoginActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesAccountRegisterActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesAgreementWebActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesCommonWebActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesCountryPickerActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesForgetCodeActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesForgetEmailActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesForgetPwdActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesGuideInputActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesHomePageActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesMineHomeActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesModifyActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesPersonalInfoActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesSelectDeviceActivityInjector;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule_ContributesSplashActivityInjector;
import com.ralranix.readerphone.di.module.AppModule;
import com.ralranix.readerphone.di.module.AppModule_ProvideApplicationContextFactory;
import com.ralranix.readerphone.di.module.AppModule_ProvideDBHelperFactory;
import com.ralranix.readerphone.di.module.AppModule_ProvideDataManagerFactory;
import com.ralranix.readerphone.di.module.AppModule_ProvideHttpHelperFactory;
import com.ralranix.readerphone.di.module.HttpModule;
import com.ralranix.readerphone.di.module.HttpModule_ProvideApiRetrofitFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideApiServiceFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideClientFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideRetrofitBuilderFactory;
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
import com.ralranix.readerphone.ui.presenter.account.AccountLoginPresenter;
import com.ralranix.readerphone.ui.presenter.account.AccountLoginPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.AccountRegisterPresenter;
import com.ralranix.readerphone.ui.presenter.account.AccountRegisterPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.AgreementWebPresenter;
import com.ralranix.readerphone.ui.presenter.account.AgreementWebPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.CountryPickerPresenter;
import com.ralranix.readerphone.ui.presenter.account.CountryPickerPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.ForgetCodePresenter;
import com.ralranix.readerphone.ui.presenter.account.ForgetCodePresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.ForgetEmailPresenter;
import com.ralranix.readerphone.ui.presenter.account.ForgetEmailPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.account.ForgetPwdPresenter;
import com.ralranix.readerphone.ui.presenter.account.ForgetPwdPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.common.CommonWebPresenter;
import com.ralranix.readerphone.ui.presenter.common.CommonWebPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.example.HomePresenter;
import com.ralranix.readerphone.ui.presenter.guide.GuideInputPresenter;
import com.ralranix.readerphone.ui.presenter.guide.GuideInputPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.guide.SelectDevicePresenter;
import com.ralranix.readerphone.ui.presenter.guide.SelectDevicePresenter_Factory;
import com.ralranix.readerphone.ui.presenter.guide.SplashPresenter;
import com.ralranix.readerphone.ui.presenter.guide.SplashPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackPresenter;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackRecordPresenter;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackRecordPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutDesktopPresenter;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutDesktopPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutPresenter;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.MinePersonalInfoPresenter;
import com.ralranix.readerphone.ui.presenter.mine.MinePersonalInfoPresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.MinePresenter;
import com.ralranix.readerphone.ui.presenter.mine.MinePresenter_Factory;
import com.ralranix.readerphone.ui.presenter.mine.ModifyPresenter;
import com.ralranix.readerphone.ui.presenter.mine.ModifyPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One provider field per binding, all filled by initialize during construction, plus two inner
 * classes for each of the nineteen activities: a builder that receives the activity and a class
 * that injects it. The public methods only read these fields, so after construction the component
 * holds no other changing state apart from what the caching providers store on first use.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached AppApplication from AppModule. In this class only getContext() reads it, and no other
   * provider depends on it.
   */
  private Provider<AppApplication> provideApplicationContextProvider;

  /**
   * Cached ApiService made from the cached Retrofit. Its only consumer here is
   * httpHelperImplProvider.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Cached Retrofit.Builder from HttpModule. It is one of the two inputs to
   * provideApiRetrofitProvider.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Cached OkHttpClient.Builder from HttpModule. Only provideClientProvider reads it, when the
   * client is first built.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * Cached OkHttpClient. Because it is wrapped in DoubleCheck, the Retrofit instance is built over
   * one client for the life of this component.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Cached Retrofit combining the Retrofit builder and the client. ApiService is created from it.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  /**
   * Factory for the HttpHelper implementation. It does no caching of its own, but its only reader
   * is the cached HttpHelper provider, which asks it once.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  /**
   * Cached HttpHelper from AppModule, which receives the implementation produced by
   * httpHelperImplProvider.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Cached DbHelper from AppModule. The implementation factory it wraps takes no inputs.
   */
  private Provider<DbHelper> provideDBHelperProvider;

  /**
   * Cached DataManager built from the two helper providers. getDataManager() and every presenter
   * getter read it, so all presenters share one instance. DoubleCheck's locking also means two
   * threads racing on the first get() still end up with one object.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Map value for SplashActivity.class. Its get() makes a new SplashActivitySubcomponentBuilder
   * each time, so two splash activities never share a seeded builder. The subcomponent it builds
   * gives the activity a SplashPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Map value for GuideInputActivity.class, leading to a GuideInputPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesGuideInputActivityInjector.GuideInputActivitySubcomponent.Builder>
      guideInputActivitySubcomponentBuilderProvider;

  /**
   * Map value for HomePageActivity.class, leading to a HomePresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesHomePageActivityInjector.HomePageActivitySubcomponent.Builder>
      homePageActivitySubcomponentBuilderProvider;

  /**
   * Map value for AccountLoginActivity.class, leading to an AccountLoginPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesAccountLoginActivityInjector.AccountLoginActivitySubcomponent.Builder>
      accountLoginActivitySubcomponentBuilderProvider;

  /**
   * Map value for AccountRegisterActivity.class, leading to an AccountRegisterPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesAccountRegisterActivityInjector.AccountRegisterActivitySubcomponent.Builder>
      accountRegisterActivitySubcomponentBuilderProvider;

  /**
   * Map value for CountryPickerActivity.class, leading to a CountryPickerPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesCountryPickerActivityInjector.CountryPickerActivitySubcomponent.Builder>
      countryPickerActivitySubcomponentBuilderProvider;

  /**
   * Map value for AgreementWebActivity.class, leading to an AgreementWebPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesAgreementWebActivityInjector.AgreementWebActivitySubcomponent.Builder>
      agreementWebActivitySubcomponentBuilderProvider;

  /**
   * Map value for MineHomeActivity.class. Note that the presenter it leads to is MinePresenter,
   * not a MineHome-named type.
   */
  private Provider<AbstractAllActivityModule_ContributesMineHomeActivityInjector.MineHomeActivitySubcomponent.Builder>
      mineHomeActivitySubcomponentBuilderProvider;

  /**
   * Map value for PersonalInfoActivity.class, leading to a MinePersonalInfoPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesPersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.Builder>
      personalInfoActivitySubcomponentBuilderProvider;

  /**
   * Map value for ModifyActivity.class, leading to a ModifyPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesModifyActivityInjector.ModifyActivitySubcomponent.Builder>
      modifyActivitySubcomponentBuilderProvider;

  /**
   * Map value for CommonWebActivity.class, leading to a CommonWebPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesCommonWebActivityInjector.CommonWebActivitySubcomponent.Builder>
      commonWebActivitySubcomponentBuilderProvider;

  /**
   * Map value for FeedbackActivity.class, leading to a FeedbackPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  /**
   * Map value for AboutActivity.class, leading to a MineAboutPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesAboutActivityInjector.AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  /**
   * Map value for AboutDeskTopActivity.class, leading to a MineAboutDesktopPresenter. The activity
   * name writes DeskTop and the presenter name writes Desktop.
   */
  private Provider<AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector.AboutDeskTopActivitySubcomponent.Builder>
      aboutDeskTopActivitySubcomponentBuilderProvider;

  /**
   * Map value for FeedbackRecordActivity.class, leading to a FeedbackRecordPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector.FeedbackRecordActivitySubcomponent.Builder>
      feedbackRecordActivitySubcomponentBuilderProvider;

  /**
   * Map value for ForgetEmailActivity.class, leading to a ForgetEmailPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesForgetEmailActivityInjector.ForgetEmailActivitySubcomponent.Builder>
      forgetEmailActivitySubcomponentBuilderProvider;

  /**
   * Map value for ForgetCodeActivity.class, leading to a ForgetCodePresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesForgetCodeActivityInjector.ForgetCodeActivitySubcomponent.Builder>
      forgetCodeActivitySubcomponentBuilderProvider;

  /**
   * Map value for ForgetPwdActivity.class, leading to a ForgetPwdPresenter.
   */
  private Provider<AbstractAllActivityModule_ContributesForgetPwdActivityInjector.ForgetPwdActivitySubcomponent.Builder>
      forgetPwdActivitySubcomponentBuilderProvider;

  /**
   * Map value for SelectDeviceActivity.class, leading to a SelectDevicePresenter. This is the last
   * of the nineteen map entries.
   */
  private Provider<AbstractAllActivityModule_ContributesSelectDeviceActivityInjector.SelectDeviceActivitySubcomponent.Builder>
      selectDeviceActivitySubcomponentBuilderProvider;

  /**
   * Private, so it is reached only through Builder.build(). By then build() has rejected a missing
   * AppModule and filled in a default HttpModule, so initialize can read both modules without null
   * checks.
   */
  private DaggerAppComponent(Builder builder) {
    // Must finish before any other method runs. The map builder and the presenter getters read the
    // provider fields, and any field not yet assigned would still be null.
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since the Builder constructor is private. Both module fields
   * start out null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. Each key is an activity class, and each value is the provider
   * that makes that activity's subcomponent builder. The count of 19 passed to newMapBuilder
   * matches the nineteen put calls below, so adding an activity means adding a put, a field and
   * its inner classes together.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
    // concrete builder type is not a Provider of AndroidInjector.Factory even when the builder
    // acts as one. The cast drops the type arguments so the value fits the map's declared type.
    return MapBuilder
            .<Class<? extends Activity>,
                Provider<AndroidInjector.Factory<? extends Activity>>>
                    newMapBuilder(19)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(GuideInputActivity.class, (Provider) guideInputActivitySubcomponentBuilderProvider)
        .put(HomePageActivity.class, (Provider) homePageActivitySubcomponentBuilderProvider)
        .put(AccountLoginActivity.class, (Provider) accountLoginActivitySubcomponentBuilderProvider)
        .put(AccountRegisterActivity.class, (Provider) accountRegisterActivitySubcomponentBuilderProvider)
        .put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentBuilderProvider)
        .put(AgreementWebActivity.class, (Provider) agreementWebActivitySubcomponentBuilderProvider)
        .put(MineHomeActivity.class, (Provider) mineHomeActivitySubcomponentBuilderProvider)
        .put(PersonalInfoActivity.class, (Provider) personalInfoActivitySubcomponentBuilderProvider)
        .put(ModifyActivity.class, (Provider) modifyActivitySubcomponentBuilderProvider)
        .put(CommonWebActivity.class, (Provider) commonWebActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
        .put(AboutDeskTopActivity.class, (Provider) aboutDeskTopActivitySubcomponentBuilderProvider)
        .put(FeedbackRecordActivity.class, (Provider) feedbackRecordActivitySubcomponentBuilderProvider)
        .put(ForgetEmailActivity.class, (Provider) forgetEmailActivitySubcomponentBuilderProvider)
        .put(ForgetCodeActivity.class, (Provider) forgetCodeActivitySubcomponentBuilderProvider)
        .put(ForgetPwdActivity.class, (Provider) forgetPwdActivitySubcomponentBuilderProvider)
        .put(SelectDeviceActivity.class, (Provider) selectDeviceActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a freshly built activity map in a new DispatchingAndroidInjector. That injector looks up
   * an activity by its class, creates the builder from the matching provider, seeds it and
   * injects. An activity class not in the map has no entry to use.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns every provider in dependency order. The nineteen builder providers come first because
   * they depend on nothing, and the cached graph follows from its leaves up to the DataManager.
   * Each create call takes the provider objects passed to it at that moment, so a provider must
   * already be assigned before it is passed. For example, swapping the client and OkHttp-builder
   * assignments would give the client factory a null input.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Provider that returns a new inner builder on every get(). Because the builder is a
    // non-static inner class, it and the subcomponent it builds are bound to this component
    // instance.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesSplashActivityInjector.SplashActivitySubcomponent
                .Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSplashActivityInjector
                  .SplashActivitySubcomponent.Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Same shape as the splash provider. No state is kept between get() calls.
    this.guideInputActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesGuideInputActivityInjector
                .GuideInputActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGuideInputActivityInjector
                  .GuideInputActivitySubcomponent.Builder
              get() {
            return new GuideInputActivitySubcomponentBuilder();
          }
        };
    // The builders made here lead to HomePageActivitySubcomponentImpl.
    this.homePageActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesHomePageActivityInjector
                .HomePageActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesHomePageActivityInjector
                  .HomePageActivitySubcomponent.Builder
              get() {
            return new HomePageActivitySubcomponentBuilder();
          }
        };
    this.accountLoginActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesAccountLoginActivityInjector
                .AccountLoginActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAccountLoginActivityInjector
                  .AccountLoginActivitySubcomponent.Builder
              get() {
            return new AccountLoginActivitySubcomponentBuilder();
          }
        };
    this.accountRegisterActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesAccountRegisterActivityInjector
                .AccountRegisterActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAccountRegisterActivityInjector
                  .AccountRegisterActivitySubcomponent.Builder
              get() {
            return new AccountRegisterActivitySubcomponentBuilder();
          }
        };
    this.countryPickerActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesCountryPickerActivityInjector
                .CountryPickerActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCountryPickerActivityInjector
                  .CountryPickerActivitySubcomponent.Builder
              get() {
            return new CountryPickerActivitySubcomponentBuilder();
          }
        };
    // Like the rest, this provider is never cached, so one builder serves exactly one
    // AgreementWebActivity injection.
    this.agreementWebActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesAgreementWebActivityInjector
                .AgreementWebActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAgreementWebActivityInjector
                  .AgreementWebActivitySubcomponent.Builder
              get() {
            return new AgreementWebActivitySubcomponentBuilder();
          }
        };
    this.mineHomeActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesMineHomeActivityInjector
                .MineHomeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMineHomeActivityInjector
                  .MineHomeActivitySubcomponent.Builder
              get() {
            return new MineHomeActivitySubcomponentBuilder();
          }
        };
    this.personalInfoActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesPersonalInfoActivityInjector
                .PersonalInfoActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPersonalInfoActivityInjector
                  .PersonalInfoActivitySubcomponent.Builder
              get() {
            return new PersonalInfoActivitySubcomponentBuilder();
          }
        };
    this.modifyActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesModifyActivityInjector
                .ModifyActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesModifyActivityInjector
                  .ModifyActivitySubcomponent.Builder
              get() {
            return new ModifyActivitySubcomponentBuilder();
          }
        };
    this.commonWebActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesCommonWebActivityInjector
                .CommonWebActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonWebActivityInjector
                  .CommonWebActivitySubcomponent.Builder
              get() {
            return new CommonWebActivitySubcomponentBuilder();
          }
        };
    this.feedbackActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesFeedbackActivityInjector
                .FeedbackActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFeedbackActivityInjector
                  .FeedbackActivitySubcomponent.Builder
              get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesAboutActivityInjector
                .AboutActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAboutActivityInjector
                  .AboutActivitySubcomponent.Builder
              get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.aboutDeskTopActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector
                .AboutDeskTopActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector
                  .AboutDeskTopActivitySubcomponent.Builder
              get() {
            return new AboutDeskTopActivitySubcomponentBuilder();
          }
        };
    this.feedbackRecordActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector
                .FeedbackRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector
                  .FeedbackRecordActivitySubcomponent.Builder
              get() {
            return new FeedbackRecordActivitySubcomponentBuilder();
          }
        };
    this.forgetEmailActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesForgetEmailActivityInjector
                .ForgetEmailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesForgetEmailActivityInjector
                  .ForgetEmailActivitySubcomponent.Builder
              get() {
            return new ForgetEmailActivitySubcomponentBuilder();
          }
        };
    this.forgetCodeActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesForgetCodeActivityInjector
                .ForgetCodeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesForgetCodeActivityInjector
                  .ForgetCodeActivitySubcomponent.Builder
              get() {
            return new ForgetCodeActivitySubcomponentBuilder();
          }
        };
    this.forgetPwdActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesForgetPwdActivityInjector
                .ForgetPwdActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesForgetPwdActivityInjector
                  .ForgetPwdActivitySubcomponent.Builder
              get() {
            return new ForgetPwdActivitySubcomponentBuilder();
          }
        };
    // Last of the nineteen builder providers. All of them must be assigned before
    // getMapOfClassOfAndProviderOfFactoryOf reads them, and that holds because the map is built
    // only later, from inject.
    this.selectDeviceActivitySubcomponentBuilderProvider =
        new Provider
            <AbstractAllActivityModule_ContributesSelectDeviceActivityInjector
                .SelectDeviceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSelectDeviceActivityInjector
                  .SelectDeviceActivitySubcomponent.Builder
              get() {
            return new SelectDeviceActivitySubcomponentBuilder();
          }
        };
    // The application object provided by AppModule, cached. The module's provide method runs at
    // most once, on the first getContext().
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // Leaf of the network chain, with no provider inputs. On first use it is cached and later
    // handed to the Retrofit provider.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    // The other network leaf. It must be assigned before provideClientProvider, which receives it
    // on the next statement.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // On first get() this obtains the OkHttpClient.Builder and asks HttpModule for the client.
    // Later calls return the same client.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule, provideOkHttpBuilderProvider));
    // Depends on both the Retrofit builder and the client. Its first get() therefore builds
    // whichever of the two are not yet cached, then the Retrofit itself.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    // ApiService created from the cached Retrofit. Caching it means every HttpHelper request goes
    // through one service object.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(
                builder.httpModule, provideApiRetrofitProvider));
    // Not wrapped in DoubleCheck, so each get() could produce a new HttpHelperImpl. Any reuse
    // comes from the cached HttpHelper provider below, which calls it only once.
    this.httpHelperImplProvider = HttpHelperImpl_Factory.create(provideApiServiceProvider);
    // AppModule turns the implementation into the HttpHelper type and the result is cached.
    // Nothing in this class requests the implementation type directly.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
    // DbHelperImp_Factory.create() needs no inputs. AppModule's provide method receives its result
    // once and the DbHelper is then cached.
    this.provideDBHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideDBHelperFactory.create(builder.appModule, DbHelperImp_Factory.create()));
    // The DataManager sits at the top of the chain. The first getDataManager() or presenter lookup
    // resolves Retrofit.Builder, OkHttpClient.Builder, OkHttpClient, Retrofit, ApiService,
    // HttpHelper, DbHelper and then the DataManager. That is eight cached objects, and every later
    // call returns the same DataManager.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, provideDBHelperProvider));
  }

  /**
   * The only path that sets the application's activity injector from this component. Until it
   * runs, that field is not filled by this class.
   */
  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  /**
   * The first call runs AppModule's provide method. Every later call returns the same object.
   */
  @Override
  public AppApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Returns the same DataManager that every presenter receives. If no presenter has been built
   * yet, this call builds the helpers and the network chain first.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Writes the application's android injector field through AppApplication_MembersInjector and
   * returns the same instance. The single caller, inject, ignores the return value.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    // A new map and a new dispatching injector are built on every call, so injecting the
    // application twice replaces its injector with an equal but distinct one.
    AppApplication_MembersInjector.injectMAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Fluent setup for the component. appModule is required and httpModule is optional. Each setter
   * returns this, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required. build() throws if it is still null.
     */
    private AppModule appModule;

    /**
     * Optional. build() stores a new HttpModule here when none was set.
     */
    private HttpModule httpModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * builder().appModule(m).build() finds httpModule null, stores a new HttpModule on the builder
     * and returns a new component. builder().build() throws IllegalStateException naming
     * AppModule. Calling build() twice on one Builder gives two components with separate cached
     * objects but the same module instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      // The default module is kept on the builder, so a second build() on the same builder reuses
      // it instead of making another.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException from checkNotNull, not later in
     * build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Passing a module here overrides the default created in build(). A null argument is refused
     * immediately.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }

  /**
   * Receives the SplashActivity for its subcomponent. The dispatching injector gets this from
   * splashActivitySubcomponentBuilderProvider, seeds it with the activity and calls build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesSplashActivityInjector.SplashActivitySubcomponent
          .Builder {
    /**
     * Set by seedInstance and read by build()'s null check.
     */
    private SplashActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesSplashActivityInjector.SplashActivitySubcomponent
        build() {
      // Reached when build() is called before seedInstance. The message carries the activity's
      // canonical class name, and no Impl is created.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here at once with a NullPointerException, so build()'s check only
      // catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one SplashActivity. It has no fields, so each inject call computes both injected
   * values anew.
   */
  private final class SplashActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesSplashActivityInjector
          .SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    /**
     * The map is empty, so this fragment injector has no factory for any fragment class. Each call
     * also returns a new injector object.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * A new SplashPresenter on every call. Its DataManager comes from the parent's cached
     * provider, so the first activity injection in a process may trigger building the whole helper
     * and network chain here.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashPresenter_Factory.newSplashPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Sets the fragment injector first, then the presenter. Both go through
     * BaseActivity_MembersInjector, so the fields being filled are declared on the base activity
     * type.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  /**
   * Builder for GuideInputActivity, used the same way as the splash builder: seeded with the
   * activity, then built.
   */
  private final class GuideInputActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesGuideInputActivityInjector
          .GuideInputActivitySubcomponent.Builder {
    private GuideInputActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesGuideInputActivityInjector
            .GuideInputActivitySubcomponent
        build() {
      // Guards against building without an activity and throws IllegalStateException with the
      // class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GuideInputActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideInputActivity instance) {
      // Stores the activity after a null check. A new builder is made per injection, so one seed
      // per builder is the normal case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fills a GuideInputActivity with a GuideInputPresenter and an empty fragment injector.
   */
  private final class GuideInputActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesGuideInputActivityInjector
          .GuideInputActivitySubcomponent {
    private GuideInputActivitySubcomponentImpl(GuideInputActivitySubcomponentBuilder builder) {}

    /**
     * No fragment classes are registered for this activity, so nothing can be fragment-injected
     * through the returned injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Not cached. Each inject call yields a different presenter object, all wrapping the same
     * DataManager.
     */
    private GuideInputPresenter getGuideInputPresenter() {
      return GuideInputPresenter_Factory.newGuideInputPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(GuideInputActivity arg0) {
      injectGuideInputActivity(arg0);
    }

    /**
     * Writes both base-class fields and hands back the same instance, whose return value inject()
     * ignores.
     */
    private GuideInputActivity injectGuideInputActivity(GuideInputActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getGuideInputPresenter());
      return instance;
    }
  }

  /**
   * Builder for HomePageActivity, which is paired with a presenter named HomePresenter rather than
   * a HomePage-named type.
   */
  private final class HomePageActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesHomePageActivityInjector
          .HomePageActivitySubcomponent.Builder {
    private HomePageActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesHomePageActivityInjector
            .HomePageActivitySubcomponent
        build() {
      // Building without a seeded activity stops here with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            HomePageActivity.class.getCanonicalName() + " must be set");
      }
      return new HomePageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomePageActivity instance) {
      // Rejects null before storing, so a non-null seed is guaranteed whenever build() succeeds.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one HomePageActivity. The builder passed to the constructor is not kept.
   */
  private final class HomePageActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesHomePageActivityInjector
          .HomePageActivitySubcomponent {
    private HomePageActivitySubcomponentImpl(HomePageActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Calls the HomePresenter constructor directly instead of a static factory method as the other
     * activities do. The result is still a new presenter over the shared DataManager.
     */
    private HomePresenter getHomePresenter() {
      return new HomePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(HomePageActivity arg0) {
      injectHomePageActivity(arg0);
    }

    /**
     * Same two writes as every other activity, in the same order: fragment injector, then
     * presenter.
     */
    private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
      return instance;
    }
  }

  /**
   * Builder for AccountLoginActivity. Each one comes from
   * accountLoginActivitySubcomponentBuilderProvider and is used for a single injection.
   */
  private final class AccountLoginActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAccountLoginActivityInjector
          .AccountLoginActivitySubcomponent.Builder {
    private AccountLoginActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAccountLoginActivityInjector
            .AccountLoginActivitySubcomponent
        build() {
      // Missing seed leads to IllegalStateException with AccountLoginActivity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountLoginActivity instance) {
      // Rejects a null activity before storing it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an AccountLoginActivity with a new AccountLoginPresenter.
   */
  private final class AccountLoginActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAccountLoginActivityInjector
          .AccountLoginActivitySubcomponent {
    private AccountLoginActivitySubcomponentImpl(AccountLoginActivitySubcomponentBuilder builder) {}

    /**
     * Empty fragment map, so no fragment factories are available to this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Static factory method of AccountLoginPresenter_Factory. A new presenter is made on each
     * call, fed the cached DataManager.
     */
    private AccountLoginPresenter getAccountLoginPresenter() {
      return AccountLoginPresenter_Factory.newAccountLoginPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AccountLoginActivity arg0) {
      injectAccountLoginActivity(arg0);
    }

    /**
     * Sets the fragment injector and then the presenter on the activity's base-class fields and
     * returns the activity.
     */
    private AccountLoginActivity injectAccountLoginActivity(AccountLoginActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAccountLoginPresenter());
      return instance;
    }
  }

  /**
   * Builder for AccountRegisterActivity, created fresh per injection by its provider.
   */
  private final class AccountRegisterActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAccountRegisterActivityInjector
          .AccountRegisterActivitySubcomponent.Builder {
    private AccountRegisterActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAccountRegisterActivityInjector
            .AccountRegisterActivitySubcomponent
        build() {
      // Throws when no activity was seeded, naming AccountRegisterActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountRegisterActivity instance) {
      // Null check happens here, before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AccountRegisterActivity. It keeps nothing between calls.
   */
  private final class AccountRegisterActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAccountRegisterActivityInjector
          .AccountRegisterActivitySubcomponent {
    /**
     * The builder argument is accepted but not stored.
     */
    private AccountRegisterActivitySubcomponentImpl(
        AccountRegisterActivitySubcomponentBuilder builder) {}

    /**
     * Returns a fresh injector over an empty map, so fragment injection has no registered types
     * here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Presenter per call, DataManager shared with every other activity and with getDataManager().
     */
    private AccountRegisterPresenter getAccountRegisterPresenter() {
      return AccountRegisterPresenter_Factory.newAccountRegisterPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AccountRegisterActivity arg0) {
      injectAccountRegisterActivity(arg0);
    }

    /**
     * Fills the two base-class fields in a fixed order and returns the instance.
     */
    private AccountRegisterActivity injectAccountRegisterActivity(
        AccountRegisterActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAccountRegisterPresenter());
      return instance;
    }
  }

  /**
   * Builder for CountryPickerActivity. Its seed must be set before build().
   */
  private final class CountryPickerActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesCountryPickerActivityInjector
          .CountryPickerActivitySubcomponent.Builder {
    private CountryPickerActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesCountryPickerActivityInjector
            .CountryPickerActivitySubcomponent
        build() {
      // Building without a seed fails with IllegalStateException naming CountryPickerActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CountryPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new CountryPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CountryPickerActivity instance) {
      // Null is rejected at once by checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a CountryPickerActivity with a new CountryPickerPresenter.
   */
  private final class CountryPickerActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesCountryPickerActivityInjector
          .CountryPickerActivitySubcomponent {
    private CountryPickerActivitySubcomponentImpl(
        CountryPickerActivitySubcomponentBuilder builder) {}

    /**
     * No fragment factories. Each call creates a new injector over an empty map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New CountryPickerPresenter each time, wrapping the single cached DataManager.
     */
    private CountryPickerPresenter getCountryPickerPresenter() {
      return CountryPickerPresenter_Factory.newCountryPickerPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(CountryPickerActivity arg0) {
      injectCountryPickerActivity(arg0);
    }

    /**
     * Fragment injector first, presenter second, both into BaseActivity fields.
     */
    private CountryPickerActivity injectCountryPickerActivity(CountryPickerActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getCountryPickerPresenter());
      return instance;
    }
  }

  /**
   * Builder for AgreementWebActivity, seeded then built by the dispatching injector.
   */
  private final class AgreementWebActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAgreementWebActivityInjector
          .AgreementWebActivitySubcomponent.Builder {
    private AgreementWebActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAgreementWebActivityInjector
            .AgreementWebActivitySubcomponent
        build() {
      // Unseeded build() throws IllegalStateException naming AgreementWebActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AgreementWebActivity.class.getCanonicalName() + " must be set");
      }
      return new AgreementWebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgreementWebActivity instance) {
      // Refuses null before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an AgreementWebActivity with a new AgreementWebPresenter.
   */
  private final class AgreementWebActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAgreementWebActivityInjector
          .AgreementWebActivitySubcomponent {
    private AgreementWebActivitySubcomponentImpl(AgreementWebActivitySubcomponentBuilder builder) {}

    /**
     * Empty map, so the activity's fragment injector knows no fragment types.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New presenter per injection. The DataManager argument is the parent's cached instance.
     */
    private AgreementWebPresenter getAgreementWebPresenter() {
      return AgreementWebPresenter_Factory.newAgreementWebPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AgreementWebActivity arg0) {
      injectAgreementWebActivity(arg0);
    }

    /**
     * Sets both base-class fields and returns the same activity.
     */
    private AgreementWebActivity injectAgreementWebActivity(AgreementWebActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAgreementWebPresenter());
      return instance;
    }
  }

  /**
   * Builder for MineHomeActivity, whose presenter is MinePresenter.
   */
  private final class MineHomeActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMineHomeActivityInjector
          .MineHomeActivitySubcomponent.Builder {
    private MineHomeActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMineHomeActivityInjector
            .MineHomeActivitySubcomponent
        build() {
      // Throws IllegalStateException with MineHomeActivity's name when no seed was given.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MineHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new MineHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineHomeActivity instance) {
      // Null activity rejected here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a MineHomeActivity. It holds no per-activity state beyond what inject writes into the
   * activity.
   */
  private final class MineHomeActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMineHomeActivityInjector
          .MineHomeActivitySubcomponent {
    private MineHomeActivitySubcomponentImpl(MineHomeActivitySubcomponentBuilder builder) {}

    /**
     * Fresh injector over an empty fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * MinePresenter is the type injected into MineHomeActivity. It is new on each call and shares
     * the cached DataManager.
     */
    private MinePresenter getMinePresenter() {
      return MinePresenter_Factory.newMinePresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(MineHomeActivity arg0) {
      injectMineHomeActivity(arg0);
    }

    /**
     * Writes the fragment injector, then the MinePresenter, into BaseActivity's fields.
     */
    private MineHomeActivity injectMineHomeActivity(MineHomeActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMinePresenter());
      return instance;
    }
  }

  /**
   * Builder for PersonalInfoActivity, paired with MinePersonalInfoPresenter.
   */
  private final class PersonalInfoActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesPersonalInfoActivityInjector
          .PersonalInfoActivitySubcomponent.Builder {
    private PersonalInfoActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPersonalInfoActivityInjector
            .PersonalInfoActivitySubcomponent
        build() {
      // Missing seed ends here with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonalInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalInfoActivity instance) {
      // A null activity is refused before it reaches the field.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a PersonalInfoActivity with a new MinePersonalInfoPresenter.
   */
  private final class PersonalInfoActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPersonalInfoActivityInjector
          .PersonalInfoActivitySubcomponent {
    private PersonalInfoActivitySubcomponentImpl(PersonalInfoActivitySubcomponentBuilder builder) {}

    /**
     * Empty map, so no fragment types can be injected via this activity's injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * The presenter type is MinePersonalInfoPresenter.
     */
    private MinePersonalInfoPresenter getMinePersonalInfoPresenter() {
      // The activity and presenter names do not match one to one, so renaming either side means
      // updating this pairing and the matching map entry.
      return MinePersonalInfoPresenter_Factory.newMinePersonalInfoPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(PersonalInfoActivity arg0) {
      injectPersonalInfoActivity(arg0);
    }

    /**
     * Returns the activity after both base-class writes.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This presenter write comes after the fragment injector write, as in every other activity
      // here.
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getMinePersonalInfoPresenter());
      return instance;
    }
  }

  /**
   * Builder for ModifyActivity. A new one is made per injection.
   */
  private final class ModifyActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesModifyActivityInjector
          .ModifyActivitySubcomponent.Builder {
    private ModifyActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesModifyActivityInjector
            .ModifyActivitySubcomponent
        build() {
      // Unseeded build() throws IllegalStateException naming ModifyActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ModifyActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModifyActivity instance) {
      // Stores the activity after checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ModifyActivity with a new ModifyPresenter.
   */
  private final class ModifyActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesModifyActivityInjector
          .ModifyActivitySubcomponent {
    private ModifyActivitySubcomponentImpl(ModifyActivitySubcomponentBuilder builder) {}

    /**
     * No fragment factories are registered, and a new injector is returned each time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Builds a ModifyPresenter over the shared DataManager. The presenter itself is not shared.
     */
    private ModifyPresenter getModifyPresenter() {
      return ModifyPresenter_Factory.newModifyPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ModifyActivity arg0) {
      injectModifyActivity(arg0);
    }

    /**
     * Same two-step injection as the other activities: fragment injector, then presenter.
     */
    private ModifyActivity injectModifyActivity(ModifyActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
      return instance;
    }
  }

  /**
   * Builder for CommonWebActivity, seeded with the activity before build().
   */
  private final class CommonWebActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesCommonWebActivityInjector
          .CommonWebActivitySubcomponent.Builder {
    private CommonWebActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesCommonWebActivityInjector
            .CommonWebActivitySubcomponent
        build() {
      // Throws IllegalStateException naming CommonWebActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommonWebActivity.class.getCanonicalName() + " must be set");
      }
      return new CommonWebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonWebActivity instance) {
      // Null activity fails immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a CommonWebActivity with a new CommonWebPresenter.
   */
  private final class CommonWebActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesCommonWebActivityInjector
          .CommonWebActivitySubcomponent {
    private CommonWebActivitySubcomponentImpl(CommonWebActivitySubcomponentBuilder builder) {}

    /**
     * Empty fragment map again. A new injector object is made per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Presenter per call, DataManager shared across the app.
     */
    private CommonWebPresenter getCommonWebPresenter() {
      return CommonWebPresenter_Factory.newCommonWebPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(CommonWebActivity arg0) {
      injectCommonWebActivity(arg0);
    }

    /**
     * Sets both BaseActivity fields and returns the activity.
     */
    private CommonWebActivity injectCommonWebActivity(CommonWebActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getCommonWebPresenter());
      return instance;
    }
  }

  /**
   * Builder for FeedbackActivity, obtained from feedbackActivitySubcomponentBuilderProvider.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesFeedbackActivityInjector
          .FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesFeedbackActivityInjector
            .FeedbackActivitySubcomponent
        build() {
      // Missing seed leads to IllegalStateException naming FeedbackActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      // Null activity rejected before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a FeedbackActivity with a new FeedbackPresenter.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesFeedbackActivityInjector
          .FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    /**
     * No fragment types are mapped, so fragment injection finds nothing here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New FeedbackPresenter on every inject, always given the same cached DataManager.
     */
    private FeedbackPresenter getFeedbackPresenter() {
      return FeedbackPresenter_Factory.newFeedbackPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    /**
     * Fragment injector, then presenter, then returns the instance.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
      return instance;
    }
  }

  /**
   * Builder for AboutActivity, whose presenter is MineAboutPresenter.
   */
  private final class AboutActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAboutActivityInjector
          .AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAboutActivityInjector
            .AboutActivitySubcomponent
        build() {
      // Unseeded build() throws IllegalStateException naming AboutActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      // checkNotNull rejects a null activity here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an AboutActivity with a new MineAboutPresenter.
   */
  private final class AboutActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAboutActivityInjector
          .AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {}

    /**
     * Fresh injector over an empty map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * MineAboutPresenter serves AboutActivity. It is a new instance per call over the shared
     * DataManager.
     */
    private MineAboutPresenter getMineAboutPresenter() {
      return MineAboutPresenter_Factory.newMineAboutPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    /**
     * Writes both base-class fields in the usual order and returns the activity.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMineAboutPresenter());
      return instance;
    }
  }

  /**
   * Builder for AboutDeskTopActivity, paired with MineAboutDesktopPresenter.
   */
  private final class AboutDeskTopActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector
          .AboutDeskTopActivitySubcomponent.Builder {
    private AboutDeskTopActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector
            .AboutDeskTopActivitySubcomponent
        build() {
      // Missing seed stops here with IllegalStateException naming AboutDeskTopActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AboutDeskTopActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutDeskTopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutDeskTopActivity instance) {
      // Null is refused before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an AboutDeskTopActivity with a new MineAboutDesktopPresenter.
   */
  private final class AboutDeskTopActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector
          .AboutDeskTopActivitySubcomponent {
    /**
     * The builder argument is not kept.
     */
    private AboutDeskTopActivitySubcomponentImpl(
        AboutDeskTopActivitySubcomponentBuilder builder) {}

    /**
     * Empty fragment map, so nothing fragment-related can be injected via this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New presenter per call over the shared DataManager.
     */
    private MineAboutDesktopPresenter getMineAboutDesktopPresenter() {
      return MineAboutDesktopPresenter_Factory.newMineAboutDesktopPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AboutDeskTopActivity arg0) {
      injectAboutDeskTopActivity(arg0);
    }

    /**
     * Fragment injector, then presenter, into BaseActivity fields, and returns the instance.
     */
    private AboutDeskTopActivity injectAboutDeskTopActivity(AboutDeskTopActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMineAboutDesktopPresenter());
      return instance;
    }
  }

  /**
   * Builder for FeedbackRecordActivity, used for one injection only.
   */
  private final class FeedbackRecordActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector
          .FeedbackRecordActivitySubcomponent.Builder {
    private FeedbackRecordActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector
            .FeedbackRecordActivitySubcomponent
        build() {
      // Throws IllegalStateException naming FeedbackRecordActivity when no seed was set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeedbackRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackRecordActivity instance) {
      // Null activity rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a FeedbackRecordActivity with a new FeedbackRecordPresenter.
   */
  private final class FeedbackRecordActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector
          .FeedbackRecordActivitySubcomponent {
    private FeedbackRecordActivitySubcomponentImpl(
        FeedbackRecordActivitySubcomponentBuilder builder) {}

    /**
     * A new injector with no fragment factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * FeedbackRecordPresenter is built fresh, sharing the cached DataManager.
     */
    private FeedbackRecordPresenter getFeedbackRecordPresenter() {
      return FeedbackRecordPresenter_Factory.newFeedbackRecordPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(FeedbackRecordActivity arg0) {
      injectFeedbackRecordActivity(arg0);
    }

    /**
     * Same fixed order of writes as elsewhere, and returns the activity.
     */
    private FeedbackRecordActivity injectFeedbackRecordActivity(
        FeedbackRecordActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackRecordPresenter());
      return instance;
    }
  }

  /**
   * Builder for ForgetEmailActivity, seeded then built.
   */
  private final class ForgetEmailActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesForgetEmailActivityInjector
          .ForgetEmailActivitySubcomponent.Builder {
    private ForgetEmailActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesForgetEmailActivityInjector
            .ForgetEmailActivitySubcomponent
        build() {
      // Missing seed leads to IllegalStateException naming ForgetEmailActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgetEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetEmailActivity instance) {
      // Stores the activity only after checkNotNull passes.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ForgetEmailActivity with a new ForgetEmailPresenter.
   */
  private final class ForgetEmailActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesForgetEmailActivityInjector
          .ForgetEmailActivitySubcomponent {
    private ForgetEmailActivitySubcomponentImpl(ForgetEmailActivitySubcomponentBuilder builder) {}

    /**
     * Empty fragment map. A new injector object is made on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New ForgetEmailPresenter per injection over the shared DataManager.
     */
    private ForgetEmailPresenter getForgetEmailPresenter() {
      return ForgetEmailPresenter_Factory.newForgetEmailPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ForgetEmailActivity arg0) {
      injectForgetEmailActivity(arg0);
    }

    /**
     * Both base-class fields set, fragment injector first, and returns the activity.
     */
    private ForgetEmailActivity injectForgetEmailActivity(ForgetEmailActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getForgetEmailPresenter());
      return instance;
    }
  }

  /**
   * Builder for ForgetCodeActivity, created per injection by its provider.
   */
  private final class ForgetCodeActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesForgetCodeActivityInjector
          .ForgetCodeActivitySubcomponent.Builder {
    private ForgetCodeActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesForgetCodeActivityInjector
            .ForgetCodeActivitySubcomponent
        build() {
      // Unseeded build() throws IllegalStateException naming ForgetCodeActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgetCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetCodeActivity instance) {
      // A null activity fails here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ForgetCodeActivity with a new ForgetCodePresenter.
   */
  private final class ForgetCodeActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesForgetCodeActivityInjector
          .ForgetCodeActivitySubcomponent {
    private ForgetCodeActivitySubcomponentImpl(ForgetCodeActivitySubcomponentBuilder builder) {}

    /**
     * No fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * Presenter per call, with the component-wide DataManager.
     */
    private ForgetCodePresenter getForgetCodePresenter() {
      return ForgetCodePresenter_Factory.newForgetCodePresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ForgetCodeActivity arg0) {
      injectForgetCodeActivity(arg0);
    }

    /**
     * Sets the fragment injector, then the presenter, and returns the activity.
     */
    private ForgetCodeActivity injectForgetCodeActivity(ForgetCodeActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getForgetCodePresenter());
      return instance;
    }
  }

  /**
   * Builder for ForgetPwdActivity. It must be seeded before build().
   */
  private final class ForgetPwdActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesForgetPwdActivityInjector
          .ForgetPwdActivitySubcomponent.Builder {
    private ForgetPwdActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesForgetPwdActivityInjector
            .ForgetPwdActivitySubcomponent
        build() {
      // Missing seed stops here with IllegalStateException naming ForgetPwdActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgetPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPwdActivity instance) {
      // Null activity rejected before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ForgetPwdActivity with a new ForgetPwdPresenter.
   */
  private final class ForgetPwdActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesForgetPwdActivityInjector
          .ForgetPwdActivitySubcomponent {
    private ForgetPwdActivitySubcomponentImpl(ForgetPwdActivitySubcomponentBuilder builder) {}

    /**
     * Fresh injector over an empty fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New ForgetPwdPresenter each call, sharing the cached DataManager.
     */
    private ForgetPwdPresenter getForgetPwdPresenter() {
      return ForgetPwdPresenter_Factory.newForgetPwdPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ForgetPwdActivity arg0) {
      injectForgetPwdActivity(arg0);
    }

    /**
     * Same two writes into BaseActivity fields, and returns the activity.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdPresenter());
      return instance;
    }
  }

  /**
   * Builder for SelectDeviceActivity, the last of the nineteen activity builders.
   */
  private final class SelectDeviceActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesSelectDeviceActivityInjector
          .SelectDeviceActivitySubcomponent.Builder {
    private SelectDeviceActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesSelectDeviceActivityInjector
            .SelectDeviceActivitySubcomponent
        build() {
      // Throws IllegalStateException naming SelectDeviceActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectDeviceActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectDeviceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectDeviceActivity instance) {
      // checkNotNull refuses a null activity here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a SelectDeviceActivity with a new SelectDevicePresenter.
   */
  private final class SelectDeviceActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesSelectDeviceActivityInjector
          .SelectDeviceActivitySubcomponent {
    private SelectDeviceActivitySubcomponentImpl(SelectDeviceActivitySubcomponentBuilder builder) {}

    /**
     * Empty fragment map, so this injector has no fragment factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
                      emptyMap());
    }

    /**
     * New SelectDevicePresenter per inject, over the one DataManager every other presenter also
     * gets.
     */
    private SelectDevicePresenter getSelectDevicePresenter() {
      return SelectDevicePresenter_Factory.newSelectDevicePresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(SelectDeviceActivity arg0) {
      injectSelectDeviceActivity(arg0);
    }

    /**
     * Fragment injector first, presenter second, both on BaseActivity's fields, then returns the
     * same activity.
     */
    private SelectDeviceActivity injectSelectDeviceActivity(SelectDeviceActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSelectDevicePresenter());
      return instance;
    }
  }
}
