// A plain stand-in for Amplify's user attribute key.
package com.amplifyframework.auth;

public final class AuthUserAttributeKey {
    private final String mKeyString;

    private AuthUserAttributeKey(String keyString) {
        mKeyString = keyString;
    }

    public static AuthUserAttributeKey email() {
        return new AuthUserAttributeKey("email");
    }

    public String getKeyString() {
        return mKeyString;
    }
}
