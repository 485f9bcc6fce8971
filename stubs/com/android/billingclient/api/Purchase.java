// A small replacement of the Play Billing purchase. The real one parses its signed JSON; this one
// takes the values plainly, next to the signed data and signature it carries unchanged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String mSku;
    private final int mPurchaseState;
    private final String mPurchaseToken;
    private final boolean mAcknowledged;
    private final String mOriginalJson;
    private final String mSignature;

    public Purchase(String sku, int purchaseState, String purchaseToken, boolean acknowledged,
                    String originalJson, String signature) {
        mSku = sku;
        mPurchaseState = purchaseState;
        mPurchaseToken = purchaseToken;
        mAcknowledged = acknowledged;
        mOriginalJson = originalJson;
        mSignature = signature;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(mSku));
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }
}
