// A plain stand-in for Amplify's Consumer: receives a callback's value.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
