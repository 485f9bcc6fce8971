// A plain stand-in for Amplify's initialization status names, which share the AUTH hub channel.
package com.amplifyframework.core;

public enum InitializationStatus {
    SUCCEEDED,
    FAILED
}
