/*
 * Accepts an edit to a numeric text field only if the resulting text parses as an integer inside
 * the allowed range, and rejects any other edit.
 */
package ice.lenor.nicewordplacer.app;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {
    private final int min, max;

    public RangeInputFilter(int min, int max) {
        // Only max sets the range, which always includes 0: max 100 gives 0..100 and max -50 gives
        // -50..0, whatever min is passed.
        boolean minMaxPositive = max >= 0;
        this.min = minMaxPositive ? 0 : max;
        this.max = minMaxPositive ? max : 0;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String s_add = source.toString();
            String s_dest = dest.toString();
            // Rebuilds the text as it would be after the edit, so inserting "3" at the end of "12"
            // tests 123; an empty result or a lone "-" fails to parse and is rejected.
            int val = Integer.parseInt(s_dest.substring(0, dstart) + s_add.substring(start, end) + s_dest.substring(dend));
            if (min <= val && val <= max) {
                // Returning null keeps the edit unchanged, while the empty string below discards
                // it.
                return null;
            }
        } catch (Exception nfe) {
            // not a number: the input is rejected
        }
        return "";
    }
}
