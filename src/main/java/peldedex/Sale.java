/*
 * Maps a sale offer from JSON: default header, description and button text, plus per-placement
 * overrides in extra_texts keyed by the ExtraTexts constants. Each getter returns the override
 * field for the given placement when it passes isNullOrEmpty, otherwise the default field.
 */
package peldedex;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

import dorvomex.StringHelpers;

/**
 * Unknown JSON properties are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sale implements Serializable {
	public static final String ExtraTextsSearch = "search";
	public static final String ExtraTextsStartup = "startup";
	public static final String ExtraTextsExport = "export";
	public static final String ExtraTextsUseAs = "use_as";
	public static final String ExtraTextsTopAd = "top_ad";

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ExtraText {
		public String header;
		public String description;
		public String button_text;
	}

	public String sku;
	public String header;
	public String description;
	public String button_text;
	public String button_text_color;
	public String button_background_color;
	public String[] images;
	public boolean is_discount;
	public HashMap<String, ExtraText> extra_texts;

	/**
	 * Fallback is per field, not per entry: with extra_texts {"search": {header: "X"}},
	 * getHeader("search") returns "X" but getDescription("search") returns description.
	 */
	public String getHeader(String pos) {
		if (!StringHelpers.isNullOrEmpty(pos) && extra_texts != null && extra_texts.containsKey(pos)) {
			// containsKey does not rule out a null value, hence the etext null check below.
			ExtraText etext = extra_texts.get(pos);

			if (etext != null && !StringHelpers.isNullOrEmpty(etext.header)) {
				return etext.header;
			}
		}
		return header;
	}
	public String getDescription(String pos) {
		if (!StringHelpers.isNullOrEmpty(pos) && extra_texts != null && extra_texts.containsKey(pos)) {
			ExtraText etext = extra_texts.get(pos);

			if (etext != null && !StringHelpers.isNullOrEmpty(etext.description)) {
				return etext.description;
			}
		}
		return description;
	}
	public String getButtonText(String pos) {
		if (!StringHelpers.isNullOrEmpty(pos) && extra_texts != null && extra_texts.containsKey(pos)) {
			ExtraText etext = extra_texts.get(pos);

			if (etext != null && !StringHelpers.isNullOrEmpty(etext.button_text)) {
				return etext.button_text;
			}
		}
		return button_text;
	}
}
