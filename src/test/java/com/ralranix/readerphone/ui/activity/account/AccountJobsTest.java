/*
 * Drives the account screens as a user does: sign-in, sign-out, registration, the country picker,
 * the agreement pages and the forgotten-password steps. Accounts and mailed codes go through the
 * stub server. Screens are chained by clicking and then taking the next started activity.
 * Activities that Robolectric only records as started are built by hand from their intents, and
 * their results are passed back through receiveResult. Buttons guarded against repeat clicks are
 * pressed through tap, which first waits more than a second. Typing goes through type, so the
 * fields' input filters shape the text just as a keyboard's input would.
 */
package com.ralranix.readerphone.ui.activity.account;

import static com.ralranix.readerphone.JobTestSupport.next;
import static com.ralranix.readerphone.JobTestSupport.signIn;
import static com.ralranix.readerphone.JobTestSupport.str;
import static com.ralranix.readerphone.JobTestSupport.text;
import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static com.ralranix.readerphone.JobTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.activity.guide.GuideStartActivity;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;
import com.ralranix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** The account jobs run as a user runs them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void signInAfterSignOut() throws Exception {
        // signIn must land on the guide start screen, the path taken for an account's first login.
        Activity guide = signIn("ann@example.com", "anna1");
        assertTrue(guide instanceof GuideStartActivity);
        // A non-empty token saved under "user_token" shows that the sign-in reached the server and
        // was stored.
        assertFalse(SPUtils.getString("user_token", "").isEmpty());
        guide.findViewById(R.id.tv_skip).performClick();
        Activity home = next(guide, HomePageActivity.class);
        shadowOf(home).getNextStartedActivity(); // its permission request
        home.findViewById(R.id.ib_mine).performClick();
        Activity mine = next(home, MineHomeActivity.class);
        mine.findViewById(R.id.rel_sign_out).performClick();
        Activity login = next(mine, AccountLoginActivity.class);
        // Signing out leaves the last account's email filled in on the login screen.
        assertEquals("ann@example.com", text(login, R.id.et_email));

        type(login, R.id.et_pwd, "a b!c😀");
        // The password filter drops the space, the "!" and the emoji, so "a b!c😀" keeps only
        // "abc". Three characters keep the length alert visible and the sign button disabled.
        assertEquals("abc", text(login, R.id.et_pwd));
        assertTrue(login.findViewById(R.id.tv_alert_pwd).isShown());
        assertFalse(login.findViewById(R.id.btn_sign).isEnabled());
        type(login, R.id.et_pwd, "wrong12345678");
        // The thirteen-character input is cut to its first twelve characters, so the field caps
        // the password at twelve.
        assertEquals("wrong1234567", text(login, R.id.et_pwd));
        tap(login, R.id.btn_sign);
        // The server rejects a known email with a wrong password, and a different error is shown
        // for an unknown email below.
        waitToast(str(R.string.error_username_password_incorrect));
        type(login, R.id.et_email, "nobody@example.com");
        tap(login, R.id.btn_sign);
        waitToast(str(R.string.error_not_registered));
        // Focus has to be on the email field first: the account-error toast is only checked once
        // focus leaves it for the password field.
        login.findViewById(R.id.et_email).requestFocus();
        type(login, R.id.et_email, "ann@example");
        assertFalse(login.findViewById(R.id.btn_sign).isEnabled());
        login.findViewById(R.id.et_pwd).requestFocus();
        assertEquals(str(R.string.alert_account_error), ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.ib_arrow).performClick(); // the accounts stored by login
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_list);
        // The list fills asynchronously. Only the account that actually signed in is expected as a
        // row, so the failed attempts with other emails are not kept.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertEquals("ann@example.com", text(login, R.id.et_email));
        type(login, R.id.et_pwd, "anna1");
        tap(login, R.id.btn_sign);
        next(login, HomePageActivity.class); // not the first login any more
        // A successful login closes the login screen rather than leaving it on the back stack.
        assertTrue(login.isFinishing());
    }

    @Test
    public void register() throws Exception {
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // The email typed on the login screen is carried to the register screen when sign-up is
        // opened.
        type(login, R.id.et_email, "bob@example.com");
        login.findViewById(R.id.tv_sign_up).performClick();
        Activity register = next(login, AccountRegisterActivity.class);
        assertEquals("bob@example.com", text(register, R.id.et_email));
        // A three-character password shows the length alert, matching the rule seen on the login
        // screen.
        type(register, R.id.et_pwd, "bob");
        assertTrue(register.findViewById(R.id.tv_alert_pwd).isShown());
        type(register, R.id.et_pwd, "bob 2!");
        // The same filter applies here: "bob 2!" loses its space and "!" and becomes "bob2".
        assertEquals("bob2", text(register, R.id.et_pwd));
        // The register button stays disabled until the agreement box is checked on the next line.
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        register.findViewById(R.id.cb_agreement).performClick();
        tap(register, R.id.btn_register);
        Activity signIn = next(register, AccountLoginActivity.class);
        assertTrue(register.isFinishing());
        // A successful registration goes back to login, and that login counts as a first login, so
        // it continues to the guide start screen.
        next(signIn, GuideStartActivity.class);

        // A fresh login screen prefills the last account, bob, so registering again with it must
        // hit the server's duplicate-name error.
        login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_sign_up).performClick(); // with the last account name
        register = next(login, AccountRegisterActivity.class);
        type(register, R.id.et_pwd, "other");
        register.findViewById(R.id.cb_agreement).performClick();
        tap(register, R.id.btn_register);
        waitToast(str(R.string.error_mail_name_exist));
    }

    @Test
    public void countryPicker() throws Exception {
        Activity register = Robolectric.buildActivity(AccountRegisterActivity.class).setup().get();
        TextView area = register.findViewById(R.id.tv_area_name);
        // openPicker returns only once at least four rows are laid out, so rows 0, 2 and 3 used
        // below exist.
        Activity picker = openPicker(register);
        RecyclerView list = picker.findViewById(R.id.rv_country);
        // The adapter holds all 22 countries even though only the laid-out rows are children; row
        // 0 shows Australia with its dial code.
        assertEquals(22, list.getAdapter().getItemCount()); // assets/countries.json
        assertEquals("Australia", text(list.getChildAt(0), R.id.tv_country_name));
        assertEquals("+61", text(list.getChildAt(0), R.id.tv_country_code));
        picker.onBackPressed(); // back without a choice
        returnResult(register, picker);
        // Backing out returns no usable choice, so the area label stays empty instead of showing a
        // stale or default country.
        assertEquals("", area.getText().toString());

        // The picker finishes after each result, so a new one is opened for each choice.
        picker = openPicker(register);
        ((RecyclerView) picker.findViewById(R.id.rv_country)).getChildAt(2).performClick();
        // Row 2 of the list is Canada.
        returnResult(register, picker);
        assertEquals("Canada", area.getText().toString());
        picker = openPicker(register);
        ((RecyclerView) picker.findViewById(R.id.rv_country)).getChildAt(3).performClick();
        // Row 3 is China. A second choice replaces the first rather than being appended.
        returnResult(register, picker);
        assertEquals("China", area.getText().toString());
    }

    @Test
    public void agreementPages() throws Exception {
        Activity register = Robolectric.buildActivity(AccountRegisterActivity.class).setup().get();
        Spanned agreement = (Spanned) ((TextView) register.findViewById(R.id.tv_agreement)).getText();
        // The agreement text carries exactly three clickable spans, one per document.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            // The span's own text picks the expected page. The privacy label maps to the privacy
            // URL, the announcements label to the announcements URL, and any other label to the
            // user statement URL. That page's title must equal the label.
            String label = agreement.subSequence(agreement.getSpanStart(link), agreement.getSpanEnd(link)).toString();
            link.onClick(register.findViewById(R.id.tv_agreement));
            assertPage(register, label.equals(str(R.string.agreement_label_privacy)) ? HttpConstants.USER_AGREEMENT_PRIVACY_URL
                    : label.equals(str(R.string.agreement_label_announcements)) ? HttpConstants.USER_AGREEMENT_JP_ANNOUNCEMENTS_URL
                    : HttpConstants.USER_AGREEMENT_USER_STATEMENT_URL, label);
        }
        // The step views outside the agreement text open the same pages: step 02 opens the user
        // statement and step 04 opens the privacy page.
        register.findViewById(R.id.step_02).performClick();
        assertPage(register, HttpConstants.USER_AGREEMENT_USER_STATEMENT_URL, str(R.string.agreement_label_user_statement));
        register.findViewById(R.id.step_04).performClick();
        assertPage(register, HttpConstants.USER_AGREEMENT_PRIVACY_URL, str(R.string.agreement_label_privacy));
    }

    @Test
    public void forgottenPassword() throws Exception {
        // Registers and signs in cat first, so the account exists and is the last one used.
        signIn("cat@example.com", "oldpw");
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Activity email = next(login, ForgetEmailActivity.class);
        // The reset flow starts with the last signed-in email filled in.
        assertEquals("cat@example.com", text(email, R.id.et_email));
        type(email, R.id.et_email, "cat@example");
        // A malformed address disables submit before any request is sent.
        assertFalse(email.findViewById(R.id.btn_submit).isEnabled());
        type(email, R.id.et_email, "nobody@example.com");
        tap(email, R.id.btn_submit);
        waitToast(str(R.string.error_not_registered));
        type(email, R.id.et_email, "cat@example.com");
        tap(email, R.id.btn_submit);
        Activity code = next(email, ForgetCodeActivity.class);
        // The stub server keeps the last code it mailed to each address. The test reads it instead
        // of an inbox.
        String first = StubServer.startOnce().lastMailedCode("cat@example.com");
        assertNotNull(first);

        // A five-digit guess that is not the mailed code must be refused with the wrong-code
        // toast.
        type(code, R.id.et_code, "12345");
        tap(code, R.id.btn_submit);
        waitToast(str(R.string.error_code_verification_wrong));
        code.findViewById(R.id.tv_resend).performClick();
        // Resending makes the server mail a new code. The wait ends only when the stored code
        // changes, so the next line types the fresh code and not the first one.
        waitFor(() -> !first.equals(StubServer.startOnce().lastMailedCode("cat@example.com")));
        type(code, R.id.et_code, StubServer.startOnce().lastMailedCode("cat@example.com"));
        tap(code, R.id.btn_submit);
        Activity pwd = next(code, ForgetPwdActivity.class);

        TextView alert = pwd.findViewById(R.id.tv_alert_pwd);
        type(pwd, R.id.et_new_pwd, "new1");
        type(pwd, R.id.et_confirm_pwd, "new2");
        // "new1" against "new2" shows the mismatch message in the shared alert view.
        assertEquals(str(R.string.forget_pwd_not_same), alert.getText().toString());
        // Correcting the new password to match the confirmation enables submit.
        type(pwd, R.id.et_new_pwd, "new2");
        // Matching passwords of four characters are accepted.
        assertTrue(pwd.findViewById(R.id.btn_submit).isEnabled());
        type(pwd, R.id.et_new_pwd, "new");
        type(pwd, R.id.et_confirm_pwd, "new");
        // Three-character passwords that match still fail the length rule. The same alert view
        // then shows the length message and submit is disabled.
        assertEquals(str(R.string.alert_pwd_error), alert.getText().toString());
        assertTrue(alert.isShown());
        assertFalse(pwd.findViewById(R.id.btn_submit).isEnabled());
        type(pwd, R.id.et_new_pwd, "new1");
        type(pwd, R.id.et_confirm_pwd, "new 1");
        // "new 1" is filtered to "new1", which matches the new password, so the alert hides.
        assertFalse(alert.isShown());
        tap(pwd, R.id.btn_submit);
        waitToast(str(R.string.common_success_pwd));
        // Success closes all three reset screens and returns to the login screen that started
        // them.
        assertTrue(pwd.isFinishing() && code.isFinishing() && email.isFinishing());
        assertFalse(login.isFinishing());

        type(login, R.id.et_pwd, "oldpw");
        tap(login, R.id.btn_sign);
        // The old password no longer works after the reset, and the new one signs in.
        waitToast(str(R.string.error_username_password_incorrect));
        type(login, R.id.et_pwd, "new1");
        tap(login, R.id.btn_sign);
        next(login, HomePageActivity.class);
    }

    private static Activity openPicker(Activity register) throws Exception {
        tap(register, R.id.rel_area);
        ShadowActivity.IntentForResult started = shadowOf(register).getNextStartedActivityForResult();
        // The register screen opens the picker for a result with request code 10001. The result is
        // routed back under that code.
        assertEquals(10001, started.requestCode);
        // Robolectric only records the start, so the picker is built from the recorded intent to
        // receive the same extras.
        Activity picker = Robolectric.buildActivity(CountryPickerActivity.class, started.intent).setup().get();
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rv_country)).getChildCount() > 3);
        return picker;
    }

    private static void returnResult(Activity register, Activity picker) {
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and data into the register screen's result handling, as
        // the system would when the picker closes.
        shadowOf(register).receiveResult(new android.content.Intent(register, CountryPickerActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void assertPage(Activity register, String url, String title) throws Exception {
        Activity page = next(register, AgreementWebActivity.class);
        // The agreement screen must load the expected URL into its WebView and show the matching
        // title.
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(title, text(page, R.id.tv_title));
    }

    /** Replaces the field's text as typing does (through its input filters). */
    private static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        // Clearing first means length and character filters judge only the new text, not text left
        // over from an earlier call.
        edit.setText("");
        edit.append(text);
    }

    /** Taps a button that takes one click a second. */
    private static void tap(Activity activity, int id) throws Exception {
        // 1100 ms is just over the one-second guard, so the click is not dropped as a repeat of
        // the previous tap.
        Thread.sleep(1100);
        activity.findViewById(id).performClick();
    }
}
