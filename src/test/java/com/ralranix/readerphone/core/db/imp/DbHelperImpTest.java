/*
 * Checks the storage rules that DataManager exposes, one table per test: Wi-Fi networks, OCR logs
 * with their fuzzy and paged queries, search history and user data. Each test goes through
 * DataManager backed by a DbHelperImp. It asserts the numbering, keying, ordering and limits the
 * stored rows must follow.
 */
package com.ralranix.readerphone.core.db.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;
import com.ralranix.commonlibrary.db.entity.OcrLogEntity;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.domain.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Storage rules through DataManager over DbHelperImp on the application's Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperImpTest {

    private DataManager dataManager;

    @Before
    public void setUp() {
        // No HTTP helper is passed because these tests call only storage methods.
        dataManager = new DataManager(null, new DbHelperImp());
    }

    @Test
    public void wifiIsNumberedAfterTheLastEntryAndKeyedByName() {
        dataManager.insertWifi("home", "pwd1", 1);
        dataManager.insertWifi("office", "pwd2", 2);
        // A known name only changes the password.
        dataManager.insertWifi("home", "pwd3", 3);
        // An unknown name given to the update is inserted.
        dataManager.updateConfigWifi("cafe", "pwd4", 4);

        List<WifiEntity> all = dataManager.queryTableAll();
        // There are three rows, not four, because the repeated home changed its own row. The
        // expected indexes 1, 2 and 3 come from the last entry plus one, so cafe gets 3 although 4
        // was passed; that 4 is expected as its Wi-Fi type instead.
        assertEquals(3, all.size());
        assertEquals("home", all.get(0).getWifiName());
        assertEquals(1, all.get(0).getIndex());
        assertEquals(2, all.get(1).getIndex());
        assertEquals("cafe", all.get(2).getWifiName());
        assertEquals(3, all.get(2).getIndex());
        assertEquals(4, all.get(2).getWifiType());
        assertEquals("pwd3", dataManager.queryWifiPwd("home"));
        // An unknown name is expected to give an empty string, not null.
        assertEquals("", dataManager.queryWifiPwd("unknown"));
    }

    @Test
    public void ocrLogIsNumberedAfterTheLastRecordAndKeyedByPath() {
        dataManager.insertOcrLog("/img/a.png", "2020-01-01 10:00:00", "first");
        dataManager.insertOcrLog("/img/b.png", "2020-01-02 10:00:00", "second");
        // A stored path only gets its content replaced.
        dataManager.insertOcrLog("/img/a.png", "2020-01-03 10:00:00", "changed");

        OcrLogEntity a = dataManager.queryOcrLogByPath("/img/a.png");
        // a keeps number 1 and its first log time; the repeated insert replaces only the content.
        assertEquals(1, a.getNo());
        assertEquals("changed", a.getContent());
        assertEquals("2020-01-01 10:00:00", a.getTime());
        // The creation time is expected in yyyy-MM-dd HH:mm:ss form and is set by storage, since
        // none of the arguments carries it.
        assertTrue(a.getCreateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // The lookup is by path, not by the log time.
        assertNull(dataManager.queryOcrLogByPath("2020-01-01 10:00:00"));
        assertEquals(2, dataManager.queryOcrLogLastElement().getNo());

        // After the last record is deleted, the next one takes its number again.
        dataManager.deleteOcrLogByPath("/img/b.png");
        // With b (number 2) gone, the last record is a with 1, so c is expected to take 1 + 1 = 2.
        // This call also goes through the overload that takes a text path.
        dataManager.insertOcrLog("/img/c.png", "2020-01-04 10:00:00", "/txt/c.txt", "third");
        OcrLogEntity c = dataManager.queryOcrLogByPath("/img/c.png");
        assertEquals(2, c.getNo());
        assertTrue(c.getCreateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // A page of 10 from page 0 holds a and c, the only two records left.
        assertEquals(2, dataManager.queryLogAtPage(0, 10).size());
    }

    @Test
    public void ocrLogFuzzyAndPagedQueries() {
        String[] contents = {"Apple pie", "banana", "green apple", "cherry", "pineapple"};
        for (int i = 0; i < contents.length; i++) {
            dataManager.insertOcrLog("/img/" + i + ".png", "2020-01-0" + (i + 1), contents[i]);
        }

        // Substring match, ASCII case ignored.
        List<OcrLogEntity> fuzzy = dataManager.queryFuzzLog("APPLE");
        // APPLE matches Apple pie, green apple and pineapple, but not banana or cherry.
        assertEquals(3, fuzzy.size());
        assertTrue(dataManager.queryFuzzLog("kiwi").isEmpty());

        // Newest first; the first argument is the page, counted from 0.
        List<OcrLogEntity> first = dataManager.queryLogAtPage(0, 2);
        assertEquals(2, first.size());
        // The records were inserted in order 0 to 4, so page 0 of size 2 holds the last two
        // inserted, pineapple then cherry.
        assertEquals("pineapple", first.get(0).getContent());
        assertEquals("cherry", first.get(1).getContent());
        List<OcrLogEntity> second = dataManager.queryLogAtPage(1, 2);
        assertEquals(2, second.size());
        assertEquals("green apple", second.get(0).getContent());
        assertEquals("banana", second.get(1).getContent());
        assertEquals("Apple pie", dataManager.queryLogAtPage(2, 2).get(0).getContent());
        // Page 1 of size 10 starts at row 10, past all five rows, so it is empty.
        assertTrue(dataManager.queryLogAtPage(1, 10).isEmpty());
    }

    @Test
    public void historyIsNewestFirstAndCappedAtThirty() {
        for (int i = 0; i <= 30; i++) {
            dataManager.insertSearchTag("tag" + i, "content" + i);
        }

        List<HistoryEntity> tags = dataManager.queryHistoryTags();
        // 31 tags go in, tag0 through tag30. The cap keeps 30 and drops the oldest, tag0, so the
        // list runs from tag30 down to tag1.
        assertEquals(30, tags.size());
        assertEquals("tag30", tags.get(0).getTagName());
        assertEquals("tag1", tags.get(29).getTagName());

        dataManager.clearHistoryTags();
        assertTrue(dataManager.queryHistoryTags().isEmpty());
    }

    @Test
    public void storedSearchTagIsUpdatedInPlace() {
        dataManager.insertSearchTag("reader", "old");
        dataManager.insertSearchTag("other", "x");
        dataManager.insertSearchTag("reader", "new");

        List<HistoryEntity> tags = dataManager.queryHistoryTags();
        assertEquals(2, tags.size());
        // Updating reader in place keeps its old position, so other, which was inserted later,
        // stays first.
        assertEquals("other", tags.get(0).getTagName());
        assertEquals("reader", tags.get(1).getTagName());
        assertEquals("new", tags.get(1).getContent());
    }

    @Test
    public void userDataIsKeyedByAccountName() {
        dataManager.insertUserData(user("ann@mail.com", "Ann", 3));
        // The same account updates its row, whichever method is called.
        dataManager.insertUserData(user("ann@mail.com", "Anna", 4));
        dataManager.updateUserData(user("bob@mail.com", "Bob", 5));
        dataManager.insertUserData(null);

        // There are two rows. Ann's second insert updated her row, Bob's update of an unknown
        // account inserted one, and the null insert added nothing.
        assertEquals(2, dataManager.queryUserData().size());
        UserDataEntity ann = dataManager.queryUserByName("ann@mail.com");
        assertEquals("Anna", ann.getUserName());
        assertEquals(4, ann.getAge());
        // The bean's area is expected back as the area code, and its mail as the mobile field.
        assertEquals("+44", ann.getAreaCode());
        assertEquals("ann@mail.com", ann.getMobile());

        dataManager.deleteUserByName("ann@mail.com");
        assertNull(dataManager.queryUserByName("ann@mail.com"));
        dataManager.clearUserDataTable();
        assertTrue(dataManager.queryUserData().isEmpty());
    }

    private static UserBean user(String mail, String name, int age) {
        UserBean bean = new UserBean();
        bean.setMail(mail);
        bean.setName(name);
        bean.setAge(age);
        bean.setArea("+44");
        return bean;
    }
}
