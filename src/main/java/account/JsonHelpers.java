/*
 * Shared Jackson mapper plus date helpers. GetGregorianCalendar returns a new GMT calendar on each
 * call. DateToString sets epoch millis on one and formats it in the default-locale date-time
 * style.
 */
package account;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class JsonHelpers {
    public static TimeZone ZeroTimeZone = TimeZone.getTimeZone("Etc/GMT");

    public static ObjectMapper ObjectMapper = new ObjectMapper();

    public static GregorianCalendar GetGregorianCalendar(){
        return new GregorianCalendar(ZeroTimeZone);
    }

    public static String DateToString(long millis){
        GregorianCalendar cal = GetGregorianCalendar();
        cal.setTimeInMillis(millis);
        return DateFormat.getDateTimeInstance().format(cal.getTime());
    }

}
