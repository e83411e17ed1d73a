package com.obvolia.ops.view.util

import android.os.Build

import com.obvolia.ops.data.constants.DateFormatterConstants

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date formatting and parsing. Patterns are those of DateFormatterConstants, including the
 * stand-alone forms ccc and LLL. UTC functions read and write server values, in Locale.US so the
 * digits and names stay as the server writes them; the others show local time in the device
 * locale.
 */
object TimeUtils {

    /**
     * Local time, e.g. "h:mmaa" gives "3:05PM".
     */
    @JvmStatic
    fun formatDate(format: String, date: Date): String {
        return formatWith(format, date, Locale.getDefault(), null)
    }

    /**
     * UTC, e.g. "yyyy-MM-dd" gives "2021-03-15". A null date gives an empty string.
     */
    @JvmStatic
    fun formatDateUtc(format: String, date: Date?): String {
        if (date == null) {
            return ""
        }
        return formatWith(format, date, Locale.US, DateFormatterConstants.UTC)
    }

    @JvmStatic
    fun formatDateUtc(format: String, timestamp: Long): String {
        return formatDateUtc(format, Date(timestamp))
    }

    /**
     * Reads a date written in UTC with format, e.g. the HTTP date "Mon, 15 Mar 2021 10:00:00
     * +0000" with "EEE, d MMM yyyy HH:mm:ss Z". A null or unreadable date throws ParseException.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseStringDateUtc(format: String, date: String?): Date {
        if (date == null) {
            throw ParseException("No date to parse", 0)
        }
        return parseWith(format, date, Locale.US, DateFormatterConstants.UTC)
    }

    /**
     * The day of date, written with format, or "Today" / "Yesterday" when it falls on the day of
     * now or the one before.
     */
    @JvmStatic
    fun formatDisplayDate(now: Calendar, date: Calendar, format: String): String {
        val yesterday = now.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return when {
            isSameDay(now, date) -> "Today"
            isSameDay(yesterday, date) -> "Yesterday"
            else -> formatWith(format, date.time, Locale.getDefault(), null)
        }
    }

    /**
     * Rewrites date from inputFormat to outputFormat, e.g. "April 07, 2018" from "MMMM dd, yyyy"
     * to "MM-dd-yyyy" gives "04-07-2018". Null when date can't be read with inputFormat.
     */
    @JvmStatic
    fun formatDateStringToAnotherFormat(date: String?, inputFormat: String, outputFormat: String): String? {
        if (date == null) {
            return null
        }
        return try {
            val parsedDate = parseWith(inputFormat, date, Locale.US, DateFormatterConstants.UTC)
            formatWith(outputFormat, parsedDate, Locale.US, DateFormatterConstants.UTC)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * A prediction's model date (it starts with yyyy-MM-dd) as "MMM d", e.g. "Jul 5". Empty when
     * there is no readable date.
     */
    @JvmStatic
    fun formatPredictionDate(modelDate: String?): String {
        val date = parseModelDate(modelDate) ?: return ""
        return formatWith(DateFormatterConstants.DAY_OF_MONTH_FOR_PREDICTIONS, date, Locale.getDefault(),
            DateFormatterConstants.UTC)
    }

    /**
     * Whole days from the older model date to the newer one, as "1 day" or "N days". Empty when
     * either date can't be read.
     */
    @JvmStatic
    fun getTimeDifference(olderModelDate: String?, newerModelDate: String?): String {
        val older = parseModelDate(olderModelDate) ?: return ""
        val newer = parseModelDate(newerModelDate) ?: return ""
        val days = TimeUnit.MILLISECONDS.toDays(newer.time - older.time)
        return if (days == 1L) "1 day" else "$days days"
    }

    /**
     * A sync time for the server, in UTC as DATE_TIME_3_MILLIS, e.g. "2021-03-15T10:00:00.000Z".
     */
    @JvmStatic
    fun formatTimestampAsStringDate(timestamp: Long): String {
        return formatDateUtc(DateFormatterConstants.DATE_TIME_3_MILLIS, timestamp)
    }

    /**
     * The UTC midnight of a yyyy-MM-dd date label, the form in which map layer dates are stored.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun getDateFromStringWithTimeZone(dateLabel: String?): Date {
        return parseStringDateUtc(DateFormatterConstants.YEAR_MONTH_DAY, dateLabel)
    }

    @JvmStatic
    fun getMostRecentDate(firstDate: Date, secondDate: Date): Date {
        return if (firstDate.after(secondDate)) firstDate else secondDate
    }

    /**
     * Same day in the device's time zone. False when either is null.
     */
    @JvmStatic
    fun isSameDate(firstDate: Date?, secondDate: Date?): Boolean {
        if (firstDate == null || secondDate == null) {
            return false
        }
        val first = Calendar.getInstance()
        first.time = firstDate
        val second = Calendar.getInstance()
        second.time = secondDate
        return isSameDay(first, second)
    }

    private fun isSameDay(first: Calendar, second: Calendar): Boolean {
        return first[Calendar.YEAR] == second[Calendar.YEAR] &&
            first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
    }

    private fun parseModelDate(modelDate: String?): Date? {
        if (modelDate == null) {
            return null
        }
        return try {
            parseWith(DateFormatterConstants.YEAR_MONTH_DAY, modelDate, Locale.US, DateFormatterConstants.UTC)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * ICU's formatter where the device has it (API 24): it knows every pattern letter used here,
     * ccc included, and reads SSSSSS as a fraction of a second.
     */
    private fun formatWith(pattern: String, date: Date, locale: Locale, timeZone: String?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dateFormat = android.icu.text.SimpleDateFormat(pattern, locale)
            timeZone?.let { dateFormat.timeZone = android.icu.util.TimeZone.getTimeZone(it) }
            dateFormat.format(date)
        } else {
            val dateFormat = java.text.SimpleDateFormat(pattern, locale)
            timeZone?.let { dateFormat.timeZone = TimeZone.getTimeZone(it) }
            dateFormat.format(date)
        }
    }

    /**
     * Reads the start of text; anything after the pattern is ignored.
     */
    @Throws(ParseException::class)
    private fun parseWith(pattern: String, text: String, locale: Locale, timeZone: String?): Date {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dateFormat = android.icu.text.SimpleDateFormat(pattern, locale)
            timeZone?.let { dateFormat.timeZone = android.icu.util.TimeZone.getTimeZone(it) }
            dateFormat.parse(text)
        } else {
            val dateFormat = java.text.SimpleDateFormat(pattern, locale)
            timeZone?.let { dateFormat.timeZone = TimeZone.getTimeZone(it) }
            dateFormat.parse(text)!!
        }
    }
}
