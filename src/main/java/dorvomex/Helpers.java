/*
 * Null-tolerant string equality: two nulls match, and null never matches a non-null.
 */
package dorvomex;

public class Helpers {

    public static boolean areEqual(String str1, String str2){
        return str1 == null ? str2 == null : str1.equals(str2);
    }
}
