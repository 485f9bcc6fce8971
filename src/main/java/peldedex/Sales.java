/*
 * Holds the sale configuration parsed from JSON: ad fields plus an array of Sale offers.
 */
package peldedex;

import account.JsonHelpers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Sales implements Serializable {
	public boolean ad_discount;
	public String ad_text;
	public String ad_icon;
	public String ad_sku;
	public Sale[] purchases;

	/**
	 * Any parse failure is reported to Crashlytics and null is returned.
	 */
	public static Sales deserialize(String res) {
		try {
			return JsonHelpers.ObjectMapper.readValue(res, Sales.class);
		}
		catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return null;
	}
}
