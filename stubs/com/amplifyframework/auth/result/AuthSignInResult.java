// A plain stand-in for Amplify's sign-in result; the stand-in's sign-in always completes, so it
// carries nothing.
package com.amplifyframework.auth.result;

public final class AuthSignInResult {
}
