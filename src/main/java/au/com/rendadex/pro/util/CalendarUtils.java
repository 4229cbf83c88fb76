package au.com.rendadex.pro.util;

import android.content.Context;

import au.com.rendadex.pro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers in the device's default time zone. Dates shown to the user are dd/MM/yyyy.
 */
public class CalendarUtils {

    private static final String DISPLAY_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Hours (24 h clock) at which the afternoon and the evening greetings start.
     */
    private static final int AFTERNOON_START_HOUR = 12;
    private static final int EVENING_START_HOUR = 17;

    /**
     * Each call returns a new Calendar, so callers may change it. Calendars from these three
     * methods for the same day are equal.
     */
    public static Calendar getMidnightOfToday() {
        Calendar calendar = Calendar.getInstance();
        setToMidnight(calendar);
        return calendar;
    }

    public static Calendar getMidnightOfYesterday() {
        Calendar calendar = getMidnightOfToday();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar;
    }

    /**
     * The month is zero-based, as Calendar and DatePicker use.
     */
    public static Calendar getMidnightOf(int year, int month, int dayOfMonth) {
        Calendar calendar = getMidnightOfToday();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    public static String format(Calendar calendar) {
        return format(calendar.getTime());
    }

    public static String format(Date date) {
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT).format(date);
    }

    /**
     * Parses a typed dd/MM/yyyy date; one-digit days and months ("5/1/1990") are accepted. Returns
     * null when the text is not such a date.
     */
    public static Date format(String date) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat(DISPLAY_DATE_FORMAT);
            parser.setLenient(false);
            return parser.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads value with inPattern and writes it with outPattern, both in the default time zone.
     * Text after the part inPattern matches is ignored. Returns null for a null value or one that
     * does not match inPattern.
     */
    public static String parseStringDateToStringDate(String value, String inPattern, String outPattern) {
        if (value == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(inPattern).parse(value);
            return new SimpleDateFormat(outPattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Greeting for the current time of day: morning before 12:00, afternoon before 17:00, evening
     * after.
     */
    public static String formatSalutation(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < AFTERNOON_START_HOUR) {
            return context.getString(R.string.good_morning);
        } else if (hour < EVENING_START_HOUR) {
            return context.getString(R.string.good_afternoon);
        } else {
            return context.getString(R.string.good_evening);
        }
    }

    private static void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
