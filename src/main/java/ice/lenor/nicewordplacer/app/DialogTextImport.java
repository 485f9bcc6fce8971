/*
 * Shows a dialog where the user enters text that TextParser turns into an array of strings; on OK
 * the result goes to the host activity. With SavedListActivity as host a cloud is created from the
 * text, and with MainActivity it is handed to the WordsFragment if one is present. A null or empty
 * parse result shows a toast and keeps the dialog open.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import android_ext.TextParser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DialogTextImport extends DialogFragment {

    private SavedListActivity mSavedListActivity;
    private MainActivity mMainActivity;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity mainActivity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        LayoutInflater inflater = mainActivity.getLayoutInflater();
        View linearLayout = inflater.inflate(R.layout.activity_import_text, null);
        builder.setView(linearLayout);

        // The host type is checked once here; the click handler set up in onStart uses these
        // references.
        if(mainActivity instanceof SavedListActivity) {
            mSavedListActivity = (SavedListActivity)mainActivity;
        }else {
            mSavedListActivity = null;
        }

        if(mainActivity instanceof MainActivity) {
            mMainActivity = (MainActivity)mainActivity;
        }else {
            mMainActivity = null;
        }

        // Buttons get a null listener here; the positive one is wired in onStart, once the dialog
        // is shown and getButton can return it.
        builder.setPositiveButton(R.string.edit_text_options_ok, null);
        builder.setNegativeButton(R.string.edit_text_options_cancel, null);

        AlertDialog alertDialog = builder.create();
        // Touches outside the dialog do not close it.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // свой обработчик, чтобы диалог не закрывался при неудачном разборе текста
        AlertDialog alertDialog = (AlertDialog)getDialog();
        Button buttonOk = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonOk.setOnClickListener(v ->  {
            TextView editText = alertDialog.findViewById(R.id.edit_text);
            String text = editText.getText().toString();
            String[] parsed = TextParser.parseText(text);
            // A null array and an empty array both count as failure.
            if (parsed == null || parsed.length == 0) {
                Toast.makeText(getContext(), R.string.enter_text_failed, Toast.LENGTH_LONG).show();
                return;
            } else {
                alertDialog.dismiss();
            }

            // The raw text is passed along with the parsed array.
            if (mSavedListActivity != null)
                mSavedListActivity.createCloudFromText(text, parsed);

            if (mMainActivity != null) {
                // Nothing happens if MainActivity has no WordsFragment to return.
                WordsFragment wordsFragment = mMainActivity.getOptionsFragment(WordsFragment.class);
                if (wordsFragment != null)
                    wordsFragment.parseText(text, parsed);
            }
        });
    }

}
