/*
 * Checks the account requests and RxUtils' reply handling against the stub server: register then
 * login, login with an unregistered mail, and the error codes handleResult produces. setUp builds
 * ApiService from HttpModule's factories in a chain: OkHttp builder to client, Retrofit builder
 * and client to Retrofit, and Retrofit to ApiService. It then hands that service to DataManager.
 * Each request runs through rxSchedulerHelper, then handleResult, and is awaited by idling the
 * main looper.
 */
package com.ralranix.readerphone.core.http;

import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.db.imp.DbHelperImp_Factory;
import com.ralranix.readerphone.core.http.api.ApiService;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.di.module.HttpModule;
import com.ralranix.readerphone.di.module.HttpModule_ProvideApiRetrofitFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideApiServiceFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideClientFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.ralranix.readerphone.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.ralranix.stubserver.StubServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Server calls through DataManager over HttpHelperImpl, joined from HttpModule as DaggerAppComponent
 * joins them, reaching the stub server by the code's own host name (stubs/hosts).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperImplTest {

    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        // Every request needs the stub server running.
        StubServer.startOnce();
        HttpModule module = new HttpModule();
        ApiService apiService = HttpModule_ProvideApiServiceFactory.create(module,
                HttpModule_ProvideApiRetrofitFactory.create(module,
                        HttpModule_ProvideRetrofitBuilderFactory.create(module),
                        HttpModule_ProvideClientFactory.create(module, HttpModule_ProvideOkHttpBuilderFactory.create(module))))
                .get();
        // The database helper comes from its factory so DataManager has both halves, though these
        // tests use only the HTTP half.
        dataManager = new DataManager(new HttpHelperImpl(apiService), DbHelperImp_Factory.newDbHelperImp());
    }

    @Test
    public void loginAfterRegisterComesBackAsTheRegisteredUser() throws Exception {
        // System.nanoTime makes the mail new on each run, so registration does not meet an account
        // the server already holds.
        String mail = "reader" + System.nanoTime() + "@example.com";
        Map<String, String> params = new HashMap<>();
        params.put("area", "Japan");
        params.put("mail", mail);
        params.put("vision", "1");
        params.put("password", "5eb65d433a752f20d1da4eb86c784c8a");
        TestObserver<String> register = request(dataManager.accountRegister(params));
        register.assertNoErrors().assertValueCount(1);

        // Login sends area, mail and password without vision, yet the returned user is expected to
        // carry the vision 1 given at registration.
        params.remove("vision");
        TestObserver<UserBean> login = request(dataManager.accountLogin(params));
        login.assertNoErrors().assertValueCount(1);
        UserBean user = login.values().get(0);
        assertEquals(mail, user.getMail());
        // Register's single value is expected to be the new user's id as text.
        assertEquals(register.values().get(0), String.valueOf(user.getId()));
        assertEquals("Japan", user.getArea());
        assertEquals(1, user.getVision());
    }

    @Test
    public void loginWithUnknownMailFailsWithTheServerCode() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("mail", "nobody" + System.nanoTime() + "@example.com");
        params.put("password", "5eb65d433a752f20d1da4eb86c784c8a");
        TestObserver<UserBean> login = request(dataManager.accountLogin(params));
        login.assertNoValues().assertError(ApiException.class);
        ApiException error = (ApiException) login.errors().get(0);
        // An unregistered mail is expected to arrive as an ApiException carrying the server's code
        // 10 and its message.
        assertEquals(10, error.getCode());
        assertEquals("mail not registered", error.getMessage());
    }

    @Test
    public void successWithoutDataAndRuntimeErrorsReachTheErrorPathWithTheirMessage() {
        BaseResponse<String> response = new Gson().fromJson("{\"code\":10000,\"message\":\"done\"}",
                new TypeToken<BaseResponse<String>>() { }.getType());
        // A reply with code 10000 and no data field is expected to go to onError as an
        // ApiException that keeps that code and message.
        TestObserver<String> observer = Observable.just(response).compose(RxUtils.<String>handleResult()).test();
        observer.assertNoValues().assertError(ApiException.class);
        ApiException error = (ApiException) observer.errors().get(0);
        assertEquals(10000, error.getCode());
        assertEquals("done", error.getMessage());

        // A message that names a code without a number in it keeps the general code.
        observer = Observable.<BaseResponse<String>>error(new IllegalStateException("no code in the reply"))
                .compose(RxUtils.<String>handleResult()).test();
        observer.assertError(ApiException.class);
        error = (ApiException) observer.errors().get(0);
        // A plain exception is expected to become code 1003 while keeping its own message.
        assertEquals(1003, error.getCode());
        assertEquals("no code in the reply", error.getMessage());
    }

    /** Runs the call as the presenters do, idling the main looper until it ends. */
    private static <T> TestObserver<T> request(Observable<BaseResponse<T>> call) throws Exception {
        // Order matters here. Schedulers are set on the raw BaseResponse stream, then handleResult
        // unwraps it to T, and test() subscribes.
        TestObserver<T> observer = call.compose(RxUtils.<BaseResponse<T>>rxSchedulerHelper())
                .compose(RxUtils.<T>handleResult())
                .test();
        // waitFor idles the main looper and polls every 20 ms. It fails after 500 rounds, about 10
        // seconds, if the call never ends.
        waitFor(observer::isTerminated);
        return observer;
    }
}
