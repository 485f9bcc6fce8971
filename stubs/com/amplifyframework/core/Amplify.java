// A plain stand-in for Amplify's entry point: Auth signs in one local user (see AuthCategory), Hub
// passes events between the app's own parts.
package com.amplifyframework.core;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthCategory;
import com.amplifyframework.hub.HubCategory;

public final class Amplify {
    public static final AuthCategory Auth = new AuthCategory();
    public static final HubCategory Hub = new HubCategory();

    private Amplify() {
    }

    /**
     * Called once at the app's start, before Auth is used.
     */
    public static void configure(Context context) {
        AWSMobileClient.getInstance().initialize(context);
    }
}
