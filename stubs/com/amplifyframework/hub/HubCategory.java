// A plain stand-in for Amplify's Hub: events published on a channel reach that channel's
// subscribers later on the main thread.
package com.amplifyframework.hub;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class HubCategory {
    private final Map<HubChannel, List<HubSubscriber>> mSubscribers = new EnumMap<>(HubChannel.class);

    public synchronized void subscribe(HubChannel channel, HubSubscriber subscriber) {
        mSubscribers.computeIfAbsent(channel, c -> new ArrayList<>()).add(subscriber);
    }

    public synchronized <T> void publish(HubChannel channel, HubEvent<T> event) {
        List<HubSubscriber> subscribers = mSubscribers.get(channel);
        if (subscribers == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        for (HubSubscriber subscriber : subscribers) {
            handler.post(() -> subscriber.onEvent(event));
        }
    }
}
