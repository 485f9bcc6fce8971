// A plain stand-in for Amplify's Hub subscription token: an opaque handle that unsubscribe takes
// back.
package com.amplifyframework.hub;

public final class SubscriptionToken {
}
