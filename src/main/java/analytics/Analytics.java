/*
 * Holds the string names of analytics events and of the parameter keys attached to them, as public
 * static final String constants with no methods or state. Because each value is a compile-time
 * constant, the Java compiler copies the literal into every class that reads it, so a changed
 * value reaches a caller only after that caller is recompiled. Every value is lower-case snake
 * case, while field names mix upper- and lower-case styles. Code that compares the strings should
 * match on the values, not the field names.
 */
package analytics;

/**
 * A class representing event names and events parameters.
 *
 */
public class Analytics {

    /**
     * These two keys sit apart from the event names below; the value "u_id" keeps its underscore,
     * so callers must not rebuild it from the field name.
     */
    public static final String U_ID = "u_id";
    public static final String BUYER = "buyer";

    public static final String SHARE = "share";
    public static final String PRINT = "print";
    public static final String PURCHASE_SCREEN_OPEN = "purchase_screen_open";
    public static final String PURCHASE_IMAGE_SIZE_CLICK = "purchase_image_size_click";
    public static final String PURCHASE_SHAPE_GROUP_CLICK = "purchase_shape_group_click";
    public static final String PURCHASE_PROMO_CLICK = "purchase_promo_click";
    public static final String PURCHASE_TOP_BANNER_CLICK = "purchase_top_banner_click";
    public static final String PURCHASE_BUTTON_CLICK = "purchase_button_click";
    public static final String REDRAW_CLICK = "redraw_click";
    /**
     * The "_click" suffix keeps this value distinct from LOGIN below, so a tap and a completed
     * login are reported under different names.
     */
    public static final String LOGIN_CLICK = "login_click";

    ///////////////
    // PURCHASE
    //////////////
    public static final String PURCHASE = "purchase";
    /**
     * Pairs with PURCHASE above: each outcome has its own event name, rather than one name with a
     * result parameter.
     */
    public static final String PURCHASE_FAILED = "purchase_failed";
    public static final String SELLING_IMAGE_VIEW = "selling_image_view";
    public static final String SELLING_IMAGE_VIEW_ALL = "selling_image_view_all";

    //
    // login
    //
    public static final String LOGOUT = "logout";
    public static final String LOGGED_IN = "logged_in";
    public static final String LOGIN = "login";

    public static final String PALETTE_SAVE = "palette_save";
    public static final String PALETTE_OPEN = "palette_open";
    public static final String PALETTE_RANDOMIZE = "palette_randomize";
    public static final String PALETTE_SELECT = "palette_select";
    public static final String PALETTE_EDIT_MANUAL = "palette_edit_manual";
    public static final String PALETTE_DELETE = "palette_delete";
    public static final String PALETTE_IMAGE_EDIT = "palette_image_edit";
    public static final String PALETTE_IMAGE_ADD = "palette_image_add";
    public static final String PALETTE_IMAGE_REMOVE = "palette_image_remove";

    public static final String FONT_SIZE_CHANGE = "font_size_change";
    public static final String FONT_SELECT = "font_select";
    public static final String SHAPE_SIZE_CHANGE = "shape_size_change";
    public static final String SHAPE_SELECT = "shape_select";
    public static final String SHAPE_GROUP_SELECT = "shape_group_select";
    public static final String IMAGE_SIZE_CHANGE = "image_size_change";
    public static final String IMAGE_USE_AS = "image_use_as";
    public static final String IMAGE_EXPORT = "image_export";
    public static final String WORD_ROTATION_CHANGE = "word_rotation_change";

    /**
     * The field name matches its value exactly, and the value is distinct from PRINT ("print"), so
     * the two report as separate events.
     */
    public static final String clicked_print = "clicked_print";

    public static final String UNDO = "undo";
    public static final String REDO = "redo";
    public static final String DRAW = "draw";

    //
    // words
    //
    public static final String WORDS_OPEN = "words_open";
    public static final String WORDS_PRESETS_OPEN = "words_presets_open";
    /**
     * The value ends in "selected" although the field says SELECT; anything matching on the raw
     * string needs the value as written.
     */
    public static final String WORDS_PRESET_SELECT = "words_preset_selected";
    public static final String WORDS_DELETE_WORD = "words_delete_word";
    public static final String WORDS_ADD_WORD = "words_add_word";
    public static final String WORDS_DELETE_ALL_WORDS = "words_delete_all_words";
    public static final String WORDS_DRAG_WORD = "words_drag_word";
    public static final String WORDS_PARSE_TEXT_OPEN = "words_parse_text_open";
    public static final String WORDS_PARSE_TEXT_TEXT = "words_parse_text_text";


    /**
     * Lower-case field names in this group equal their values, so the name read in code is the
     * string that is sent.
     */
    public static final String image_library_open = "image_library_open";
    public static final String image_library_open_library = "image_library_open_library";
    public static final String image_library_open_user = "image_library_open_user";
    public static final String image_library_upload = "image_library_upload";
    public static final String image_library_too_many = "image_library_too_many";

    public static final String CLOUD_CREATE = "cloud_create";
    public static final String CLOUD_EDIT = "cloud_edit";
    public static final String CLOUD_DELETE = "cloud_delete";
    public static final String CLOUD_UPDATE = "cloud_update";

    public static final String shapes_open = "shapes_open";
    public static final String image_size_open = "image_size_open";
    public static final String shapes_search = "shapes_search";

    public static final String user_shapes_open = "user_shapes_open";
    public static final String user_shapes_shape_select = "user_shapes_shape_select";
    public static final String user_shapes_edit = "user_shapes_edit";
    public static final String user_shapes_delete = "user_shapes_delete";
    public static final String user_shapes_upload = "user_shapes_upload";
    /**
     * Shares the "_too_many" suffix with image_library_too_many and CLOUDS_TOO_MANY, each under
     * its own prefix so the three stay distinct.
     */
    public static final String user_shapes_too_many = "user_shapes_too_many";

    /**
     * Three distinct strings under one "rewarded_ad_" prefix; keeping that prefix keeps the three
     * names grouped together.
     */
    public static final String rewarded_ad_earned = "rewarded_ad_earned";
    public static final String rewarded_ad_failed = "rewarded_ad_failed";
    public static final String rewarded_ad_start = "rewarded_ad_start";

    public static final String fonts_open = "fonts_open";

    /**
     * Upper-case fields here hold "clouds_" values, unlike the singular "cloud_" values of
     * CLOUD_CREATE and its neighbours.
     */
    public static final String CLOUDS_SYNC = "clouds_sync";
    public static final String CLOUDS_TOO_MANY = "clouds_too_many";

    ///////////////
    // Parameters
    //////////////

    public static final String PARAM_ITEM_NAME = "item_name";
    /**
     * Parameter keys start here; none of their values equals an event name above, although events
     * and parameters share this one class and could collide if a new value repeated one.
     */
    public static final String PARAM_SALE = "sale";
    public static final String PARAM_QUANTITY = "quantity";
    public static final String PARAM_VALUE = "value";
    public static final String PARAM_SHAPE = "shape";
    public static final String PARAM_SAVED_COUNT = "saved_count";
    public static final String PARAM_COLORS_COUNT = "colors_count";
    public static final String PARAM_CANVAS_SIZE = "canvas_size";
    public static final String PARAM_WORDS_COUNT = "words_count";
    public static final String PARAM_WORDS_PLACED = "words_placed";
    public static final String PARAM_WALLCLOCK_TIME = "wallclock_time";
    public static final String PARAM_FONTS_COUNT = "fonts_count";
    public static final String PARAM_TEXT_LENGTH = "text_length";
    public static final String PARAM_BACKGROUND_IMAGE = "background_image";
    public static final String PARAM_WORD_LENGTH = "word_length";
    public static final String PARAM_POS = "pos";
    public static final String PARAM_SKU = "sku";
    public static final String PARAM_FONT = "font";
    public static final String PARAM_SOURCE = "source";
    /**
     * The value "size_min", like "size_max" below, leaves out the "font" word that the field name
     * carries, so the key alone does not say which size it bounds.
     */
    public static final String PARAM_FONT_SIZE_MIN = "size_min";
    public static final String PARAM_FONT_SIZE_MAX = "size_max";

}
