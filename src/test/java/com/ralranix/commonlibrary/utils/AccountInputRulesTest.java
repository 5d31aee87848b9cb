package com.ralranix.commonlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The email rule of the account screens. */
public class AccountInputRulesTest {

    @Test
    public void emailNeedsNameAtDomainWithALetterTopLevel() {
        for (String mail : new String[]{"ann@example.com", "a.b+c_d-e%f@mail.co.jp", "X9@sub-1.example.org"}) {
            assertTrue(mail, RegexUtils.isInternationalEmail(mail));
        }
        for (String mail : new String[]{"ann@example", "ann@example.c", "ann@example.123", "@example.com",
                "ann@@example.com", "an n@example.com", "ann@exa_mple.com", "ann@example.com ", "", null}) {
            assertFalse(mail, RegexUtils.isInternationalEmail(mail));
        }
    }
}
