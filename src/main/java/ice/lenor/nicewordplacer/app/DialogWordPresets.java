/*
 * Shows a grid of word presets in a dialog and hands the tapped preset to whichever activity
 * opened it. The nested WordPreset holds a title, a kind, a word array and up to two shape names,
 * and its toString builds the HTML label that the grid renders through Html.fromHtml. The static
 * presets array starts as a built-in list, and loadPresets can replace it with one read from
 * remote config, so loadPresets must run before onCreateDialog for the new list to show. On a tap,
 * a SavedListActivity host gets createCloud, a MainActivity host passes the preset to its
 * WordsFragment, and then the dialog dismisses itself.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import dorvomex.StringHelpers;

public class DialogWordPresets extends DialogFragment {


    /**
     * ignoreUnknown lets Jackson read remote-config preset JSON that has fields this class lacks,
     * without failing. The public fields and the no-arg constructor are what that deserialization
     * fills.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WordPreset implements Serializable {
        /**
         * Name of the main shape this preset suggests; stays empty unless setShapeName or the JSON
         * sets it.
         */
        public String shape = "";

        /**
         * Optional second shape name; in the built-in list it is set only through setShape2Name.
         */
        public String shape2 = "";

        /**
         * Common is the default. In the built-in list, Empty and ParseText mark only the first two
         * entries.
         */
        enum PresetType {Common, Empty, ParseText}

        /**
         * May already hold HTML; getTitle wraps a plain title in bold before using it.
         */
        private String title = "";
        public PresetType type = PresetType.Common;
        /**
         * The no-arg constructor leaves this null until deserialization sets it.
         */
        public String[] words;

        /**
         * Needed by Jackson when it builds presets from remote-config JSON.
         */
        public WordPreset() {

        }

        /**
         * Stores the title exactly as given, with no bold wrapping, unlike the (String, String[])
         * constructor.
         */
        public WordPreset(String title, PresetType type, String[] words) {
            this.title = title;
            this.type = type;
            this.words = words;
        }

        /**
         * Builds the HTML label: an optional bold title, a line break, then the words joined with
         * ", ". For example, "Drinks" with {"drink", "glass"} becomes "<b>Drinks</b><br/>drink,
         * glass". A title that already contains "<b>" is kept unchanged, so a title that a
         * constructor has already wrapped is not wrapped twice.
         */
        public String getTitle() {
            String copyTitle = "";
            if (title != null && title.length() > 0) {
                if (title.contains("<b>"))
                    copyTitle = title;
                else
                    copyTitle = "<b>" + title + "</b><br/>";
            }
            // Makes the word list always start on its own line. For example, "<b>Empty
            // cloud</b><br/>Enter your words yourself" does not end in "<br/>", so one is added
            // before the words. An empty title gives just "<br/>".
            if (!copyTitle.endsWith("<br/>"))
                copyTitle += "<br/>";
            String list = StringHelpers.makeTitleFromWords(", ", words);
            return copyTitle + list;
        }

        /**
         * Passes an empty word array so that words is never null for these presets.
         */
        public WordPreset(String title, PresetType type) {
            this(title, type, new String[0]);
        }

        /**
         * Calls title.length(), so title must not be null here. An empty title leaves the field
         * "", and type stays Common.
         */
        public WordPreset(String title, String[] words) {
            this.words = words;
            if (title.length() > 0)
                this.title = "<b>" + title + "</b><br/>";
        }

        /**
         * Has no title, so the label is "<br/>" followed by the words.
         */
        public WordPreset(String[] words) {
            this.words = words;
        }

        /**
         * Returns this so that calls can be chained in the presets initializer.
         */
        public WordPreset setShapeName(String shapeName) {
            this.shape = shapeName;
            return this;
        }

        public WordPreset setShape2Name(String shapeName) {
            this.shape2 = shapeName;
            return this;
        }

        /**
         * The grid adapter's getView calls this to get the HTML it renders.
         */
        @Override
        public String toString() {
            return getTitle();
        }
    }

    /**
     * Only one host reference is set for a given activity type, in onCreateDialog. The click
     * handler checks each one for null.
     */
    private SavedListActivity mSavedListActivity;
    private MainActivity mMainActivity;

    /**
     * Public and mutable. loadPresets may swap in a remote list, and each dialog reads the array
     * current at creation time.
     */
    public static WordPreset[] presets = {
            new WordPreset("<b>Empty cloud</b><br/>Enter your words yourself", WordPreset.PresetType.Empty, new String[]{"Hello!"}),
            new WordPreset("<b>Paste or type text</b><br/>Analyse a text \uD83D\uDD75\uFE0F", WordPreset.PresetType.ParseText),
            new WordPreset("Love Words", new String[]{"love", "couple", "❤️", "together", "happy", "happiness", "trust", "dream", "future",
                    "passion", "perfect", "lovely", "kiss", "hug", "care", "soul", "my love", "♥", "♡", "❤"}).setShapeName("HeartWordsShape"),
            new WordPreset("\uD83C\uDF88 Birthday Wishes", new String[]{"Happy Birthday", "love", "happy", "guests", "friends", "party", "celebrate", "cake", "candles",
                    "lovely", "loving", "wonderful", "dear", "kind", "sweet", "darling", "honey", "best", "best wishes", "hugs", "kisses"}).setShapeName("BalloonWordsShape2"),
            new WordPreset("Dear Friend", new String[]{"friend", "buddy", "mate", "chum", "pal", "partner in crime", "ally", "amigo", "best", "together", "respect", "appreciate"}).setShapeName("HandPointShape2"),
            new WordPreset("For Dad", new String[]{"DAD", "father", "daddy", "papa", "pops",
                    "best", "smart", "wise", "loving", "kind", "caring", "handsome", "funny", "joyful", "happy", "special", "wonderful", "dear", "precious", "courageous", "hardworking", "strong", "hero",
                    "inspiration", "parent"}).setShapeName("ManFace20"),
            new WordPreset("For Mom", new String[]{"MOM", "mum", "mommy", "mother", "best", "smart", "wise", "loving", "kind", "caring", "beautiful",
                    "graceful", "funny", "joyful", "happy", "special", "wonderful", "dear", "precious", "courageous", "hardworking", "strong", "hero",
                    "inspiration", "parent"}).setShapeName("WomanFace2"),
            new WordPreset("", new String[]{"MORNING", "breakfast", "coffee", "tea", "sunshine", "juice", "bright", "lovely", "fresh", "yoga", "health", "smile",
                    "ready", "happy"}).setShapeName("Sun2Shape"),
            new WordPreset("", new String[]{"sleep", "dream", "night", "moon", "stars", "mindfulness", "relax", "bed", "pillow", "blanket", "pyjamas", "soft",
                    "quiet", "cozy", "peaceful", "warm", "calm", "energy", "health", "happiness"}).setShapeName("MoonShape2"),
            new WordPreset("\uD83C\uDF83\uD83D\uDC7B\uD83D\uDC80 Halloween", new String[]{"Halloween", "October 31st", "trick", "treat", "pumpkin", "Jack-o'-lantern",
                    "All Hallows Eve", "spooky", "scary", "evil", "fear", "nightmare", "blood", "bones", "skeleton", "ghost", "spider", "ghoul", "vampire",
                    "haunt", "Dracula", "witch", "scarecrow", "monster", "cemetery", "tomb", "grave", "gravestone", "mummy", "candle"}).setShapeName("PumpkinWordsShape").setShape2Name("MapleLeafWordShape"),
            new WordPreset("\uD83C\uDF41 Autumn", new String[]{"Halloween", "trick", "treat", "pumpkin", "fun", "autumn", "party", "candy", "costume",
                    "cocoa", "latte", "pie", "together", "warm", "fire", "firewood", "sunny", "leaves", "trick or treat", "flannel"}).setShapeName("MapleLeafWordShape"),
            new WordPreset("Winter Holidays", new String[]{"winter", "snow", "❄️", "happy", "holidays", "merry", "joy", "skiing", "skating", "snowballs",
                    "santa", "gifts", "tree", "cocoa", "marshmallows", "toasty","fire", "cozy", "warm", "mittens", "❅", "❆", "❃", "❊", "❉"})
                    .setShapeName("FirTreeWordShape1").setShape2Name("ChristmasTreeShape"),
            new WordPreset("", new String[]{"positive", "optimistic", "hopeful", "confident", "cheerful", "upbeat", "productive", "helpful",
                    "calm", "honest", "passionate", "strong", "relaxed", "loving", "generous", "kind", "clever", "smart", "unique", "creative"}).setShapeName("SmilingFaceWordsShape"),
            new WordPreset("", new String[]{"BABY", "expecting", "parents", "stork", "mom", "pregnant", "dad", "proud", "little", "tiny",
                    "adorable", "cute", "bundle", "toy", "rattle", "pacifier", "stroller", "onesie", "mommy", "daddy", "family", "three",
                    "joy", "happiness"}).setShapeName("StorkStanding1").setShape2Name("FoodCake1Shape"),
            new WordPreset("Enchanting Paris", new String[]{"PARIS", "bonjour", "enchanté", "salut", "au revoir", "oui", "merci", "amour",
                    "français", "s’il vous plaît", "bonsoir", "bonne nuit", "je t’aime"}).setShapeName("EiffelTower1"),
            new WordPreset("Coffee words", new String[]{"coffee", "cappuccino", "espresso", "caffè latte", "moka", "americano", "latte", "macchiato",
                    "lungo", "manilo", "flat white", "cubano", "crema", "ristretto", "slow-brewed", "café bombón", "irish coffee", "caffè corretto",
                    "mocha", "romano", "frappé", "glace", "freddo", "beans"}).setShapeName("DrinkTea"),
            new WordPreset("Drinks", new String[]{"drink", "glass", "cup", "mug", "refreshing", "water", "juice", "tea", "coffee", "soda", "pop",
                    "lemonade", "mint", "ice", "ginger", "lemon", "cream soda", "ginger beer", "milk"}).setShapeName("DrinkCup"),
            new WordPreset("Hot drinks", new String[]{"tea", "cocoa", "coffee", "chai latte", "mint tea",
                    "hot lemon", "hot ginger", "hot chocolate", "malted milk", "apple cider", "egg nog", "mulled wine"}).setShapeName("DrinkCup2"),
            new WordPreset("Alcoholic drinks", new String[]{"beer", "wine", "whiskey", "brandy", "vermouth", "madeira", "port", "champagne",
                    "sangria", "cider", "tequila", "armagnac", "gin", "cognac", "mulled wine", "sake", "punch", "vodka", "rum", "absinthe", "schnapps",
                    "spirit", "liquor"}).setShapeName("DrinkGlassCocktailShape3"),
            new WordPreset(new String[]{"internet", "website", "email", "social media", "chat", "blogs", "vlogs", "share", "like", "subscribe", "login",
                    "password", "webpage", "www", "wi-fi", "technology", "memes", "funny cats", "browser", "network", "access", "ads", "html",
                    "storage", "cloud", "online", "offline", "redirect", "digital", "download", "upload", "data", "information", "computer", "laptop",
                    "tablet", "smartphone"}).setShapeName("AtShape"),
            new WordPreset("", new String[]{"business", "team", "company", "brand", "customers", "goals", "growth", "mission", "vision", "innovation",
                    "initiative", "collaboration", "commitment", "improvement", "motivation", "loyalty", "diversity", "honesty", "effectiveness", "attention",
                    "achievements", "employees", "teamwork", "ethics", "professionalism", "knowledge", "know-how", "productivity"}).setShapeName("Chart2Shape"),
    };

    /**
     * getPresets returns null when the remote value is empty or fails to parse; in that case the
     * built-in list stays in place.
     */
    static public void loadPresets() {
        WordPreset[] newPresets = ExperimentHelpers.getPresets();
        if (newPresets != null)
            presets = newPresets;
    }

    /**
     * DialogFragment needs a public empty constructor so the framework can recreate it.
     */
    public DialogWordPresets() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final View view = inflater.inflate(R.layout.dialog_word_presets, null);
        builder.setView(view);

        FragmentActivity fragmentActivity = getActivity();

        // Picks which host API to call on a tap, based on the activity's runtime type.
        if (fragmentActivity instanceof SavedListActivity)
            mSavedListActivity = (SavedListActivity) fragmentActivity;
        else
            mSavedListActivity = null;

        if (fragmentActivity instanceof MainActivity)
            mMainActivity = (MainActivity) fragmentActivity;
        else
            mMainActivity = null;

        // Overrides getView so each label is rendered as HTML instead of the plain toString text
        // the stock adapter would show.
        final ArrayAdapter<WordPreset> adapter = new ArrayAdapter<WordPreset>(getContext(), R.layout.preset_item, presets) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the grid supplies one and inflates a new row only
                // when it does not.
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.preset_item, null);

                TextView textView = convertView.findViewById(R.id.text);
                // Html.fromHtml turns the <b> and <br/> tags from getTitle into bold text and a
                // line break.
                textView.setText(Html.fromHtml(getItem(position).toString()));

                return convertView;
            }
        };


        GridView gridView = (GridView) view.findViewById(R.id.presets);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener((listView, view1, i, id) -> {

            if (mSavedListActivity != null)
                mSavedListActivity.createCloud(adapter.getItem(i));

            // getOptionsFragment can return null, so a missing WordsFragment is skipped.
            if (mMainActivity != null) {
                WordsFragment wordsFragment = mMainActivity.getOptionsFragment(WordsFragment.class);
                if (wordsFragment != null) {
                    wordsFragment.setPreset(adapter.getItem(i));
                }
            }

            // Dismisses after any handover, whichever host type was found.
            dismiss();
        });

        // A null listener means the close button only dismisses the dialog.
        builder.setNegativeButton(R.string.select_word_preset_close, null);

        Dialog dialog = builder.create();
        dialog.setTitle(R.string.select_word_preset_header);

        return dialog;
    }
}
