// A plain stand-in for Amplify's user attribute: a key and its value.
package com.amplifyframework.auth;

public final class AuthUserAttribute {
    private final AuthUserAttributeKey mKey;
    private final String mValue;

    public AuthUserAttribute(AuthUserAttributeKey key, String value) {
        mKey = key;
        mValue = value;
    }

    public AuthUserAttributeKey getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
