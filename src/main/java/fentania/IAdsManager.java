/*
 * Single-method contract for switching ads on or off.
 */
package fentania;

public interface IAdsManager {
    void enableAds(boolean enableAds);
}
