/*
 * Lets the screen that owns the VPN grid receive the chosen entry's country code from
 * VpnCountryAdapter.
 */
package com.sdk.ads.client;

/**
 * Tap on a VPN country: receives the country code of the chosen entry.
 */
public interface vpnCallback {
    void callback(String country);
}
