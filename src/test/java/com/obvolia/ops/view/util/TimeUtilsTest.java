/*
 * Checks the date texts TimeUtils reads and writes: UTC server timestamps, Today and Yesterday
 * labels for records, and reformatted planting and prediction dates. Each assertion pins one exact
 * string or epoch value.
 */
package com.obvolia.ops.view.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date texts the screens and the server exchange (locale en-US under Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    // 2021-03-15T10:20:30.123Z
    private static final long MARCH_15 = 1615803630123L;

    @Test
    public void serverDatesAreWrittenAndReadInUtc() throws Exception {
        // Millisecond 123 appears as 123000 in the six-digit fraction.
        assertEquals("2021-03-15T10:20:30.123000Z",
                TimeUtils.formatDateUtc("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", new Date(MARCH_15)));
        assertEquals("2021-03-15T10:20:30.123Z", TimeUtils.formatTimestampAsStringDate(MARCH_15));
        // This text carries no milliseconds, so parsing gives MARCH_15 less its 123 ms.
        assertEquals(MARCH_15 - 123,
                TimeUtils.parseStringDateUtc("EEE, d MMM yyyy HH:mm:ss Z", "Mon, 15 Mar 2021 10:20:30 +0000").getTime());
        // A bare date reads as UTC midnight: MARCH_15 minus 10:20:30.123 (37230123 ms) is
        // 1615766400000.
        assertEquals(1615766400000L, TimeUtils.getDateFromStringWithTimeZone("2021-03-15").getTime());
        // A null date formats to an empty string rather than throwing.
        assertEquals("", TimeUtils.formatDateUtc("MM/dd/yyyy", (Date) null));
    }

    @Test
    public void recordDatesSayTodayOrYesterdayAndOtherwiseTheDate() {
        Calendar now = Calendar.getInstance();
        // Cloned from now so both calendars share one clock reading, even when the test runs
        // across midnight.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar older = Calendar.getInstance();
        // 2021-03-01 was a Monday. Seconds keep the value read from the clock, but no pattern here
        // shows them.
        older.set(2021, Calendar.MARCH, 1, 12, 0);
        assertEquals("Today", TimeUtils.formatDisplayDate(now, (Calendar) now.clone(), "ccc, LLL dd, yyyy"));
        assertEquals("Yesterday", TimeUtils.formatDisplayDate(now, yesterday, "ccc, LLL dd, yyyy"));
        assertEquals("Mon, Mar 01, 2021", TimeUtils.formatDisplayDate(now, older, "ccc, LLL dd, yyyy"));
        assertEquals("Monday, March 01, 2021", TimeUtils.formatDisplayDate(now, older, "EEEE, LLLL dd, yyyy"));
        assertEquals("12:00PM", TimeUtils.formatDate("h:mmaa", older.getTime()));
    }

    @Test
    public void plantingAndPredictionDates() {
        assertEquals("04-07-2018", TimeUtils.formatDateStringToAnotherFormat("April 07, 2018", "MMMM dd, yyyy", "MM-dd-yyyy"));
        assertEquals("Jul 5", TimeUtils.formatPredictionDate("2021-07-05T00:00:00Z"));
        assertEquals("7 days", TimeUtils.getTimeDifference("2021-07-01", "2021-07-08"));
    }
}
