// A plain stand-in for Amplify's Hub: events published on a channel reach that channel's
// subscribers later on the main thread.
package com.amplifyframework.hub;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HubCategory {
    private final Map<HubChannel, Map<SubscriptionToken, HubSubscriber>> mSubscribers = new EnumMap<>(HubChannel.class);

    public synchronized SubscriptionToken subscribe(HubChannel channel, HubSubscriber subscriber) {
        SubscriptionToken token = new SubscriptionToken();
        mSubscribers.computeIfAbsent(channel, c -> new LinkedHashMap<>()).put(token, subscriber);
        return token;
    }

    public synchronized void unsubscribe(SubscriptionToken token) {
        for (Map<SubscriptionToken, HubSubscriber> subscribers : mSubscribers.values()) {
            subscribers.remove(token);
        }
    }

    public synchronized <T> void publish(HubChannel channel, HubEvent<T> event) {
        Map<SubscriptionToken, HubSubscriber> subscribers = mSubscribers.get(channel);
        if (subscribers == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        for (HubSubscriber subscriber : subscribers.values()) {
            handler.post(() -> subscriber.onEvent(event));
        }
    }
}
