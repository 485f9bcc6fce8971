// A plain stand-in for Amplify's hub event: a name and optional data.
package com.amplifyframework.hub;

public final class HubEvent<T> {
    private final String mName;
    private final T mData;

    private HubEvent(String name, T data) {
        mName = name;
        mData = data;
    }

    /**
     * An event without data.
     */
    public static <T> HubEvent<T> create(String name) {
        return new HubEvent<>(name, null);
    }

    public String getName() {
        return mName;
    }

    public T getData() {
        return mData;
    }

    /**
     * Marks the types an event may carry as data.
     */
    public interface Data {
    }
}
