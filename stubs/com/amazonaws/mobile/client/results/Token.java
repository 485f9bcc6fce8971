// A plain stand-in for one AWSMobileClient token: an opaque string.
package com.amazonaws.mobile.client.results;

public class Token {
    private final String mTokenString;

    public Token(String tokenString) {
        mTokenString = tokenString;
    }

    public String getTokenString() {
        return mTokenString;
    }
}
