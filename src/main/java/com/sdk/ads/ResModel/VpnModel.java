/*
 * Immutable value for one cell of the VPN country grid, built by the caller and rendered by
 * VpnCountryAdapter.
 */
package com.sdk.ads.ResModel;

/**
 * One entry of the VPN country grid: the shown name, the country code handed to the VPN, and the
 * flag drawable.
 */
public class VpnModel {
    private final String name;
    private final String countryCode;
    /**
     * Drawable resource id, passed straight to ImageView.setImageResource when the cell is bound.
     */
    private final int image;

    public VpnModel(String name, String countryCode, int image) {
        this.name = name;
        this.countryCode = countryCode;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getImage() {
        return image;
    }
}
