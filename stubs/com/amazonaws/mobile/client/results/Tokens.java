// A plain stand-in for AWSMobileClient's tokens; only the ID token is used.
package com.amazonaws.mobile.client.results;

public class Tokens {
    private final Token mIdToken;

    public Tokens(String idToken) {
        mIdToken = new Token(idToken);
    }

    public Token getIdToken() {
        return mIdToken;
    }
}
