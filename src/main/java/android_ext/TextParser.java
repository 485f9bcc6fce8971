/*
 * Extracts keywords by frequency in two ways. parseText splits on non-word runs, drops words that
 * ExcludedWords rejects, and returns distinct words ordered by count, ties broken by first
 * position. It returns null for null or blank text. parse scans \w+ matches up to
 * SingleWordParser.MAX_WORD_LENGTH, skips a fixed stop-word list whatever its case, and returns
 * words ordered by count.
 */
package android_ext;

import dorvomex.SingleWordParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextParser {

public static String[] parseText(String text)
    {
        if (text == null) {
            return null;
        }

        String text_ = text.trim();
        if (text_.isEmpty()) {
            return null;
        }

        HashMap<String, Integer> words = new HashMap<String, Integer>();
        // A leading non-word character gives an empty first token, e.g. "!hi" splits to ["",
        // "hi"]. The isEmpty check below drops it.
        String[] tempwords=text_.split("\\W+");

        HashMap<String, Integer> word_position_in_text = new HashMap<String, Integer>();
        for (int iWord0 = 0; iWord0 < tempwords.length; iWord0++) {
            String word0=tempwords[iWord0];
            if(!word0.isEmpty()  && !ExcludedWords.isExcluded(word0)) {

                if (!word_position_in_text.containsKey(word0)) {
                    // Stores the index in tempwords, skipped tokens included. Only the first
                    // occurrence is kept, which serves as the tie-breaker.
                    word_position_in_text.put(word0, iWord0);
                }
                if(words.containsKey(word0)){
                    int count=words.get(word0);
                    count++;
                    words.put(word0, count);
                }else{
                    words.put(word0, 1);
                }
            }
        }

        // For "b a b" the counts are b=2 and a=1, giving [b, a]. For "a b" the counts tie, so
        // first position gives [a, b].
        String[] temp=new String[words.size()];
        words.keySet().toArray(temp);
        // most frequent first, ties by first occurrence in the text
        Arrays.sort(temp, (String x, String y) -> {
            Integer countX = words.get(x);
            Integer countY = words.get(y);
            if (!Objects.equals(countX, countY)) {
                return countY.compareTo(countX);
            }
            return word_position_in_text.get(x).compareTo(word_position_in_text.get(y));
        });
        return temp;
    }

    public static ArrayList<String> parse(String text, String SPLIT_PATTERN) {
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(text);

        HashMap<String, Integer> tmpMostFrequent=new HashMap<>();
        while(matcher.find()){
            String word=matcher.group().trim();
            // Words longer than MAX_WORD_LENGTH are dropped entirely.
            if(word.length()>0 && word.length()<=SingleWordParser.MAX_WORD_LENGTH) {
                String temp = word.toLowerCase();
                //put here the conjonctions and articles you don't want to display as keywords
                if(temp.equals("and") || temp.equals("or") || temp.equals("on") || temp.equals("in") || temp.equals("at")
                        || temp.equals("to") || temp.equals("as") || temp.equals("for") || temp.equals("by") || temp.equals("a")
                        ||temp.equals("an") || temp.equals("is") || temp.equals("the") || temp.equals("de") || temp.equals("het")){
                    continue;
                }

                // Counting uses the original case, so "Word" and "word" are separate entries even
                // though the stop-word test lowercases.
                if(tmpMostFrequent.containsKey(word)){
                    int count=tmpMostFrequent.get(word);
                    count++;
                    tmpMostFrequent.put(word, count);
                }else{
                    tmpMostFrequent.put(word, 1);
                }
            }
        }

        List<String> tmpWords=new ArrayList<>(tmpMostFrequent.keySet());
        // Ties keep HashMap iteration order, because the sort is stable but the key order is not
        // defined.
        Collections.sort(tmpWords, (String a, String b) -> tmpMostFrequent.get(b).compareTo(tmpMostFrequent.get(a)));


        ArrayList<String> mWords = new ArrayList<String>();

        for(int i=0; i<tmpWords.size(); i++) {
            mWords.add(tmpWords.get(i));
        }
        return mWords;
    }
}
