package ice.lenor.nicewordplacer.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.DragEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import android_ext.ActivityBase;
import android_ext.BiggerShadowBuilder;
import android_ext.FocusManagement;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wefika.flowlayout.FlowLayout;

import dorvomex.SingleWordParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TextEditActivity extends ActivityBase {
    // Keys for data saved in pref and intent
    public static final String TEXT_EDIT_WORDS = "Words";
    public static final String TEXT_BIGGEST_COUNT = "BiggestCount";
    //data fields
    private ArrayList<String> mWords;
    private int mBiggestCount;
    private FlowLayout mFlowLayout; //FlowLayout to place flow of text
    private ScrollView mWordsFlowScrollView; //scroll view for layout
    private Intent mResultIntent;
    private SharedPreferences mPreferences;
    TextView mEditWordView; //editbox w/ bottom button to add text
    // The view being dragged
    View draggingView;
    // The current drag event coordinate inside mFlowLayout
    int mDragXCoord;
    int mDragYCoord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        setTitle(R.string.title_activity_edit_text);

        Bundle extras = getIntent().getExtras();

        //get words
        mWords = extras.getStringArrayList(TEXT_EDIT_WORDS);
        //saved words are null when 1st time that activity is called
        if (mWords == null) {
            mWords = new ArrayList<String>();
        }
        //get biggest count (how much words place bigger)
        mBiggestCount = extras.getInt(TEXT_BIGGEST_COUNT);

        mResultIntent = new Intent();
        mResultIntent.putExtra(TEXT_EDIT_WORDS, mWords);
        mResultIntent.putExtra(TEXT_BIGGEST_COUNT, mBiggestCount);

        mPreferences = getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

        //initialize words
        mFlowLayout = findViewById(R.id.words_flow_layout);
        for (String w : mWords) {
            // isLoading is true because these words are already in mWords and must not be added
            // twice.
            addWord(w, true);
        }
        // This runs once after all views exist, so the bold cut-off covers every loaded word.
        updateBigWordsInFlowLayout();

        //initialize editor
        mEditWordView = findViewById(R.id.edit_word);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(SingleWordParser.MAX_WORD_LENGTH);
        mEditWordView.setFilters(filterArray);
        mEditWordView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                //set word from editor
                addWordFromTextEdit();
                return true;
            }
            return false;
        });
        //prevent insert smth when draggins from other place
        mEditWordView.setOnDragListener((view, dragEvent) -> true);
        //button to add word
        ImageButton btnAddWord = findViewById(R.id.add_word_button);
        btnAddWord.setOnClickListener(view -> addWordFromTextEdit());


        mWordsFlowScrollView = findViewById(R.id.words_flow_layout_scroll);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_text_activity, menu);

        // add ability to show icons in menu
        try {
            // setOptionalIconsVisible is looked up by reflection on the menu's runtime class. If
            // it is absent, the error is recorded and the menu still opens without icons.
            Method m = menu.getClass().getDeclaredMethod(
                    "setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);
            m.invoke(menu, true);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    // Handle menu actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            // The home button returns RESULT_OK with the current words and count.
            setResult(Activity.RESULT_OK, mResultIntent);
            finish();
            return true; // We handled the event, no futher processing necessary
        }
        else if(id == R.id.action_edit_text_options) {
            DialogTextOptions alert = new DialogTextOptions();
            alert.show(getSupportFragmentManager(), "DialogTextOptions");
            return true;
        }
        else if(id == R.id.action_clear_text) {
            //confirmation dialog
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    clearWords();
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(TextEditActivity.this);
            builder.setMessage(getResources().getString(R.string.clear_confirmation))
                    .setPositiveButton(R.string.clear_confirmation_ok, dialogClickListener)
                    .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener)
                    .show();
            return true;
        }
        else if(id == R.id.action_import_text) {
            mFirebaseAnalytics.logEvent("words_parse_text_open", null);
            showTextImportDialog();
            return true;
        }
        else if(id == R.id.action_pick_preset) {
            mFirebaseAnalytics.logEvent("words_presets_open", null);
            DialogWordPresets alert = new DialogWordPresets();
            alert.show(getSupportFragmentManager(), "DialogPresets");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    ///////////////
    // local methods
    /**
     * Add a word to the Words FlowLayout AND (unless loading) to the words list, 2 cases:
     *      Add via EditText
     *      Add from older text
     */
    private void addWord(String text, boolean isLoading) {
        if (text == null) {return;}
        text = text.trim();
        if (text.isEmpty()) {return;}
        // Thirty is the same limit as the LengthFilter on the editor. Longer words from imports or
        // presets are skipped without notice, and the check runs after trimming, so "  hi  "
        // becomes "hi".
        if (text.length() > SingleWordParser.MAX_WORD_LENGTH) {return;}

        //bind word view
        final View newWordView = getLayoutInflater().inflate(R.layout.one_word, null);
        // The tag holds the trimmed text. It supplies the drag clip text and the string put back
        // into mWords after a move.
        newWordView.setTag(text);
        final TextView newWordTextView = newWordView.findViewById(R.id.word_text_view);
        newWordTextView.setText(text);
        //add word view to flow layout w/ view params
        FlowLayout.LayoutParams flowLayoutParams =
                new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT
                );
        mFlowLayout.addView(newWordView, flowLayoutParams);

        //Delete option for each word via X button
        ImageButton delWordButton = newWordView.findViewById(R.id.word_remove);
        delWordButton.setOnClickListener(view -> {
            //animation
            ObjectAnimator buttonDisappear = ObjectAnimator.ofFloat(newWordView, "alpha", 1f, 0.1f);
            buttonDisappear.setDuration(200);
            buttonDisappear.start();
            //after animation - remove view
            mFlowLayout.postDelayed(() -> {
                // The index is looked up only when the delay has passed, because a drag during the
                // animation may have moved the view. It must also be read before removeView.
                int viewIndex = mFlowLayout.indexOfChild(newWordView);
                mFlowLayout.removeView(newWordView);
                // Children after the removed one shift up, so the bold cut-off has to be
                // reapplied.
                updateBigWordsInFlowLayout();
                if (viewIndex >= 0) {
                    // Removing by the view's index keeps mWords aligned with the children.
                    if (mWords.size() > viewIndex) {
                        mWords.remove(viewIndex);
                        updateIntentWithWords();

                        // Log it
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putInt("words_count", mWords.size());
                        mFirebaseAnalytics.logEvent("words_delete_word", analyticsBundle);
                    }
                }
            }, 200);
        });

        //drag & drop
        //begin drag
        newWordView.setOnLongClickListener(v -> {
            // Clearing focus first keeps the editor from highlighting during the drag.
            if (getCurrentFocus()!=null) {
                //remove focus from editor to prevent it to glow when dragging words
                FocusManagement.removeFocus(TextEditActivity.this, mEditWordView);
            }

            // Create a new ClipData.Item from the view's tag
            String tagText = v.getTag().toString();
            ClipData.Item item = new ClipData.Item(tagText);
            // Create a new ClipData using the tag as a label, the plain text MIME type, and
            // the already-created item. This will create a new ClipDescription object within the
            // ClipData, and set its MIME type entry to "text/plain"
            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData data = new ClipData(tagText, mimeTypes, item);
            // Instantiates the drag shadow builder.
            BiggerShadowBuilder dragShadowB = new BiggerShadowBuilder(v);
            //no flags
            // Starts the drag
            v.startDrag(  data        // the data to be dragged
                    ,dragShadowB  // the drag shadow builder
                    ,null      // no need to use local data
                    ,0          // flags (not currently used, set to 0)
            );
            // Set the draggedView
            draggingView = v;
            // Returning true consumes the long click so that it does not also act as a normal
            // click.
            return true;
        });

        // Set the drag event listener - covers all children
        // Called when a drag event is dispatched to a view
        final int[] newPosition = new int[1];
        // Every addWord call installs a new listener, and each replaces the last, so only the most
        // recent one is active. The one-slot array lets the lambda keep the last computed position
        // for the ACTION_DRAG_ENDED log.
        mFlowLayout.setOnDragListener((v, event) -> {
            if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                // Stop if there's no view being dragged
                if (draggingView == null) return false;
                // Get x and y positions
                mDragXCoord = (int) event.getX();
                mDragYCoord = (int) event.getY();
                newPosition[0] = getDragPosition();
                //position before remove view - need skip +1
                int oldPosition = mFlowLayout.indexOfChild(draggingView);
                // The dragged word stays faded while it moves and is faded back in on
                // ACTION_DRAG_ENDED.
                draggingView.setAlpha(0.1f);
                //Remove view from old place and add to mFlowLayout
                mFlowLayout.removeView(draggingView);
                // mWords mirrors the child order of mFlowLayout, so the word is removed and
                // reinserted at the same indices as its view.
                mWords.remove(oldPosition);
                // The view was removed before reinserting, so every index after oldPosition
                // shifted down by one. Dragging child 1 to slot 4 (after child 3) therefore
                // inserts at 3.
                if (oldPosition < newPosition[0]) {
                    newPosition[0]--;
                }
                mFlowLayout.addView(draggingView, newPosition[0]);
                updateBigWordsInFlowLayout();
                mWords.add(newPosition[0], draggingView.getTag().toString());
            }
            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                //animation
                ObjectAnimator buttonAppear = ObjectAnimator.ofFloat(draggingView, "alpha", 0.1f, 1f);
                buttonAppear.setDuration(200);
                buttonAppear.start();

                // Reset to null
                draggingView = null;

                // Log it
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putInt("pos", newPosition[0]);
                mFirebaseAnalytics.logEvent("words_drag_word", analyticsBundle);
            }
            return true;
        });

        if (!isLoading) {
            //add word to our words list
            mWords.add(text);
            updateIntentWithWords();

            //show animation of button
            ObjectAnimator buttonAppear = ObjectAnimator.ofFloat(newWordView, "alpha", 0.1f, 1f);
            buttonAppear.setDuration(200);
            buttonAppear.start();

            //scroll below to place btn always visible
            // post - for run after add view to layout
            mWordsFlowScrollView.post(() -> mWordsFlowScrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    /**
     * Add word to list from TextEdit
     */
    private void addWordFromTextEdit() {
        String wordToAdd = mEditWordView.getText().toString();
        //add if not empty
        if (!wordToAdd.isEmpty()) {
            addWord(wordToAdd, false);
            mEditWordView.setText("");
        }
        // This runs even for empty input, in which case the event is logged with word_length 0.
        updateBigWordsInFlowLayout();

        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putInt("word_length", wordToAdd.length());
        mFirebaseAnalytics.logEvent("words_add_word", analyticsBundle);
    }

    /**
     * You can use this method to find out the position to place new dropping view
     */
    private int getDragPosition() {
        // Stop if there's no view being dragged
        if (draggingView == null) return -1;

        Rect hitSpace = new Rect();
        int newPosition = -1;

        // topHitV means drop before that view, and lowHitV means drop after it.
        View topHitV = null;
        View lowHitV = null;
        // Iterate over the children of mFlowLayout to find the view under the drag point
        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
            View cur = mFlowLayout.getChildAt(i);
            cur.getHitRect(hitSpace);

            // Detect if the point if over the view
            if (hitSpace.contains(mDragXCoord, mDragYCoord)) {
                //find center of one view to detect is it be and drop before or after
                int centerOfView = hitSpace.left + hitSpace.width()/2;
                // In the left half of the hit view the word goes before it, and in the right half
                // it goes after.
                if (mDragXCoord <= centerOfView) {
                    topHitV = cur;
                } else {
                    lowHitV = cur;
                }
                break;
            }
            // If the point lies in a row's vertical span but on no view, lowHitV advances to the
            // last view of that row, so the drop goes at the end of the row.
            if (mDragYCoord >= hitSpace.top && mDragYCoord <= hitSpace.bottom) {
                // The point is in the same line
                lowHitV = cur;
            } else if (lowHitV != null) {
                // The point was above the line
                break;
            }
        }
        // If no row's span contains the y coordinate, the drop goes after the last child, which is
        // the end of the list.
        if (topHitV == null && lowHitV == null) {
            // The point was below all the rows, set it to the last object
            lowHitV = mFlowLayout.getChildAt(mFlowLayout.getChildCount() - 1);
        }
        if (null != topHitV) {
            // Get the index of the old view
            newPosition = mFlowLayout.indexOfChild(topHitV);
        } else if (null != lowHitV) {
            // Get the index of the old view
            newPosition = mFlowLayout.indexOfChild(lowHitV);
            // Add 1 since we wanna drop under this view!
            newPosition++;
        }

        // The result is -1 only when nothing is being dragged. Otherwise it is between 0 and the
        // child count, and the child count means append.
        return newPosition;
    }

    /**
     * Show dialog to import text from external editor.
     */
    private void showTextImportDialog() {
        DialogTextImport alert = new DialogTextImport();
        alert.show(getSupportFragmentManager(), "DialogTextImport");
    }

    /**
     * Clear all words (from list and layout).
     */
    private void clearWords() {
        mFlowLayout.removeAllViews();
        int wCount = mWords.size();
        mWords.clear();
        updateIntentWithWords();

        mFirebaseAnalytics.logEvent("words_delete_all_words", null);
    }

    /**
     * Making font of top needed count of text views in mFlowLayout.
     * Use byIndex count (not value)
     */
    private void updateBigWordsInFlowLayout() {
        int viewCount = mFlowLayout.getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View child = mFlowLayout.getChildAt(i);
            TextView text = child.findViewById(R.id.word_text_view);
            if (text != null) {
                // Boldness goes by position, not frequency. With mBiggestCount 3, children 0, 1
                // and 2 are bold.
                text.setTypeface(null, i < mBiggestCount ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    /**
     * For result save words list in intent.
     */
    private void updateIntentWithWords() {
        mResultIntent.putExtra(TEXT_EDIT_WORDS, mWords);
        // This keeps the launching intent's extras, which onCreate reads from, in step with the
        // edited list.
        getIntent().putExtra(TEXT_EDIT_WORDS, mWords);
        setResult(Activity.RESULT_OK, mResultIntent);
    }

    /**
     * calls from dialog w/ input text
     *
     * @param text original
     * @param words parsed
     */
    public void parseText(String text, String[] words) {
        if (words != null && words.length != 0) {
            // Existing words are cleared only when the import produced at least one entry. An
            // empty result leaves the list as it was.
            clearWords();
            // At most the first 100 entries are examined. Entries that addWord skips (empty or too
            // long) still use up slots.
            for (int i = 0; i < Math.min(100, words.length); i++) {
                addWord(words[i], false);
            }
            updateBigWordsInFlowLayout();

            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putInt("text_length", text.length());
            analyticsBundle.putInt("words_count", mWords.size());
            mFirebaseAnalytics.logEvent("words_parse_text", analyticsBundle);
        }
    }

    /**
     * Calls from dialog w/ possible top words count.
     * @param bCount - count of biggest words
     */
    public void setBiggestCount(int bCount) {
        // The value has no range check. A value at or above the word count makes every word bold,
        // and 0 makes none bold.
        mBiggestCount = bCount;
        mResultIntent.putExtra(TEXT_BIGGEST_COUNT, mBiggestCount);
        getIntent().putExtra(TEXT_BIGGEST_COUNT, mBiggestCount);
        setResult(Activity.RESULT_OK, mResultIntent);

        updateBigWordsInFlowLayout();
    }

    public int getBiggestCount() {
        return mBiggestCount;
    }

    /**
     * Calls from presets dialog: replaces words with the preset's words,
     * or opens the text import dialog for the parse-text preset.
     * @param preset - word preset from dialog
     */
    public void setPreset(DialogWordPresets.WordPreset preset) {
        if (preset.type == DialogWordPresets.WordPreset.PresetType.Common
            ||  preset.type == DialogWordPresets.WordPreset.PresetType.Empty)
        {
            // The Empty preset with no words just clears the list.
            clearWords();
            for (int i = 0; i < preset.words.length; i++) {
                addWord(preset.words[i], false);
            }
            updateBigWordsInFlowLayout();

            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, preset.getTitle());
            mFirebaseAnalytics.logEvent("words_preset_selected", analyticsBundle);
        } else if (preset.type == DialogWordPresets.WordPreset.PresetType.ParseText) {
            showTextImportDialog();
        }
    }
}
