/*
 * A color picker dialog that keeps three views in step: the picker, a web hex text field and an
 * RGB text field. The picker's change listener writes the color into whichever text fields did not
 * cause the change, while the text watchers parse typed text back into the picker.
 * mColorChangeSource and the two skip flags stop those updates from looping back and forth. On OK
 * the chosen color goes to the current PaletteFragment of MainActivity, tagged with the dialog id
 * given at creation.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.danielnilsson9.colorpickerview.view.ColorPanelView;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import quatevan.ColorHelper;

public class ColorPickerDialogFragmentWithHexRgb extends DialogFragment {

    // region constants and fields
    private int mDialogId = -1;

    private ColorPickerView mColorPicker;
    private ColorPanelView mOldColorPanel;
    private ColorPanelView mNewColorPanel;

    private Button mOkButton;

    private EditText mHexadecimalInput;
    private EditText mRgbInput;

    /**
     * Records which text field last pushed a color into the picker, so the picker callback does
     * not overwrite the text the user is typing.
     */
    enum ColorChangeSource { Other, FromHex, FromRgb }
    ColorChangeSource mColorChangeSource;

    /**
     * Each flag is set just before code writes text into its field, so that field's next
     * afterTextChanged ignores the programmatic change instead of feeding it back into the picker.
     */
    private boolean mSkipHexadecimalTextChange;
    private boolean mSkipRgbTextChange;
    //endregion

    // region constructors
    public static ColorPickerDialogFragmentWithHexRgb newInstance(int dialogId, int initialColor)
    {
        return newInstance(dialogId, null, null, initialColor, false);
    }
    /**
     * All settings go into the fragment's argument Bundle, which survives recreation; onCreate and
     * onCreateView read them back by these same keys.
     */
    public static ColorPickerDialogFragmentWithHexRgb newInstance(int dialogId, String dialogTitle, String buttonOkText, int initialColor, boolean supportsAlpha)
    {
        ColorPickerDialogFragmentWithHexRgb colorPickerDialogFragment = new ColorPickerDialogFragmentWithHexRgb();
        Bundle args = new Bundle();

        args.putInt("id", dialogId);
        args.putString("title", dialogTitle);
        args.putString("ok_button", buttonOkText);
        args.putBoolean("alpha", supportsAlpha);
        args.putInt("init_color", initialColor);
        colorPickerDialogFragment.setArguments(args);

        return colorPickerDialogFragment;
    }
    // endregion

    // region Activity lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept so the OK handler can tell PaletteFragment which caller opened this dialog.
        mDialogId = getArguments().getInt("id");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = super.onCreateDialog(savedInstanceState);
        // Drops the system title bar; the layout's own header view shows the title or is hidden.
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        result.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.colorpickerview__dialog_color_picker_with_hex, container);

        TextView textViewHeader = view.findViewById(android.R.id.title);
        mColorPicker = view.findViewById(R.id.colorpickerview__color_picker_view);
        mOldColorPanel = view.findViewById(R.id.colorpickerview__color_panel_old);
        mNewColorPanel = view.findViewById(R.id.colorpickerview__color_panel_new);
        mOkButton = view.findViewById(android.R.id.button1);
        mHexadecimalInput = view.findViewById(R.id.colorpickerview__hexadecimal_input);
        mRgbInput = view.findViewById(R.id.colorpickerview__rgb_input);

        mColorPicker.setOnColorChangedListener(newColor -> {

            // Skips the hex field when the hex field itself caused this change, leaving the user's
            // partial typing untouched.
            if(mColorChangeSource != ColorChangeSource.FromHex) {
                String webHexString = ColorHelper.toWebHexString(newColor);
                mSkipHexadecimalTextChange = true;
                mHexadecimalInput.setText(webHexString);
            }

            if(mColorChangeSource != ColorChangeSource.FromRgb) {
                String rgbString = ColorHelper.toRgbString(newColor);
                mSkipRgbTextChange = true;
                mRgbInput.setText(rgbString);
            }

            // Reset after every change, so later changes made on the picker update both fields
            // again.
            mColorChangeSource = ColorChangeSource.Other;

            mNewColorPanel.setColor(newColor);
        });

        // Tapping the old panel puts the initial color back into the picker with the callback flag
        // set, so the listener refreshes both text fields.
        mOldColorPanel.setOnClickListener(v -> mColorPicker.setColor(mOldColorPanel.getColor(), true));

        // The color is delivered only when the host is MainActivity and its current options
        // fragment is a PaletteFragment; in every case the dialog closes.
        mOkButton.setOnClickListener(v -> {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                Fragment cf = mainActivity.getCurrentOptionsFragment();
                if (cf instanceof PaletteFragment) {
                    ((PaletteFragment) cf).onColorSelected(mDialogId, mColorPicker.getColor());
                }
            }
            getDialog().dismiss();
        });

        String title = getArguments().getString("title");
        if(title != null) textViewHeader.setText(title);
        else textViewHeader.setVisibility(View.GONE);

        mColorPicker.setAlphaSliderVisible(getArguments().getBoolean("alpha"));

        String okButtonText = getArguments().getString("ok_button");
        if (okButtonText != null) mOkButton.setText(okButtonText);

        // Seven characters fit a hash and six hex digits; with alpha enabled, nine leave room for
        // two more digits.
        int webHexLength = getArguments().getBoolean("alpha") ? 9 : 7;
        mHexadecimalInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(webHexLength)});
        mHexadecimalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                if(mSkipHexadecimalTextChange) {
                    mSkipHexadecimalTextChange = false;
                    return;
                }

                // A missing leading hash is inserted and the method returns; the insert fires
                // afterTextChanged again, and that second pass parses the text.
                if (s.length() == 0 || s.charAt(0) != '#') {
                    s.insert(0, "#");
                    return;
                }

                // If parsing throws, the exception is ignored and the picker is not updated, so
                // half-typed text does no harm.
                try {
                    // Set before setColor so the picker callback triggered by it leaves the hex
                    // field alone.
                    mColorChangeSource = ColorChangeSource.FromHex;
                    int color = ColorHelper.fromWebHexString(s.toString());
                    mColorPicker.setColor(color, true);
                    mNewColorPanel.setColor(color);
                } catch(Exception ignored) {}
            }
        });

        mRgbInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) }); // no alpha in rgb
        mRgbInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {

                if(mSkipRgbTextChange) {
                    mSkipRgbTextChange = false;
                    return;
                }

                try {
                    // Same pattern as the hex field: the source is set first so the callback skips
                    // the RGB field, and unparsable text is ignored.
                    mColorChangeSource = ColorChangeSource.FromRgb;
                    int color = ColorHelper.fromRgbString(s.toString());
                    mColorPicker.setColor(color, true);
                    mNewColorPanel.setColor(color);
                } catch(Exception ignored) {}
            }
        });

        // Set after the watchers are attached, so the picker callback fills both text fields
        // from the initial color. After a rotation the restored text fields feed the picker
        // through the watchers instead.
        if(savedInstanceState == null) {
            int initialColor = getArguments().getInt("init_color");
            // The old panel holds the initial color for comparison and for restoring with a tap.
            mOldColorPanel.setColor(initialColor);
            mColorPicker.setColor(initialColor, true);
        }

        return view;
    }
    // endregion
}
