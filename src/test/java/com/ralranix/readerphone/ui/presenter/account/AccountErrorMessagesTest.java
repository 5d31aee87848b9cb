package com.ralranix.readerphone.ui.presenter.account;

import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.HttpHelper;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.ui.contract.account.AccountLoginContract;
import com.ralranix.readerphone.ui.contract.account.AccountRegisterContract;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Login and registration show the message of the server's result code, or the server's own text. */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorMessagesTest {

    private final List<String> shown = new ArrayList<>();

    @Test
    public void eachResultCodeShowsItsMessage() throws Exception {
        int[][] codeToMessage = {{5, R.string.error_username_password_incorrect}, {6, R.string.error_user_no},
                {10, R.string.error_not_registered}, {12, R.string.error_code_verification_wrong},
                {13, R.string.error_code_second_err}, {14, R.string.error_code_hour_err},
                {21, R.string.error_mail_name_exist}, {22, R.string.error_mail_error},
                {23, R.string.error_mail_isnull}, {24, R.string.error_to_mail_error},
                {25, R.string.error_mail_not_null}, {26, R.string.error_code_null},
                {27, R.string.error_password_null}, {10000, 0}, {99, 0}, {-1, R.string.error_network_exception}};
        for (int[] pair : codeToMessage) {
            Observable<?> answer = pair[0] < 0 ? Observable.error(new ConnectException())
                    : Observable.just(new Gson().fromJson("{\"code\":" + pair[0] + ",\"message\":\"server text\"}", BaseResponse.class));
            DataManager manager = new DataManager((HttpHelper) Proxy.newProxyInstance(HttpHelper.class.getClassLoader(),
                    new Class<?>[]{HttpHelper.class}, (proxy, method, args) -> answer), null);
            AccountLoginPresenter login = new AccountLoginPresenter(manager);
            login.attachView(view(AccountLoginContract.View.class));
            login.login(null, "ann@example.com", "anna1");
            AccountRegisterPresenter register = new AccountRegisterPresenter(manager);
            register.attachView(view(AccountRegisterContract.View.class));
            register.register("Japan", "ann@example.com", "anna1");
            waitFor(() -> shown.size() == 2);
            String message = "false " + (pair[1] == 0 ? "server text" : RuntimeEnvironment.getApplication().getString(pair[1]));
            assertEquals("code " + pair[0], Arrays.asList(message, message), shown);
            shown.clear();
        }
    }

    /** A screen that records what loginResult / registerResult receive. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().endsWith("Result")) {
                shown.add(args[0] + " " + args[1]);
            }
            return null;
        }));
    }
}
