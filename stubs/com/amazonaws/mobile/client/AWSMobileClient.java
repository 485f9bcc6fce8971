// A plain stand-in for AWSMobileClient: it holds the one local user that the sign-in stand-in
// (Amplify.Auth) signs in, kept in the app's preferences so the session outlives the process as a
// real one does. The user's name and e-mail come from the system properties signin.username and
// signin.email. The ID token is the plain string "local:" followed by the user name.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.client.results.Tokens;

import java.util.HashMap;
import java.util.Map;

public final class AWSMobileClient {
    private static final String PREFERENCES = "LocalSignIn";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_EMAIL = "email";
    private static final AWSMobileClient sInstance = new AWSMobileClient();

    private Context mContext;

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return sInstance;
    }

    /**
     * Keeps the application context whose preferences hold the signed-in user.
     */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isSignedIn() {
        return getUsername() != null;
    }

    /**
     * Null when no user is signed in.
     */
    public String getUsername() {
        return preferences().getString(KEY_USERNAME, null);
    }

    /**
     * Fresh tokens for the signed-in user; they never expire.
     */
    public Tokens getTokens() throws Exception {
        return new Tokens("local:" + requireUsername());
    }

    public Map<String, String> getUserAttributes() throws Exception {
        requireUsername();
        Map<String, String> attributes = new HashMap<>();
        attributes.put(KEY_EMAIL, preferences().getString(KEY_EMAIL, null));
        return attributes;
    }

    /**
     * Used only by the sign-in stand-in.
     */
    public void signInLocalUser() {
        preferences().edit()
                .putString(KEY_USERNAME, System.getProperty("signin.username", "local-user"))
                .putString(KEY_EMAIL, System.getProperty("signin.email", "local-user@localhost"))
                .apply();
    }

    public void signOut() {
        preferences().edit().clear().apply();
    }

    private String requireUsername() throws Exception {
        String username = getUsername();
        if (username == null) throw new Exception("No user is signed in");
        return username;
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
