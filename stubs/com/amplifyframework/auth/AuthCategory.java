// A plain stand-in for Amplify's Auth: the web sign-in signs in one local user at once (see
// AWSMobileClient, which holds that user) and publishes SIGNED_IN; sign-out publishes SIGNED_OUT.
// Every callback comes later on the main thread.
package com.amplifyframework.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AuthCategory {

    /**
     * Unlike Amplify, which opens a web sign-in page, this stub ignores the activity, signs the
     * local user in at once and never calls onError.
     */
    public void signInWithWebUI(Activity callingActivity, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        AWSMobileClient.getInstance().signInLocalUser();
        post(() -> onSuccess.accept(new AuthSignInResult()));
        Amplify.Hub.publish(HubChannel.AUTH, HubEvent.create(AuthChannelEventName.SIGNED_IN.name()));
    }

    public void signOut(Action onSuccess, Consumer<AuthException> onError) {
        AWSMobileClient.getInstance().signOut();
        post(onSuccess::call);
        Amplify.Hub.publish(HubChannel.AUTH, HubEvent.create(AuthChannelEventName.SIGNED_OUT.name()));
    }

    /**
     * Fails when no user is signed in.
     */
    public void fetchUserAttributes(Consumer<List<AuthUserAttribute>> onSuccess, Consumer<AuthException> onError) {
        Map<String, String> attributes;
        try {
            attributes = AWSMobileClient.getInstance().getUserAttributes();
        } catch (Exception e) {
            post(() -> onError.accept(new AuthException(e.getMessage())));
            return;
        }
        List<AuthUserAttribute> result = new ArrayList<>();
        result.add(new AuthUserAttribute(AuthUserAttributeKey.email(), attributes.get("email")));
        post(() -> onSuccess.accept(result));
    }

    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        AuthSession session = new AuthSession(AWSMobileClient.getInstance().isSignedIn());
        post(() -> onSuccess.accept(session));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
