/*
 * Holds a fixed set of lowercase English function words, pronouns, contractions, articles, small
 * Roman numerals and common boilerplate tokens, and answers whether a given word is in it. The
 * check lowercases input with the root locale and maps the typographic apostrophe to the ASCII
 * one. It also consults a lazily built companion set holding the apostrophe-containing entries
 * spelled with the typographic apostrophe.
 */
package android_ext;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

class ExcludedWords {
    /**
     * Entries must be lowercase and use the ASCII apostrophe, because lookups are normalized to
     * that form. Repeated entries such as "i" and "de" collapse into one element of the set.
     */
    public static HashSet<String> Words = new HashSet<String>(Arrays.asList(
            "and", "en", "or", "on", "in", "into", "at", "of", "o'", "to", "as", "for", "by", "but", "from",
            "up", "with", "out", "without", "if", "too", "yet", "than", "upon", "off", "over", "also",
            "every", "most", "many", "more", "any", "some", "such", "only",
            "how", "which", "when", "then", "what", "where", "who", "no", "not", "so",
            "this", "this's", "that", "that's", "here", "here's", "here're", "there", "there's", "there're", "these", "these're", "those", "those're",
            "be", "am", "is", "isn't",  "n't",    "are", "aren't", "was", "wasn't", "been", "were", "weren't",
            "have", "haven't", "has", "hasn't", "had", "hadn't", "will", "won't", "would", "wouldn't",
            "shall", "shan't", "should", "shouldn't", "must", "mustn't",
            "do", "don't", "did", "didn't", "done",
            "can", "can't", "cannot", "could", "couldn't", "may",
            "i", "me", "my", "you", "your", "yours", "thy", "thee", "thou", "thine", "ye", "she", "her", "hers",
                    "he", "his", "him", "they", "their", "theirs", "them", "em", "we", "us", "our", "ours", "it", "its", "t", "tis",
            "i'm", "i'll", "ll", "i'd", "i've", "you're", "re", "you'll", "you'd", "you've",
                    "he's", "he'll", "he'd", "he've", "she's", "she'll", "she'd", "she've", "they're", "they'll", "they'd", "they've", "ve",
                    "we're", "we'll", "we'd", "we've", "it's", "it'll", "it'd", "it've",
            "a", "an", "the",
            "de", "th'", "o",
            "i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix", "x", "xi", "xii", "xiii", "xiv", "xv", "xvi", "xvii", "xviii", "xix", "xx",
            "very", "all", "like", "just", "about", "said", "say", "says",
            "one", "mr", "ms", "miss", "mrs", "de", "du", "st", "dr",
            "chapter", "page", "footnote", "fn", "sidenote", "gutenberg", "gutenberg-tm", "ed.", "copyright", "©", "nbsp"

        )// end of list
    );
    /**
     * This set is built on the first isExcluded call from every entry in Words that contains an
     * ASCII apostrophe, with each such apostrophe replaced by the typographic one; e.g. "don't"
     * gives "don’t".
     */
    private static HashSet<String> MoreWords = null;

    public static boolean isExcluded(String word) {
        if (MoreWords == null) {
            MoreWords = new HashSet<>();
            for (String w : Words) {
                if (w.contains("'")) {
                    final String w2 = w.replace("'", "’");
                    MoreWords.add(w2);
                }
            }
        }

        // The word must not be null. This normalizes "Don’t" to "don't" and "THE" to "the". The
        // root locale keeps lowercasing independent of the device language, so "I" still becomes
        // "i" under a Turkish locale.
        word = word.toLowerCase(Locale.ROOT).replace('’', '\'');

        return Words.contains(word) || MoreWords.contains(word);
    }
}
