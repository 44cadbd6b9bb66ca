/*
 * Gives two shared clock formats and a check for whether two epoch-millisecond times fall on the
 * same calendar day.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    static {
        new SimpleDateFormat("HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    }
    /**
     * 24-hour time, for example 14:05.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * 12-hour time with no AM/PM marker, so 14:05 and 02:05 both format as 02:05.
     */
    public static SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm", Locale.getDefault());
    /**
     * Both times are read in the default time zone and compared by year, month and day of month.
     * For example, 00:00 and 23:59 of one date give true, but 23:59 and 00:01 of the next day give
     * false, though only two minutes apart. Any exception is printed and gives false.
     */
    public static boolean isSameDay(long time1,long time2) {
        try {
            Date date = new Date();
            date.setTime(time1);

            Date mDate = new Date();
            mDate.setTime(time2);

            Calendar cDefault = Calendar.getInstance();
            cDefault.setTime(date);

            Calendar cNewDay = Calendar.getInstance();
            cNewDay.setTime(mDate);

            if(cDefault.get(Calendar.YEAR) == cNewDay.get(Calendar.YEAR) && cDefault.get(Calendar.MONTH) == cNewDay.get(Calendar.MONTH) && cDefault.get(Calendar.DAY_OF_MONTH) == cNewDay.get(Calendar.DAY_OF_MONTH)){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
