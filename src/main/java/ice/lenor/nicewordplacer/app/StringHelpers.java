/*
 * Static string helpers that build 16-character random codes and check them, shift characters
 * reversibly inside fixed padding, reverse strings and remove characters. The codes use a fixed
 * 36-character alphabet. getRandomChar with seed 1 forces an even alphabet index and seed 2 an odd
 * one, and isSaltStringTrue and isSaltStringFalse test those positions. One shared Random feeds
 * all the generators.
 */
package ice.lenor.nicewordplacer.app;

import java.util.Random;

/**
 * Helper class with functions for obfuscation and deobfuscation of strings.
 */
public class StringHelpers {
    static Random rnd = new Random();
    /**
     * The parity checks use each character's index here. A, C, … Y and 1, 3, 5, 7, 9 have even
     * indices (A=0, '9'=34), and B … Z and 2, 4, 6, 8, 0 have odd ones ('0'=35).
     */
    static String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    /**
     * Appends unconstrained alphabet characters until the length is reached. A length of zero or
     * less gives an empty string.
     */
    public static String getSaltString(int length) {
        StringBuilder salt = new StringBuilder();
        while (salt.length() < length) { // length of the random string.
            salt.append(getRandomChar());
        }
        String saltStr = salt.toString();
        return saltStr;
    }
    public static String getSaltStringTrue()
    {
        // The lengths add up to 1+3+1+10+1=16, and the forced-even characters fall at indices 0, 4
        // and 15, the positions isSaltStringTrue checks.
        String result =
                getRandomChar(1) +
                getSaltString(3) +
                getRandomChar(1)+
                getSaltString(10) +
                getRandomChar(1);
        return result;
    }
    public static boolean isSaltStringTrue(String saltString)
    {
        // Only the length and three positions are checked. For example, "A" + any 3 + "C" + any 10
        // + "9" passes, since A=0, C=2 and '9'=34.
        if (saltString.length()!=16) return false;
        char[] chars = saltString.toCharArray();
        Character char1 = chars[0];
        Character char2 = chars[4];
        Character char3 = chars[15];
        int posInChars1 = getPosInChars(char1),
        posInChars2 = getPosInChars(char2),
        posInChars3 = getPosInChars(char3);
        return posInChars1>=0 && posInChars2>=0 && posInChars3>=0 && posInChars1%2==0 && posInChars2%2==0 && posInChars3%2==0;
    }

    /**
     * Returns -1 for any character outside the alphabet, such as lowercase letters, so such
     * characters fail both checks.
     */
    private static int getPosInChars(Character char1) {
        for (int i=0; i<SALTCHARS.length(); i++)
            if (SALTCHARS.charAt(i) == char1){
                return i;
            }
        return -1;
    }

    public static String getSaltStringFalse()
    {
        // The lengths add up to 2+1+1+1+11=16, with the forced-odd characters at indices 2 and 4,
        // the positions isSaltStringFalse checks.
        String result =
                getSaltString(2) +
                getRandomChar(2) +
                getSaltString(1)+
                getRandomChar(2) +
                getSaltString(11);
        return result;
    }
    public static boolean isSaltStringFalse(String saltString)
    {
        if (saltString.length()!=16) return false;
        char[] chars = saltString.toCharArray();
        Character char1 = chars[2];
        Character char2 = chars[4];
        int posInChars1 = getPosInChars(char1),
                posInChars2 = getPosInChars(char2);
        // Index 4 must be odd here but even in isSaltStringTrue, so no string passes both checks.
        return posInChars1>=0 && posInChars2>=0 && posInChars1%2==1 && posInChars2%2==1;
    }
    public static String hashString(String orig){
        String hashed = "";
        // Adds 4 padding characters in front and 6 behind. Characters at odd positions then go up
        // by 2 and those at even positions down by 5, and 3-character markers wrap the result. For
        // example, the first 'a' of orig sits at position 4 and becomes '\' (97-5=92).
        String toHash = "93fa"+orig+"gh8310";
        char[] charArray = toHash.toCharArray();
        for (int i=0; i<charArray.length; i++){
            Character c = charArray[i];
            if (i%2==1) {
                Character newC = (char)(c + 2);
                hashed += newC;
            }
            else{
                Character newC = (char)(c - 5);
                hashed += newC;
            }
        }
        hashed = "bnw" + hashed + "xz0";
        return hashed;
    }
    public static String unhashString(String hashed){
        String result = "";
        // Input of 16 characters or fewer returns an empty string. hashString("") is exactly 16
        // characters long, so it also comes back empty.
        if (hashed.length() > 16) {
            // The markers are stripped first, so positions count from the shifted text just as in
            // hashString. Odd positions then go down by 2 and even ones up by 5.
            char[] charArray = hashed.substring(3,hashed.length()-3).toCharArray();
            for (int i=0; i<charArray.length; i++){
                Character c = charArray[i];
                if (i%2==1) {
                    Character newC = (char)(c - 2);
                    result += newC;
                }
                else{
                    Character newC = (char)(c + 5);
                    result += newC;
                }
            }
            // Drops the 4 leading and 6 trailing padding characters.
            result = result.substring(4,result.length()-6);
        }
        return result;
    }
    public static String reverseString(String orig)
    {
        StringBuilder result = new StringBuilder();
        for (int i=orig.length()-1; i>=0; i--)
            result.append(orig.charAt(i));
        return result.toString();
    }
    /**
     * Compares with equals, so removeChars("a0b0", '0') gives "ab".
     */
    public static String removeChars(String orig, Character charToRemove)
    {
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<orig.length(); i++){
            Character ch = orig.charAt(i);
            if (!ch.equals(charToRemove))
                sb.append(ch);
        }
        return sb.toString();
    }
    private static Character getRandomChar(){
        return getRandomChar(0);
    }
    /**
     *
     * @param seed
     *            0 - random symbol
     *            1 - isSaltStringTrue
     *            2 - isSaltStringFalse
     */
    private static Character getRandomChar(int seed){
        // nextFloat is below 1, so the index falls in 0 to 35.
        int index = (int) (rnd.nextFloat() * SALTCHARS.length());
        // An odd index is moved up one. Index 35 becomes 36 and wraps to 0, which is still even.
        if ((seed==1) && index%2==1) {
            index++;
            if (index>=SALTCHARS.length()) index=0;
        }
        if ((seed==2) && index%2==0){
            index++;
            if (index>=SALTCHARS.length()) index=1;
        }
        return SALTCHARS.charAt(index);
    }



}
