// A plain stand-in for Amplify's hub channels; the app uses only AUTH.
package com.amplifyframework.hub;

public enum HubChannel {
    AUTH
}
