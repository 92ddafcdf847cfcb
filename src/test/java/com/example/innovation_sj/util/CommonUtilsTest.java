package com.example.innovation_sj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules the account screens (register, forgotten and changed password, phone binding) and the dinner-record
 * forms check before they send anything.
 */
public class CommonUtilsTest {

    @Test
    public void phoneIsAnElevenDigitMobileNumber() {
        assertTrue(CommonUtils.isPhone("13812345678"));
        assertTrue(CommonUtils.isPhone("19912345678"));
        assertFalse(CommonUtils.isPhone("12812345678"));
        assertFalse(CommonUtils.isPhone("1381234567"));
        assertFalse(CommonUtils.isPhone("138123456789"));
        assertFalse(CommonUtils.isPhone("0571-8765432"));
        assertFalse(CommonUtils.isPhone(""));
    }

    @Test
    public void passwordIsSixToSixteenLettersAndDigitsTogether() {
        assertTrue(CommonUtils.checkPswValidity("abc123"));
        assertTrue(CommonUtils.checkPswValidity("Abcdefgh12345678"));
        assertFalse(CommonUtils.checkPswValidity("abc12"));
        assertFalse(CommonUtils.checkPswValidity("Abcdefgh123456789"));
        assertFalse(CommonUtils.checkPswValidity("abcdefgh"));
        assertFalse(CommonUtils.checkPswValidity("12345678"));
        assertFalse(CommonUtils.checkPswValidity(""));
    }

    /** 1: the first date is earlier, 2: later (the forms then move the other date along), 0: the same day. */
    @Test
    public void compareDateTellsEarlierLaterAndTheSameDay() {
        assertEquals(1, CommonUtils.compareDate("2021-05-20", "2021-05-21"));
        assertEquals(1, CommonUtils.compareDate("2021-12-31", "2022-01-01"));
        assertEquals(2, CommonUtils.compareDate("2021-06-01", "2021-05-31"));
        assertEquals(0, CommonUtils.compareDate("2021-05-20", "2021-05-20"));
    }
}
