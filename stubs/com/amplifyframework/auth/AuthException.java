// A plain stand-in for Amplify's auth failure.
package com.amplifyframework.auth;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
