// Stand-in for AdMob's banner AdView: type only, the app never creates one.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdView, a ViewGroup, this is no View at all.
 */
public class AdView {
}
