/*
 * Strips formatting from pasted text. On API 23 and above a paste is turned into pasteAsPlainText.
 * Below that, the clipboard is first rewritten as plain text, then the normal paste runs.
 */
package android_ext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ice.lenor.nicewordplacer.app.ClipBoards;

public class TextViewPlain extends AppCompatEditText {
    public TextViewPlain(Context context) {
        super(context);
    }

    public TextViewPlain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPlain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        if ( id == android.R.id.paste) {
            // Get rid of formatting on paste to avoid text formatting like font size, color...
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                id = android.R.id.pasteAsPlainText;
            } else {
                // This must run before super handles the paste, so the paste reads the rewritten
                // clipboard. The change also stays on the system clipboard afterwards.
                onInterceptClipDataToPlainText();
            }
        }

        return super.onTextContextMenuItem(id);
    }

    // For API < 23
    private void onInterceptClipDataToPlainText()
    {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboardManager.getPrimaryClip();

        if (clip != null)
        {
            // Each clip item is coerced to text, and Spanned text is turned into a plain String.
            // Each non-null result is written back through ClipBoards.copyToClipBoard.
            for (int i = 0; i < clip.getItemCount(); i++)
            {
                CharSequence text = clip.getItemAt(i).coerceToText(getContext());

                if (text instanceof Spanned)
                {
                    text = ((Spanned) text).toString();
                }

                if (text != null)
                {
                    ClipBoards.copyToClipBoard(getContext(), text);
                }
            }
        }
    }
}
