// A plain stand-in for Amplify's auth event names on the AUTH hub channel.
package com.amplifyframework.auth;

public enum AuthChannelEventName {
    SIGNED_IN,
    SIGNED_OUT,
    SESSION_EXPIRED
}
