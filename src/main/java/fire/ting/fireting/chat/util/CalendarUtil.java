package fire.ting.fireting.chat.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions for list rows and chat bubbles.
 */
public class CalendarUtil {

    private static CalendarUtil instance;

    /**
     * Synchronized so that two threads calling this at once cannot create two instances.
     */
    public static synchronized CalendarUtil getInstance() {
        if (instance == null) {
            instance = new CalendarUtil();
        }
        return instance;
    }

    private CalendarUtil() {
    }

    /**
     * Re-formats a date string, e.g. "2020-01-02 14:05:09" from "yyyy-MM-dd HH:mm:ss" to "HH:mm"
     * gives "14:05". A null source gives "", and text that does not parse is returned unchanged.
     */
    public String parseTime(String src, String fromPattern, String toPattern) {
        // An empty source also returns "" without trying to parse.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            // A new SimpleDateFormat is built on every call because the class is not thread-safe,
            // and this singleton may be shared. Locale.KOREA keeps the output the same whatever
            // the device language is.
            Date date = new SimpleDateFormat(fromPattern, Locale.KOREA).parse(src);
            return new SimpleDateFormat(toPattern, Locale.KOREA).format(date);
        } catch (ParseException e) {
            return src;
        }
    }
}
