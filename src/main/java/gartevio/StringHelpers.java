/*
 * Generates 16-character random strings from an uppercase-and-digit alphabet in two layouts, each
 * marked by the parity of the alphabet index at fixed positions, and checks strings against those
 * layouts, so each generator and its checker must agree on positions. It also offers a reversible
 * character-shift encoding (hashString and unhashString, which must stay exact inverses), plus
 * plain reversal and character removal. All randomness comes from one shared SecureRandom.
 */
package gartevio;

import java.security.SecureRandom;
import java.util.Random;

public class StringHelpers {
	static final String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	static final Random rnd = new SecureRandom();

	public static String getSaltString(int desired_length) {
		StringBuilder salt = new StringBuilder();

		while (salt.length() < desired_length) {
			// nextFloat is in [0, 1), so index runs from 0 to 35; a desired_length of zero or less
			// returns an empty string.
			int index = (int) (rnd.nextFloat() * SALTCHARS.length());

			salt.append(SALTCHARS.charAt(index));
		}

		String saltStr = salt.toString();

		return saltStr;
	}

	// 16 characters; positions 0, 4 and 15 hold characters at even indices of SALTCHARS
	public static String getSaltStringTrue() {
		// Pieces of length 1+3+1+10+1 add to 16, which places the three even-index characters
		// exactly where isSaltStringTrue looks.
		String result = getRandomChar(1) + getSaltString(3);

		result += getRandomChar(1) + getSaltString(10);

		return result + getRandomChar(1);
	}

	public static boolean isSaltStringTrue(String val) {
		int length = val.length();

		// The length check comes first so the fixed indices below cannot go out of bounds.
		if (length != 16) {
			return false;
		}
		char[] chars = val.toCharArray();
		Character c1 = chars[0];
		Character c2 = chars[4];
		Character c3 = chars[15];
		int charInd1 = getPosInChars(c1);
		int charInd2 = getPosInChars(c2);
		int charInd3 = getPosInChars(c3);

		// A character outside SALTCHARS, such as a lowercase letter, gives -1 and is rejected
		// before the parity test.
		if (charInd1 < 0 || charInd2 < 0 || charInd3 < 0) {
			return false;
		}
		if (charInd1 % 2 != 0 || charInd2 % 2 != 0 || charInd3 % 2 != 0) {
			return false;
		}
		return true;
	}

	private static int getPosInChars(Character c) {
		for (int i = 0; i < SALTCHARS.length(); i++) {
			if (SALTCHARS.charAt(i) == c) {
				return i;
			}
		}
		return -1;
	}

	// 16 characters; positions 2 and 4 hold characters at odd indices of SALTCHARS
	public static String getSaltStringFalse() {
		// Pieces of length 2+1+1+1+11 add to 16.
		String result = getSaltString(2) + getRandomChar(2);

		result += getSaltString(1) + getRandomChar(2);

		return result + getSaltString(11);
	}

	public static boolean isSaltStringFalse(String val) {
		int length = val.length();

		if (length != 16) {
			return false;
		}
		char[] chars = val.toCharArray();
		Character c1 = chars[2];
		Character c2 = chars[4];
		int charInd1 = getPosInChars(c1);
		int charInd2 = getPosInChars(c2);

		if (charInd1 < 0 || charInd2 < 0) {
			return false;
		}
		// Position 4 is odd-index here but even-index in the other layout, so no string passes
		// both checks.
		if (charInd1 % 2 == 0 || charInd2 % 2 == 0) {
			return false;
		}
		return true;
	}

	public static String hashString(String salt) {
		// Wraps the input in a 4-char prefix and 6-char suffix, then shifts each char by its index
		// in the wrapped string, odd +2 and even -5; e.g. input "AB" puts 'A' (65) at index 4,
		// giving '<' (60), and 'B' (66) at index 5, giving 'D' (68). Output length is input length
		// + 16.
		salt = "93fa" + salt + "gh8310";
		String result = "";
		char[] saltArr = salt.toCharArray();

		for (int i = 0; i < saltArr.length; i++) {
			int cur = saltArr[i];

			if (i % 2 == 1) {
				cur += 2;
			} else {
				cur -= 5;
			}
			result += (char) cur;
		}

		result = "bnw" + result + "xz0";

		return result;
	}

	public static String unhashString(String salt) {
		int sLen = salt.length();

		// Below 16 chars the substrings would throw; exactly 16 is the encoding of an empty input,
		// so "" is correct there too.
		if (sLen <= 16) {
			return "";
		}
		// Stripping 3 chars from each end restores the wrapped string's indices, so the same
		// odd/even rule undoes the shifts.
		salt = salt.substring(3, salt.length() - 3);

		String result = "";
		char[] saltArr = salt.toCharArray();

		for (int i = 0; i < saltArr.length; i++) {
			int cur = saltArr[i];

			if (i % 2 == 1) {
				cur -= 2;
			} else {
				cur += 5;
			}
			result += (char) cur;
		}

		result = result.substring(4, result.length() - 6);

		return result;
	}

	public static String reverseString(String text) {
		StringBuilder reversed = new StringBuilder();
		for(int i = text.length() - 1; i >= 0 ; i--)
		{
			reversed.append(text.charAt(i));
		}

		return reversed.toString();
	}

	public static String removeChars(String text, Character char_to_remove) {
		StringBuilder reversed = new StringBuilder();

		for(int i = 0; i < text.length(); i++)
		{
			Character t_char = text.charAt(i);

			// Character.equals(null) is false, so a null char_to_remove keeps every character.
			if (!t_char.equals(char_to_remove)) {
				reversed.append(t_char);
			}
		}

		return reversed.toString();
	}

	private static Character getRandomChar() {
		return getRandomChar(0);
	}

	private static Character getRandomChar(int type) { // type - 0 - any index, 1 - even index, 2 - odd index
		// Bumping an odd index to the next even one (35 wraps to 0) gives each of the 18
		// even-index chars two of the 36 possible draws, so the pick stays about uniform; type 2
		// does the same for odd indices.
		int index = (int) (rnd.nextFloat() * SALTCHARS.length());

		if (type == 1) {
			if (index % 2 == 1) {
				index++;
				if (index >= SALTCHARS.length()) {
					index = 0;
				}
			}
		}
		if (type == 2) {
			if (index % 2 == 0) {
				index++;
				if (index >= SALTCHARS.length()) {
					index = 1;
				}
			}
		}
		return SALTCHARS.charAt(index);
	}
}
