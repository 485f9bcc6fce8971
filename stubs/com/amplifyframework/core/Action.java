// A plain stand-in for Amplify's Action: a callback without a value.
package com.amplifyframework.core;

public interface Action {
    void call();
}
