/*
 * Lets the user edit the ordered word list of the WordContent that MainActivity supplies, showing
 * each word as a removable, draggable view in a FlowLayout. The layout's children are kept in the
 * same order as mContent.getWords(), so adding, removing, dragging, presets, text import and
 * clearing change both together. Each change sets the content's redraw mode to FullChange and
 * reapplies bold styling to the first getBiggestSizeCount() words. initBeforeShowing must run
 * before any word is added, because addWord reads mMainActivity and mContent. On detach the
 * keyboard is hidden and the activity is told the words changed.
 */
package ice.lenor.nicewordplacer.app;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android_ext.BiggerShadowBuilder;
import android_ext.FocusManagement;
import android_ext.WordContent;
import android_ext.WordDrawer;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wefika.flowlayout.FlowLayout;

import dorvomex.SingleWordParser;

public class WordsFragment extends FragmentBase {

    private ScrollView mWordsFlowScrollView;
    private View mRootView;
    private FlowLayout mFlowLayout;

    private MainActivity mMainActivity;

    TextView mEditWordView;
    private WordContent mContent;
    /**
     * The word view being dragged. It is set by a word's long-click handler, read by the layout's
     * drag listener, and cleared when the drag ends.
     */
    View draggingView;
    /**
     * Last ACTION_DRAG_LOCATION point, in the flow layout's own coordinates. These are the same
     * coordinates as the children's hit rects used by getDragPosition.
     */
    int mDragXCoord;
    int mDragYCoord;

    public static WordsFragment newInstance() {
        final WordsFragment fragment = new WordsFragment();
        fragment.setArguments(new Bundle());
        // Keeps this fragment instance across configuration changes instead of recreating it.
        fragment.setRetainInstance(true);
        return fragment;
    }

    public void initBeforeShowing() {
        mMainActivity = (MainActivity)getActivity();
        mContent = mMainActivity.getContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initBeforeShowing();
        mRootView = inflater.inflate(R.layout.fragment_words, container, false);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mFlowLayout = mRootView.findViewById(R.id.words_flow_layout);
        // Passing true rebuilds a view for each stored word without appending the word to the list
        // a second time.
        for (String word : mContent.getWords()) {
            addWord(word, true);
        }

        updateBigWordsInFlowLayout();

        mEditWordView = mRootView.findViewById(R.id.edit_word);

        InputFilter[] filterArray = new InputFilter[1];
        // Caps typing at the same length above which addWord silently drops a word.
        filterArray[0] = new InputFilter.LengthFilter(SingleWordParser.MAX_WORD_LENGTH);
        mEditWordView.setFilters(filterArray);

        mEditWordView.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Next, or an Enter key press all add the typed word; returning true consumes
            // the action.
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (actionId == EditorInfo.IME_ACTION_NEXT) ||
                    (event != null &&
                            (event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                addWordFromTextEdit();
                return true;
            }
            return false;
        });

        // Consumes every drag event, so the field's own drag handling never runs.
        mEditWordView.setOnDragListener((v, event) -> true);

        ImageButton addButton = mRootView.findViewById(R.id.add_word_button);
        addButton.setOnClickListener(v -> addWordFromTextEdit());

        mWordsFlowScrollView = mRootView.findViewById(R.id.words_flow_layout_scroll);

        Button presetsButton = mRootView.findViewById(R.id.button_pick_preset);
        presetsButton.setOnClickListener(v -> showPresetsDialog());

        Button importTextButton = mRootView.findViewById(R.id.button_import_text);
        importTextButton.setOnClickListener(v -> showTextImportDialog());

        return mRootView;
    }

    @Override
    public int getTitle() {
        return R.string.title_activity_edit_text;
    }


    @Override
    public void onDetach() {
        // Uses the stored activity reference, which was set in initBeforeShowing.
        FocusManagement.hideKeyboard(mMainActivity);

        super.onDetach();
        mMainActivity.onWordContentChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void showTextImportDialog() {
        mFirebaseAnalytics.logEvent("words_parse_text_open", null);

        DialogTextImport dlg = new DialogTextImport();
        dlg.show(getParentFragmentManager(), "DialogTextImport");
    }

    public void showOptionsDialog() {
        DialogTextOptions dlg = new DialogTextOptions();
        dlg.show(getParentFragmentManager(), dlg.getClass().getName());
    }

    public void showPresetsDialog() {
        mFirebaseAnalytics.logEvent("words_presets_open", null);

        DialogWordPresets dlg = new DialogWordPresets();
        dlg.show(getParentFragmentManager(), "DialogPresets");
    }

    public void setPreset(DialogWordPresets.WordPreset preset) {

        // Common and Empty presets replace the current words; ParseText only opens the import
        // dialog, and any other type does nothing.
        if (preset.type == DialogWordPresets.WordPreset.PresetType.Common || preset.type == DialogWordPresets.WordPreset.PresetType.Empty) {
            clearWordsInternal();

            for (int i = 0; i < preset.words.length; i++) {
                // Passing false makes each word append to the content list as well as to the
                // layout.
                addWord(preset.words[i], false);
            }
            updateBigWordsInFlowLayout();

            ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, preset.getTitle());
            mFirebaseAnalytics.logEvent("words_preset_selected", params);
        } else if (preset.type == DialogWordPresets.WordPreset.PresetType.ParseText) {
            showTextImportDialog();
        }
    }

    public void parseText(String rawText, String[] lines) {
        // A null or empty line array leaves the existing words untouched.
        if (lines == null || lines.length == 0) {
            return;
        }

        clearWordsInternal();

        final int wordsLimit = 100;
        // The limit counts lines rather than accepted words, because addWord skips blank or
        // over-long lines. For example, with 150 lines whose first 10 are blank, at most 90 words
        // are added.
        for (int i = 0; i < Math.min(wordsLimit, lines.length); i++) {
            addWord(lines[i], false);
        }
        updateBigWordsInFlowLayout();

        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);

        Bundle params = new Bundle();
        // rawText is only used for its length here, so it must not be null.
        params.putInt("text_length", rawText.length());
        params.putInt("words_count", mContent.getWords().size());
        mFirebaseAnalytics.logEvent("words_parse_text_text", params);
    }

    public int getBiggestCount() {
        return mContent.getBiggestSizeCount();
    }

    public void setBiggestCount(int newValue) {
        mContent.setBiggestSizeCount(newValue);
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
        updateBigWordsInFlowLayout();
    }

    private void addWordFromTextEdit() {
        CharSequence insertedText = mEditWordView.getText();
        String word = insertedText.toString();
        // Whitespace-only text passes this check. addWord then drops it, but the field is still
        // cleared and the event is still logged.
        if (word.isEmpty()) {
            return;
        }

        addWord(word, false);

        mEditWordView.setText("");

        updateBigWordsInFlowLayout();

        Bundle params = new Bundle();
        params.putInt("word_length", word.length());
        params.putInt("quantity", mContent.getWords().size());
        mFirebaseAnalytics.logEvent("words_add_word", params);
    }

    /**
     * Trims the word and drops it if it is null, blank or over MAX_WORD_LENGTH. It then builds the
     * word's view and wires up removal and dragging. When fromContent is false, it also appends
     * the word to the content list.
     */
    private void addWord(String word, boolean fromContent) {
        if (word == null) {
            return;
        }

        word = word.trim();

        if (word.isEmpty()) {
            return;
        }

        if (word.length() > SingleWordParser.MAX_WORD_LENGTH) {
            return;
        }

        final LayoutInflater layoutInflater = mMainActivity.getLayoutInflater();
        final View v = layoutInflater.inflate(R.layout.one_word, null);

        v.setTag(word); // read back when the word is dragged
        ((TextView) v.findViewById(R.id.word_text_view)).setText(word);

        mFlowLayout.addView(v, new FlowLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageButton removeButton = v.findViewById(R.id.word_remove);
        // Removal waits for the 200 ms fade to finish. The index is looked up only then, because a
        // drag or another removal may have moved the view in the meantime.
        removeButton.setOnClickListener(removeButton1 -> {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(v, "alpha", 1f, .1f);
            fadeOut.setDuration(200);
            fadeOut.start();

            mFlowLayout.postDelayed(() -> {
                int index = mFlowLayout.indexOfChild(v);
                mFlowLayout.removeView(v);
                updateBigWordsInFlowLayout();

                // The content entry is removed at the view's index, which relies on the views and
                // the list being in the same order. The index is -1 if the view was already
                // removed, for example by a clear during the fade.
                if (index >= 0 && mContent.getWords().size() > index) {
                    mContent.getWords().remove(index);

                    ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);

                    Bundle params = new Bundle();
                    params.putInt("words_count", mContent.getWords().size());
                    params.putInt("quantity", mContent.getWords().size());
                    mFirebaseAnalytics.logEvent("words_delete_word", params);
                }
            }, 200);
        });

        // The lambda parameter shadows the field of the same name, which is why the field is
        // assigned through this.
        v.setOnLongClickListener(draggingView -> {
            FocusManagement.hideKeyboard(mMainActivity);
            mEditWordView.clearFocus();

            String text = draggingView.getTag().toString();
            ClipData.Item item = new ClipData.Item(text);
            ClipData dragData = new ClipData(text, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);

            draggingView.startDrag(dragData, new BiggerShadowBuilder(draggingView), null, 0);

            this.draggingView = draggingView;
            return true;
        });

        // Each call replaces the layout's drag listener, so only the listener from the most
        // recently added word is active. This one-element array lets that lambda carry the drop
        // position from LOCATION events to the ENDED event.
        final int[] smartPosition = new int[1];

        mFlowLayout.setOnDragListener((View target, DragEvent event) -> {

            if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {

                // Ignores drags that did not start from a word's long click.
                if (this.draggingView == null) {
                    return false;
                }

                mDragXCoord = (int) event.getX();
                mDragYCoord = (int) event.getY();
                smartPosition[0] = getDragPosition();

                int index = mFlowLayout.indexOfChild(this.draggingView);
                this.draggingView.setAlpha(0.1f);

                // The word is moved live on every location event: its view and its list entry are
                // taken out at the current index and reinserted at the target.
                mFlowLayout.removeView(this.draggingView);
                mContent.getWords().remove(index);

                // Removing the word first shifts later positions down by one. For example, moving
                // index 1 to target 4 reinserts it at 3, which is where the old child 4 now sits.
                if (index < smartPosition[0]) {
                    smartPosition[0] -= 1;
                }

                mFlowLayout.addView(this.draggingView, smartPosition[0]);
                updateBigWordsInFlowLayout();
                final String draggedWord = this.draggingView.getTag().toString();
                mContent.getWords().add(smartPosition[0], draggedWord);

                ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
            }

            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.draggingView, "alpha", .1f, 1f);
                fadeOut.setDuration(200);
                fadeOut.start();

                this.draggingView = null;

                Bundle params = new Bundle();
                params.putInt("pos", smartPosition[0]);
                params.putInt("quantity", mContent.getWords().size());
                mFirebaseAnalytics.logEvent("words_drag_word", params);
            }

            // Returning true for every event, including DRAG_STARTED, keeps the layout receiving
            // the rest of the drag.
            return true;
        });

        if (!fromContent) {
            mContent.getWords().add(word);
            ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(v, "alpha", .1f, 1f);
            fadeIn.setDuration(200);
            fadeIn.start();

            // Posted so the scroll runs after the layout has placed the new view.
            mWordsFlowScrollView.post(() -> mWordsFlowScrollView.fullScroll(ScrollView.FOCUS_DOWN));
        }
    }

    /**
     * Returns the child index to insert before. A point on a word's left half gives that word's
     * index, and its right half gives index + 1. A point in a row's vertical span but on no word
     * goes after the last word of that row. A point above or below all rows gives the child count,
     * meaning the end of the list. The result is -1 only when nothing is being dragged.
     */
    private int getDragPosition() {
        int result = -1;
        if (draggingView == null)
            return result;

        View viewBefore = null;
        View viewAfter = null;
        Rect r = new Rect();
        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
            View foundView = mFlowLayout.getChildAt(i);
            foundView.getHitRect(r);
            if (r.contains(mDragXCoord, mDragYCoord)) {
                int center = r.left + r.width() / 2;
                if (mDragXCoord <= center) {
                    viewBefore = foundView;
                } else {
                    viewAfter = foundView;
                }
                break;
            } else if (mDragYCoord >= r.top && mDragYCoord <= r.bottom) {
                viewAfter = foundView;
            } else if (viewAfter != null) { // already past the row under the drag point
                break;
            }
        }

        if (viewBefore == null && viewAfter == null) {
            viewAfter = mFlowLayout.getChildAt(mFlowLayout.getChildCount() - 1);
        }

        if (viewBefore != null) {
            result = mFlowLayout.indexOfChild(viewBefore);
        } else if (viewAfter != null) {
            result = mFlowLayout.indexOfChild(viewAfter) + 1;
        }
        return result;
    }

    public void clearWords() {

        // Only the positive button clears the words; cancelling does nothing.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                clearWordsInternal();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(getResources().getString(R.string.clear_confirmation))
                .setPositiveButton(R.string.clear_confirmation_ok, dialogClickListener)
                .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener).show();
    }

    private void clearWordsInternal() {
        mFlowLayout.removeAllViews();
        // Read before clearing so the analytics event reports how many words were removed.
        final int quantity = mContent.getWords().size();

        mContent.getWords().clear();

        Bundle params = new Bundle();
        params.putInt("quantity", quantity);
        mFirebaseAnalytics.logEvent("words_delete_all_words", params);
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
    }

    /**
     * Boldness follows position only: with getBiggestSizeCount() of 3, children 0 to 2 are bold
     * and all others normal. This must be rerun after any insert, removal or reorder.
     */
    private void updateBigWordsInFlowLayout() {
        int childCount = mFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mFlowLayout.getChildAt(i);
            TextView tw = v.findViewById(R.id.word_text_view);
            if (tw != null) {
                tw.setTypeface(null, i < mContent.getBiggestSizeCount() ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

}
