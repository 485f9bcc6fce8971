/*
 * Splits text into trimmed words on newlines and on each character of an optional separator
 * string, dropping empty pieces and those longer than 30 characters.
 */
package dorvomex;

import java.util.ArrayList;

public class SingleWordParser {
    public static final String SEPARATOR = "\n";
    public static final int MAX_WORD_LENGTH = 30;

    public static ArrayList<String> parse(String text)
    {
        return parse(text, null);
    }

    public static ArrayList<String> parse(String text, String separator)
    {
        final ArrayList<String> words = new ArrayList<>();

        // split into lines
        String delimiters = SEPARATOR;
        if (separator != null && !separator.isEmpty())
            delimiters += separator;

        // Escapes characters that are special inside a regex character class, so a separator such
        // as ",-" acts as two literal delimiters rather than a range.
        String[] wordList = text.split("[" + delimiters.replaceAll("[\\\\\\[\\]^&-]", "\\\\$0") + "]");

        for (String word : wordList) {
            String trimmedWord = word.trim();
            if(trimmedWord.length() > 0 && trimmedWord.length() <= MAX_WORD_LENGTH) {
                words.add(trimmedWord);
            }
        }
        return words;
    }
}
