/*
 * Shared English-locale date patterns: an ISO-style timestamp without a zone, a 12-hour time with
 * AM/PM, and a day-month-year display date.
 */
package app.orders;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a",Locale.ENGLISH);
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
}
