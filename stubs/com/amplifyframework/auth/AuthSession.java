// A plain stand-in for Amplify's auth session: whether a user is signed in.
package com.amplifyframework.auth;

public class AuthSession {
    private final boolean mSignedIn;

    public AuthSession(boolean signedIn) {
        mSignedIn = signedIn;
    }

    public boolean isSignedIn() {
        return mSignedIn;
    }
}
