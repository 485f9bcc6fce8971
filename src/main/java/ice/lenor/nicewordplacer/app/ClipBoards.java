/*
 * Puts text on the system clipboard as plain text. The same text serves as both the clip's label
 * and its content, and the context is only used to reach the clipboard service.
 */
package ice.lenor.nicewordplacer.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipBoards {
    public static void copyToClipBoard(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
