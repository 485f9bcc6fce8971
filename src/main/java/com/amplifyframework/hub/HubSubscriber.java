package com.amplifyframework.hub;

import android.util.Log;

import com.amplifyframework.core.Consumer;

/**
 * Receives events published on the Hub.
 */
public interface HubSubscriber {
    /**
     * Creates a HubSubscriber that wraps the given Consumer argument.
     * The event data is cast to the type accepted by the consumer; if the cast fails,
     * a warning is logged and the event is dropped.
     * @param consumer Consumer that receives the data of each event
     * @param <T> A subtype of {@link HubEvent.Data} to determine what type of data is accepted.
     * @return HubSubscriber which passes in to the Consumer
     */
    static <T extends HubEvent.Data> HubSubscriber create(Consumer<T> consumer) {
        // Because of erasure the cast to T does not check the type here. A mismatch only throws
        // once the consumer uses the data as its own type. That throw, or any other from the
        // consumer, is logged and the event dropped.
        return (event) -> {
            try {
                @SuppressWarnings("unchecked") T data = (T) event.getData();
                consumer.accept(data);
            } catch (Exception exception) {
                Log.w("amplify:aws-hub", "Unable to cast event data for event type " + event.getName(), exception);
            }
        };
    }

    /**
     * Method will be invoked when an event is received.
     *
     * @param event HubEvent
     */
    void onEvent(HubEvent<?> event);
}
