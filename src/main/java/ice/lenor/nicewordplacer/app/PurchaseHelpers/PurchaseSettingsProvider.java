package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import java.util.HashMap;

import dorvomex.WordShapeGroup;

/**
 * The SKUs the app sells and the settings of each.
 */
public class PurchaseSettingsProvider {
    /**
     * The image size first, then the shape packs in the order of WordShapes' paid groups.
     */
    public static String[] PossiblePurchases = {
            "sku_image_size",
            "sku_shapes_alphabet",
            "sku_shapes_halloween",
            "sku_shapes_love",
            "sku_shapes_baby",
            "sku_shapes_lunar_new_year",
    };

    private static final String SKU_PREFIX = "sku_";

    private final HashMap<String, PurchaseSettingsBase> mSettings = new HashMap<>();

    public PurchaseSettingsProvider() {
        PurchaseSettingsBase[] settings = {
                new PurchaseSettingsImageSize(),
                new PurchaseSettingsAlphabetShapes(),
                new PurchaseSettingsHalloweenShape(),
                new PurchaseSettingsLoveShapes(),
                new PurchaseSettingsBabyShapes(),
                new PurchaseSettingsLunarNewYear(),
        };
        for (PurchaseSettingsBase setting : settings) {
            mSettings.put(setting.getSku(), setting);
        }
    }

    /**
     * Null for an unknown SKU.
     */
    public PurchaseSettingsBase getPurchaseType(String sku) {
        return mSettings.get(sku);
    }

    /**
     * Null for a SKU that sells no shape group.
     */
    public WordShapeGroup getShapeGroup(String sku) {
        PurchaseSettingsBase setting = mSettings.get(sku);
        if (setting instanceof PurchaseSettingsShapeBase)
            return ((PurchaseSettingsShapeBase) setting).getShapeGroup();
        return null;
    }

    /**
     * A promo link names a SKU without its "sku_" prefix, e.g. "shapes_love" gives
     * "sku_shapes_love". Null when no SKU matches.
     */
    public static String getSkuByShortSku(String shortSku) {
        String sku = SKU_PREFIX + shortSku;
        for (String possiblePurchase : PossiblePurchases) {
            if (possiblePurchase.equals(sku))
                return sku;
        }
        return null;
    }
}
