/*
 * Tests the screens behind the home page's "mine" button under Robolectric against the stub
 * server: the personal home's rows, the web pages, personal info and its modify screen, feedback,
 * and feedback history. Most tests sign in a new mail address through mineHome, so each account
 * starts with an empty profile. A test then clicks a row, captures the started intent with opens,
 * and builds that screen with open. Results are checked in three places: the text and toasts on
 * screen, the local database behind AppApplication.getDb(), and the server itself, through the
 * records query or a fresh sign-in. The stored user_token and the static deviceType are
 * process-wide and carry across screens.
 */
package com.ralranix.readerphone.ui.activity.mine;

import static com.ralranix.readerphone.JobTestSupport.click;
import static com.ralranix.readerphone.JobTestSupport.next;
import static com.ralranix.readerphone.JobTestSupport.post;
import static com.ralranix.readerphone.JobTestSupport.signIn;
import static com.ralranix.readerphone.JobTestSupport.str;
import static com.ralranix.readerphone.JobTestSupport.text;
import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static com.ralranix.readerphone.JobTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.common.CommonWebActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs behind the home page's "mine" button, run against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * One password serves every account the tests create. The modify test changes it to newpass9
     * for its own account only.
     */
    private static final String PWD = "pass1234";

    /**
     * mineHome sets this so the sign-out check can see that the home page finishes too.
     */
    private HomePageActivity home;

    /** Signs in, skips the guide to the home page and taps its "mine" button. */
    private MineHomeActivity mineHome(String mail, String pwd) throws Exception {
        // signIn with a new account lands on the guide, and tv_skip leads past it to the home
        // page.
        Activity guide = signIn(mail, pwd);
        click(guide, R.id.tv_skip);
        // next returns the HomePageActivity that the guide's click started, so each click must
        // come before the matching next.
        home = next(guide, HomePageActivity.class);
        click(home, R.id.ib_mine);
        return next(home, MineHomeActivity.class);
    }

    /** Clicks and returns the intent of the screen it opens. */
    private static Intent opens(Activity a, int id) {
        click(a, id);
        // getNextStartedActivity removes the intent from the shadow's queue. The target screen is
        // not created, so the clicked screen stays in front for the next tap.
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so views are laid out and
        // onResume has run before the test reads them.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * setText fires the field's TextWatchers and input filters, so counters and filters react as
     * if the user had typed.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String records() throws Exception {
        // The server is queried with the stored user_token, so the result shows what the server
        // kept rather than what a screen displayed.
        return post(HttpConstants.FEEDBACK_QUERY_INFO_URL.substring(1),
                "{\"overUserId\":\"" + SPUtils.getString("user_token") + "\"}");
    }

    private static Intent modifyIntent(Intent fromInfo, int type) {
        // Copies every extra that personal info put on its intent and replaces only modify_type.
        // This lets one captured intent open each kind of modify screen.
        Bundle b = new Bundle(fromInfo.getExtras());
        b.putInt("modify_type", type);
        return new Intent(RuntimeEnvironment.getApplication(), ModifyActivity.class).putExtras(b);
    }

    @Test
    public void personalHomeShowsTheUserAndOpensEachRow() throws Exception {
        MineHomeActivity mine = mineHome("h6home@example.com", PWD);
        // No name yet: the mail stands in.
        assertEquals("h6home@example.com", text(mine, R.id.tv_user_name));

        // opens only captures intents, so the personal home stays in front and every row can be
        // tapped in turn.
        assertEquals(PersonalInfoActivity.class.getName(), opens(mine, R.id.rel_avatar).getComponent().getClassName());
        // The about row picks its screen from deviceType at click time: 0 opens AboutActivity and
        // 1 opens AboutDeskTopActivity. It is then set back to 0 for the rows and tests that
        // follow.
        SelectDeviceActivity.deviceType = 0;
        assertEquals(AboutActivity.class.getName(), opens(mine, R.id.rel_about).getComponent().getClassName());
        SelectDeviceActivity.deviceType = 1;
        assertEquals(AboutDeskTopActivity.class.getName(), opens(mine, R.id.rel_about).getComponent().getClassName());
        SelectDeviceActivity.deviceType = 0;
        // Instruction and FAQ share CommonWebActivity and differ only in the web_type extra.
        Intent web = opens(mine, R.id.rel_instruction);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("instruction", web.getStringExtra("web_type"));
        assertEquals("faq", opens(mine, R.id.rel_faq).getStringExtra("web_type"));
        assertEquals(FeedbackActivity.class.getName(), opens(mine, R.id.rel_feedback).getComponent().getClassName());

        // Sign-out empties the stored token, opens login, and finishes both the personal home and
        // the home page.
        assertFalse(SPUtils.getString("user_token").isEmpty());
        assertEquals(AccountLoginActivity.class.getName(), opens(mine, R.id.rel_sign_out).getComponent().getClassName());
        assertEquals("", SPUtils.getString("user_token"));
        assertTrue(mine.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void instructionAndFaqLoadTheirPages() throws Exception {
        MineHomeActivity mine = mineHome("h6web@example.com", PWD);
        Intent instruction = opens(mine, R.id.rel_instruction);
        Intent faq = opens(mine, R.id.rel_faq);
        // Each case pairs a locale qualifier with the instruction and FAQ URLs expected under it.
        String[][] cases = {{"", HttpConstants.INSTRUCTION_URL, HttpConstants.FAQ_URL},
                {"ja-rJP", HttpConstants.INSTRUCTION_URL_JP, HttpConstants.FAQ_URL_JP}};
        for (String[] c : cases) {
            // The qualifiers are set before the screens are built, so each screen is created under
            // that locale.
            RuntimeEnvironment.setQualifiers(c[0]);
            for (Object[] page : new Object[][]{{instruction, c[1], R.string.web_title_instruction},
                    {faq, c[2], R.string.web_title_faq},
                    // a web_type the screen does not know shows the FAQ
                    {new Intent(instruction).putExtra("web_type", "help"), c[2], R.string.web_title_faq}}) {
                // A fresh CommonWebActivity is built for each page, so every page reads the
                // current qualifiers when it is created.
                CommonWebActivity web = open(CommonWebActivity.class, (Intent) page[0]).get();
                // getLastLoadedUrl is the shadow WebView's record of loadUrl, so no page is
                // fetched.
                assertEquals(page[1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
                assertEquals(str((Integer) page[2]), text(web, R.id.tv_title));
            }
        }
    }

    @Test
    public void personalInfoShowsTheProfileAndRefreshesOnReturn() throws Exception {
        MineHomeActivity mine = mineHome("h6info@example.com", PWD);
        ActivityController<PersonalInfoActivity> ctl = open(PersonalInfoActivity.class, opens(mine, R.id.rel_avatar));
        PersonalInfoActivity info = ctl.get();
        // no name, no age (0) and no material yet
        assertEquals("h6info@example.com", text(info, R.id.tv_user_name));
        assertEquals("", text(info, R.id.tv_age_range));
        assertEquals("", text(info, R.id.tv_material));
        // The modify screen is told which field to edit by modify_type: 4 is material, and 2
        // (below) is age.
        assertEquals(4, opens(info, R.id.rel_material).getIntExtra("modify_type", 0));

        Intent toAge = opens(info, R.id.rel_age);
        assertEquals(2, toAge.getIntExtra("modify_type", 0));
        RecyclerView list = open(ModifyActivity.class, toAge).get().findViewById(R.id.rv_age_range);
        // Row 1 is the second range. The tap saves at once and toasts success without closing the
        // screen.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        waitToast(str(R.string.mine_modify_success));
        // pause then resume runs onResume again, which re-reads the profile. Row 1 was stored as
        // age 2, which now shows as 18-25.
        ctl.pause().resume();
        assertEquals("18-25", text(info, R.id.tv_age_range));
    }

    @Test
    public void modifyChangesEachFieldAndThePassword() throws Exception {
        String mail = "h6modify@example.com";
        MineHomeActivity mine = mineHome(mail, PWD);
        Intent toInfo = opens(mine, R.id.rel_avatar);
        PersonalInfoActivity info = open(PersonalInfoActivity.class, toInfo).get();

        // age: no stored age selects no row; each tap sends at once and stays
        ModifyActivity age = open(ModifyActivity.class, opens(info, R.id.rel_age)).get();
        RecyclerView list = age.findViewById(R.id.rv_age_range);
        // With no stored age, every check mark is INVISIBLE rather than GONE, so each row keeps
        // its space.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tv_age_checked).getVisibility());
        }
        // The database keeps row + 1, so rows 2 and 4 store ages 3 and 5. The second tap moves the
        // check mark, and the screen stays open throughout.
        for (int row : new int[]{2, 4}) {
            // Clearing the last toast means waitToast can only match the toast this tap produces.
            ShadowToast.reset();
            click(list.findViewHolderForAdapterPosition(row).itemView);
            waitToast(str(R.string.mine_modify_success));
            assertFalse(age.isFinishing());
            assertEquals(row + 1, AppApplication.getDb().userDataDao().queryUserByName(mail).getAge());
            assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tv_age_checked).getVisibility());
        }

        // material, name and region: trimmed text is sent and the screen closes; blank text is refused
        Intent fromInfo = opens(info, R.id.rel_material);
        // Each entry holds a modify_type, the text to send, and the toast for blank input: 4 is
        // material, 1 is name and 3 is region.
        Object[][] fields = {{4, "  Novels ", R.string.mine_modify_material_empty},
                {1, "Hana", R.string.mine_modify_name_empty},
                {3, "Osaka", R.string.mine_modify_district_empty}};
        for (Object[] f : fields) {
            ModifyActivity m = open(ModifyActivity.class, modifyIntent(fromInfo, (Integer) f[0])).get();
            // Three spaces count as blank, so the first tap only shows the field's empty message.
            type(m, R.id.et_content, "   ");
            click(m, R.id.rel_complete);
            assertEquals(str((Integer) f[2]), ShadowToast.getTextOfLatestToast());
            type(m, R.id.et_content, (String) f[1]);
            click(m, R.id.rel_complete);
            // A valid save closes the screen, and waitFor covers the server round trip before the
            // toast is read.
            waitFor(m::isFinishing);
            assertEquals(str(R.string.mine_modify_success), ShadowToast.getTextOfLatestToast());
        }
        // A new personal home reads the saved name, so Hana now shows where the mail stood before.
        assertEquals("Hana", text(open(MineHomeActivity.class, new Intent()).get(), R.id.tv_user_name));

        // password: a wrong old one shows the server's message, the right one changes it
        ModifyActivity pwd = open(ModifyActivity.class, modifyIntent(fromInfo, 5)).get();
        type(pwd, R.id.et_origin_pwd, "wrong99");
        type(pwd, R.id.et_new_pwd, "newpass9");
        click(pwd, R.id.btn_confirm);
        // The server's own error text becomes the toast, and the screen stays open for another
        // try.
        waitToast("original password incorrect");
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.et_origin_pwd, PWD);
        click(pwd, R.id.btn_confirm);
        waitFor(pwd::isFinishing);
        assertEquals(str(R.string.mine_modify_success), ShadowToast.getTextOfLatestToast());

        // the server kept it all: a fresh login with the new password brings it back
        AppApplication.getDb().userDataDao().clearAllTable();
        // For an account that has been used before, signIn lands on the home page rather than the
        // guide.
        Activity home = signIn(mail, "newpass9");
        assertEquals(HomePageActivity.class, home.getClass());
        click(home, R.id.ib_mine);
        MineHomeActivity again = next(home, MineHomeActivity.class);
        assertEquals("Hana", text(again, R.id.tv_user_name));
        click(again, R.id.rel_avatar);
        PersonalInfoActivity info2 = next(again, PersonalInfoActivity.class);
        // 46-60 is the last tapped row, 4, which was stored as age 5.
        assertEquals("46-60", text(info2, R.id.tv_age_range));
        // Novels appears without its surrounding spaces, so the text was trimmed before it was
        // sent.
        assertEquals("Novels", text(info2, R.id.tv_material));
        assertEquals("Osaka", AppApplication.getDb().userDataDao().queryUserByName(mail).getRegion());
    }

    @Test
    public void feedbackSendsTheChosenTypeAndText() throws Exception {
        MineHomeActivity mine = mineHome("h6feedback@example.com", PWD);
        Intent toFeedback = opens(mine, R.id.rel_feedback);
        // The chips must match this array in count and in order.
        String[] labels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.feedback_type_array);
        // Each send pairs a chip index with its text. The server stores the type as the index plus
        // one, so chip 1 becomes type 2 and chip 4 becomes type 5.
        Object[][] sends = {{1, "Wifi drops"}, {4, "  Dark mode please  "}};
        for (Object[] s : sends) {
            int chip = (Integer) s[0];
            // Each round rebuilds the screen from the same captured intent, so no chip or text
            // carries over.
            FeedbackActivity fb = open(FeedbackActivity.class, toFeedback).get();
            ViewGroup chips = fb.findViewById(R.id.flex_layout);
            View submit = fb.findViewById(R.id.btn_confirm);
            assertEquals(labels.length, chips.getChildCount());
            click(chips.getChildAt(chip));
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], ((TextView) chips.getChildAt(i).findViewById(R.id.tv_problem_type)).getText());
                // Only the tapped chip shows its check and the others are GONE, so just one type
                // is chosen at a time.
                assertEquals(i == chip ? View.VISIBLE : View.GONE,
                        chips.getChildAt(i).findViewById(R.id.iv_checked).getVisibility());
            }
            // Choosing a chip is not enough: submit stays off until there is text.
            assertFalse(submit.isEnabled());
            // whitespace only: the button comes on, but a tap sends nothing
            type(fb, R.id.et_feedback_content, "   ");
            assertTrue(submit.isEnabled());
            click(submit);
            // The refused tap also turns the button off until the text changes again.
            assertFalse(submit.isEnabled());
            type(fb, R.id.et_feedback_content, (String) s[1]);
            // The counter counts the raw text, spaces included: 20 characters for "  Dark mode
            // please  ".
            assertEquals(((String) s[1]).length() + "/200", text(fb, R.id.tv_sum_text));
            click(submit);
            waitToast(str(R.string.common_success));
            waitFor(fb::isFinishing);
            // Clearing toasts stops the next round's waitToast from matching this round's success.
            ShadowToast.reset();
        }
        String stored = records();
        // The stored content is trimmed, and versionNum is the app's 2.4.3.
        assertTrue(stored, stored.contains("\"type\":5,\"content\":\"Dark mode please\""));
        assertTrue(stored, stored.contains("\"type\":2,\"content\":\"Wifi drops\""));
        assertTrue(stored, stored.contains("\"versionNum\":\"2.4.3\""));
        // Splitting on the id key gives one more piece than there are records. So this counts
        // exactly the two real sends, with nothing from the blank taps.
        assertEquals(2, stored.split("\"id\"").length - 1);

        FeedbackActivity fb = open(FeedbackActivity.class, toFeedback).get();
        assertEquals(FeedbackRecordActivity.class.getName(),
                opens(fb, R.id.tv_feedback_history).getComponent().getClassName());
    }

    @Test
    public void feedbackHistoryShowsTheRecordsOfTheChosenType() throws Exception {
        MineHomeActivity mine = mineHome("h6history@example.com", PWD);
        String token = SPUtils.getString("user_token");
        // Three records go straight to the server: two of type 1 and one of type 3.
        for (String[] r : new String[][]{{"1", "first"}, {"3", "third"}, {"1", "again"}}) {
            post(HttpConstants.FEEDBACK_SUBMIT_INFO_URL, "{\"overUserId\":\"" + token + "\",\"type\":\"" + r[0]
                    + "\",\"content\":\"" + r[1] + "\"}");
        }
        click(mine, R.id.rel_feedback);
        FeedbackActivity fb = next(mine, FeedbackActivity.class);
        click(fb, R.id.tv_feedback_history);
        FeedbackRecordActivity history = next(fb, FeedbackRecordActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_feedback_record);
        // The list fills only after the query returns. It first holds the two type 1 records, so
        // the screen starts on the first chip.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling the main looper runs the pending layout, so the view holder at position 0 exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The record posted last, "again", comes first.
        assertEquals("again", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_record_content));
        ViewGroup chips = history.findViewById(R.id.flex_layout);
        // Chip i filters to type i + 1. Chip 2 gives the single type 3 record and chip 1 gives no
        // type 2 records, at once and with no wait, from the records already loaded.
        click(chips.getChildAt(2));
        assertEquals(1, list.getAdapter().getItemCount());
        click(chips.getChildAt(1));
        assertEquals(0, list.getAdapter().getItemCount());

        // an unknown user: the query fails with the server's message
        SPUtils.putString("user_token", "999999");
        // A new history screen sends its query with the changed token when it is created.
        open(FeedbackRecordActivity.class, new Intent());
        waitToast("user not registered");
    }

    private static String chars(char c, int n) {
        // A new char array is filled with '\0', and replace turns every one into c: chars('a', 3)
        // gives "aaa".
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void feedbackCounterStopsAt200AndSubmitNeedsAChip() throws Exception {
        // The screen is opened with an empty intent and no sign-in, because only its local checks
        // run here.
        FeedbackActivity fb = open(FeedbackActivity.class, new Intent()).get();
        assertEquals("0/200", text(fb, R.id.tv_sum_text));
        type(fb, R.id.et_feedback_content, chars('a', 199));
        assertEquals("199/200", text(fb, R.id.tv_sum_text));
        // Up to 199 characters there is no warning toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Text alone does not enable submit while no chip is chosen.
        assertFalse(fb.findViewById(R.id.btn_confirm).isEnabled());
        // The field's limit cuts 230 characters to 200, and reaching the limit shows the
        // feedback_note toast.
        type(fb, R.id.et_feedback_content, chars('b', 230));
        assertEquals(chars('b', 200), text(fb, R.id.et_feedback_content));
        assertEquals("200/200", text(fb, R.id.tv_sum_text));
        assertEquals(str(R.string.feedback_note), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ageIsStoredCountedFromOne() throws Exception {
        String mail = "h6age@example.com";
        // The personal info screen finds this stored user through account_name, so the test needs
        // no sign-in or server.
        SPUtils.putString("account_name", mail);
        UserDataEntity user = new UserDataEntity();
        user.setMobile(mail);
        // Ages count from 1 and the list has six ranges, so age 7 matches none of them.
        user.setAge(7);
        AppApplication.getDb().userDataDao().insertElement(user);
        // past the list: the label stays empty
        ActivityController<PersonalInfoActivity> ctl = open(PersonalInfoActivity.class, new Intent());
        assertEquals("", text(ctl.get(), R.id.tv_age_range));
        user = AppApplication.getDb().userDataDao().queryUserByName(mail);
        // Age 6 is the last range, row 5, labelled Over 60.
        user.setAge(6);
        AppApplication.getDb().userDataDao().updateElement(user);
        ctl.pause().resume();
        assertEquals("Over 60", text(ctl.get(), R.id.tv_age_range));

        Intent toAge = opens(ctl.get(), R.id.rel_age);
        RecyclerView list = open(ModifyActivity.class, toAge).get().findViewById(R.id.rv_age_range);
        // Row 5 (age 6 minus one) is the only row checked.
        for (int row = 0; row < 6; row++) {
            assertEquals(row == 5 ? View.VISIBLE : View.INVISIBLE, list.findViewHolderForAdapterPosition(row)
                    .itemView.findViewById(R.id.tv_age_checked).getVisibility());
        }
    }

    @Test
    public void shortPasswordsAndBlankTextSendNothing() throws Exception {
        Bundle b = new Bundle();
        // An empty UserBean is enough, because nothing in this test reaches the server.
        b.putSerializable("user_info", new UserBean());
        b.putInt("modify_type", 5);
        ModifyActivity pwd = open(ModifyActivity.class, new Intent().putExtras(b)).get();
        type(pwd, R.id.et_origin_pwd, "a b!");
        // The field drops the space and the '!' as they are typed, leaving "ab", which is too
        // short to send.
        assertEquals("ab", text(pwd, R.id.et_origin_pwd));
        type(pwd, R.id.et_new_pwd, "newpass9");
        click(pwd, R.id.btn_confirm);
        // a request would show the loading dialog at once
        assertNull(ShadowDialog.getLatestDialog());

        // The same bundle is reused with modify_type switched to 3, the region field.
        b.putInt("modify_type", 3);
        ModifyActivity region = open(ModifyActivity.class, new Intent().putExtras(b)).get();
        // Tabs count as blank as well as spaces.
        type(region, R.id.et_content, " \t ");
        click(region, R.id.rel_complete);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(str(R.string.mine_modify_district_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(region.isFinishing());
    }
}
