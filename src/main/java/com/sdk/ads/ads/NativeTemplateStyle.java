/*
 * Immutable pair of colours that TemplateView.setStyles applies: background to the whole template,
 * text colour to headline and body. The only way to get one is the Builder.
 */
package com.sdk.ads.ads;

import android.graphics.Color;

/**
 * Colours a TemplateView applies to its ad. The Builder gives the default look: dark text on
 * white.
 */
public class NativeTemplateStyle {

    private final int mainBackgroundColor;
    private final int primaryTextColor;

    private NativeTemplateStyle(int mainBackgroundColor, int primaryTextColor) {
        this.mainBackgroundColor = mainBackgroundColor;
        this.primaryTextColor = primaryTextColor;
    }

    public int getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    /**
     * Takes no options, so every style it builds is white background with black text.
     */
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(Color.WHITE, Color.BLACK);
        }
    }
}
