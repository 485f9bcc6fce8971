/*
 * Builds the dialog that edits the words screen's biggest-word count. The current count is read
 * into a text field limited to 0 to MAX_BIGGEST_COUNT, and OK parses the field and writes it back.
 * Cancel leaves the count as it was.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dorvomex.StringHelpers;

/**
 * Asks how many of the first words are drawn bigger than the rest.
 */
public class DialogTextOptions extends DialogFragment {
    private static final int MAX_BIGGEST_COUNT = 100;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When this is null, the field starts empty and OK changes nothing.
        WordsFragment wordsFragment = ((MainActivity) getActivity()).getOptionsFragment(WordsFragment.class);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_text_options, null);
        TextView countView = view.findViewById(R.id.biggest_count);
        countView.setFilters(new InputFilter[]{new RangeInputFilter(0, MAX_BIGGEST_COUNT)});
        if (wordsFragment != null) {
            countView.setText(String.valueOf(wordsFragment.getBiggestCount()));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.edit_text_options_title)
                .setView(view)
                .setPositiveButton(R.string.edit_text_options_ok, (dialog, which) -> {
                    if (wordsFragment != null) {
                        // The current count is passed as tryParseInt's fallback for text it cannot
                        // read.
                        int count = StringHelpers.tryParseInt(countView.getText().toString(), wordsFragment.getBiggestCount());
                        wordsFragment.setBiggestCount(count);
                    }
                })
                .setNegativeButton(R.string.edit_text_options_cancel, null)
                .create();
    }
}
