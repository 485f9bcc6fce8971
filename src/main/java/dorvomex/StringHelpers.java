/*
 * Small string utilities for titles, empty checks, lenient integer parsing and URI path
 * extraction.
 */
package dorvomex;

import android.net.Uri;

public class StringHelpers {
    public static String makeTitleFromWords(String textSeparator, String[] source) {
        if (source == null || source.length == 0)
            return "";

        // Joins at most the first four elements, e.g. a,b,c,d,e with ", " gives "a, b, c, d".
        String title = source[0];
        if (source.length > 1)
            title += textSeparator + source[1];
        if (source.length > 2)
            title += textSeparator + source[2];
        if (source.length > 3)
            title += textSeparator + source[3];

        return title;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    public static int tryParseInt(String value, int defaultVal) {
        // Any parse failure, including null or non-numeric input, yields defaultVal.
        try {
            return Integer.parseInt(value);
        } catch (Exception error) {
            return defaultVal;
        }
    }

    public static String getUriLastSegment(String uriString) {
        String result = "";
        try {
            Uri uri = Uri.parse(uriString);
            result = uri.getLastPathSegment();
        } catch (Exception ignored) {}
        // Parse failures and URIs without a path segment both end as an empty string, never null.
        if (result == null)
            result = "";
        return result;
    }
}
