/*
 * Loads Google Mobile Ads native ads and places them into caller-supplied ViewGroups in several
 * layouts, keeping two cached ads per format in static slots so one can be shown while the other
 * refills. The show methods put a placeholder layout into the container, most check the saved
 * ModelPrefrences config for ads set to "on" and apply a call-count frequency rule, then flip
 * loadNativeCounter or loadNativeBannerCounter between 0 and 1 to pick a slot. A filled slot is
 * rendered at once; an empty one triggers a direct, uncached load into the container through a
 * private loader. Afterwards NativeAdsLoad or NativeBannerAdLoad requests a new ad, which lands in
 * the slot the next show reads. Ad unit ids are read from the config's ad-unit list, first entry
 * first, with the second entry tried when a load fails. All state is static, so every caller in
 * the process shares the same slots and counters.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsReelsBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTemp11Binding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempItmBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempOneBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTrasBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer11Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerAdapterItmBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerOneBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerReelsBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerTransBinding;

import java.util.ArrayList;

public class AllNativeAds {

    /**
     * Two cached full-size native ads. The show methods read them alternately according to
     * loadNativeCounter, and NativeAdsLoad writes them. A null slot means the next show that picks
     * it loads directly into the container instead. clearInstance and the loader's impression
     * callback set them back to null.
     */
    private static NativeAd unifiedNativeAd = null;
    private static NativeAd unifiedNativeAd1 = null;

    /**
     * The same two-slot cache for the small format, driven by loadNativeBannerCounter and filled
     * by NativeBannerAdLoad. Keeping it apart from the full-size slots means banner and full-size
     * placements never take each other's ads.
     */
    private static NativeAd unifiedNativeBannerAd = null;
    private static NativeAd unifiedNativeBannerAd1 = null;
    private static AdView bannerAdView = null;
    /**
     * Start at 0, when the loaders use the first ad unit's id. Each goes to 1 after the first
     * failed load when a second unit exists, and from then on every load of that format uses the
     * second unit. Nothing in this class sets them back to 0, not even clearInstance.
     */
    private static int nativeKeyCounter = 0;
    private static int nativeBannerKeyCounter = 0;
    /**
     * Hold only 0 or 1. A show reads the slot matching the current value and then flips it. A
     * refill that completes afterwards therefore stores into the other slot, which is the one the
     * next show reads.
     */
    private static int loadNativeCounter = 0;
    private static int loadNativeBannerCounter = 0;
    /**
     * Count show calls for the frequency rule. NativeAds, NativeAds_full_item,
     * NativeAds_Adapter_item, NativeAds1 and NativeAdsSemiTransParent all share showNativeCounter,
     * so calls from any of these placements advance one count. NativeBanner alone uses
     * showNativeBannerCounter.
     */
    private static int showNativeCounter = 0;
    private static int showNativeBannerCounter = 0;

    /**
     * Drops every cached ad reference, so the next show of each slot loads directly. The counters
     * keep their values: the slot order, the show count and the chosen ad unit carry over into the
     * following calls.
     */
    public static void clearInstance() {
        unifiedNativeBannerAd = null;
        unifiedNativeBannerAd1 = null;
        unifiedNativeAd = null;
        unifiedNativeAd1 = null;
        bannerAdView = null;
    }

    /**
     * Loads one small-format native ad straight into the container without touching the cache
     * slots; NativeBanner uses it when the slot it picked is empty. A placeholder goes in first.
     * The request uses the first unit's native id, then on failure the second unit's id if one
     * exists and is not blank. If both fail, or ads are off, the placeholder stays.
     */
    private static void NativeBannerOld(Context context, ViewGroup BannerContainer) {
        Log.e("Click", "Request");
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainer1Binding adContainerBinding = SdkDefaultAdsContainer1Binding.inflate(inflater, BannerContainer, false);
        // Clearing first keeps repeated calls on the same container from stacking views. The
        // binding was inflated with attachToParent false, so this addView is its only attach.
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        // The placeholder has already been added above, so when no config is saved or ads are not
        // "on" the container is left showing it.
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                // Reads the first entry unconditionally, so the ad-unit list must hold at least
                // one unit. A blank first id skips the request entirely, including the second-unit
                // attempt, because that attempt only starts from the failure callback.
                if (!adsUnitList.get(0).getNativeFrequency().equalsIgnoreCase("")) {
                    // The try only guards building and starting the request. A failed ad load
                    // arrives later through onAdFailedToLoad, not as an exception caught here.
                    try {
                        AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                        // Runs when an ad arrives: inflates the template, shows only its small
                        // card, swaps it in for the placeholder, then styles the small template
                        // and binds the ad.
                        mainBuilder.forNativeAd(nativeAd -> {
                            Log.e("Click", "Loaded");
                            AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateSmall.setStyles(mainStyles);
                            adItemBinding.myTemplateSmall.setNativeAd(nativeAd);
                        });
                        mainBuilder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                // Failure of the first unit starts one request on the second unit
                                // when the list has one. That request renders the same way, and
                                // its own failure is only logged, so each call makes at most two
                                // requests.
                                if (adsUnitList.size() > 1) {
                                    if (!adsUnitList.get(1).getNativeFrequency().equalsIgnoreCase("")) {
                                        try {
                                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                                            refBuilder.forNativeAd(nativeAd -> {
                                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                                adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                                                adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(adItemBinding.getRoot());
                                                adItemBinding.myTemplateSmall.setStyles(mainStyles);
                                                adItemBinding.myTemplateSmall.setNativeAd(nativeAd);
                                            });
                                            // A second failure ends the chain; no further unit is
                                            // tried and the placeholder remains.
                                            refBuilder.withAdListener(new AdListener() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                                }
                                            }).build().loadAd(new AdRequest.Builder().build());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        }).build().loadAd(new AdRequest.Builder().build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Requests a small-format native ad into the banner cache without displaying it. The ad is
     * stored only when it arrives, so callers can preload before the first NativeBanner call.
     * NativeBanner also calls this after every show to refill. The chosen id is written to
     * IntertitialAdsEvent.NativeKeyBanner before the request.
     */
    public static void NativeBannerAdLoad(Context context) {
        // Each call builds a new ModelPrefrences from the context and reads the saved config. With
        // none saved, or ads not "on", nothing is requested and the slots stay as they are.
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                // Example: with two units and nativeBannerKeyCounter at 0 the first unit's id is
                // used; after one failure sets the counter to 1, this and every later call pick
                // the second unit. With a one-unit list the first unit is used whatever the
                // counter holds.
                if (adsUnitList.size() > 1 && nativeBannerKeyCounter != 0) {
                    IntertitialAdsEvent.NativeKeyBanner = adsUnitList.get(1).getNativeFrequency();
                } else {
                    IntertitialAdsEvent.NativeKeyBanner = adsUnitList.get(0).getNativeFrequency();
                }
                // A blank id means no request is made. The slots keep their contents, and the next
                // show of an empty slot loads directly.
                if (!IntertitialAdsEvent.NativeKeyBanner.equalsIgnoreCase("")) {
                    AdLoader.Builder mainBuilder = new AdLoader.Builder(context, IntertitialAdsEvent.NativeKeyBanner);
                    // The slot is chosen when the ad arrives, not when the request starts. Trace:
                    // NativeBanner with loadNativeBannerCounter 0 flips it to 1, shows slot 0,
                    // then calls here; the ad arrives while the counter is 1 and goes to
                    // unifiedNativeBannerAd1, which the next show reads after flipping back to 0.
                    // An arriving ad replaces whatever the slot held.
                    mainBuilder.forNativeAd(nativeAd -> {
                        if (loadNativeBannerCounter == 0) {
                            AllNativeAds.unifiedNativeBannerAd = nativeAd;
                        } else {
                            AllNativeAds.unifiedNativeBannerAd1 = nativeAd;
                        }
                    });
                    mainBuilder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Retries once through a fresh call that now selects the second unit.
                            // The key counter is already 1 on that retry, so its failure does not
                            // recurse again. A failure with a one-unit list is not retried either.
                            if (adsUnitList.size() > 1) {
                                if (nativeBannerKeyCounter == 0) {
                                    nativeBannerKeyCounter++;
                                    NativeBannerAdLoad(context);
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            Log.e("@@TAG", "Native onAdImpression1: Yes");
                            // Clears the slot the last show read, the one loadNativeBannerCounter
                            // was flipped away from, when the impression is reported. A shown
                            // banner is then not reused, and the next read of that slot falls
                            // back to a direct load unless a new ad arrives first.
                            if (loadNativeBannerCounter == 0){
                                AllNativeAds.unifiedNativeBannerAd1 = null;
                            }else {
                                AllNativeAds.unifiedNativeBannerAd = null;
                            }
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        // Only logs. The ad itself is stored by the forNativeAd callback above.
                        @Override
                        public void onAdLoaded() {
                            Log.e("@@TAG", "Native onAdLoaded1: Yes");
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Full-size counterpart of NativeBannerAdLoad. It picks the ad unit by nativeKeyCounter,
     * records the id in IntertitialAdsEvent.NativeKey, requests one ad and stores it on arrival in
     * the slot chosen by loadNativeCounter. Every slot-based full-size show calls it after
     * showing. Calling it before any show, while loadNativeCounter is still 0, fills
     * unifiedNativeAd, which the first show reads.
     */
    public static void NativeAdsLoad(Context context) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                // Same unit choice as the banner loader. Example: two units with nativeKeyCounter
                // at 1 give the second unit's id; one unit always gives the first.
                if (adsUnitList.size() > 1 && nativeKeyCounter != 0) {
                    IntertitialAdsEvent.NativeKey = adsUnitList.get(1).getNativeFrequency();
                } else {
                    IntertitialAdsEvent.NativeKey = adsUnitList.get(0).getNativeFrequency();
                }
                // The id is handed to the builder as read, blank or not, unlike the banner loader,
                // which returns early on a blank id.
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, IntertitialAdsEvent.NativeKey);
                mainBuilder.forNativeAd(nativeAd -> {
                    // Trace: a show flips loadNativeCounter from 1 to 0, reads unifiedNativeAd1,
                    // then calls here; the new ad arrives with the counter at 0 and fills
                    // unifiedNativeAd, the slot the following show reads after flipping 0 to 1. An
                    // arriving ad replaces whatever the slot held.
                    if (loadNativeCounter == 0) {
                        AllNativeAds.unifiedNativeAd = nativeAd;
                    } else {
                        AllNativeAds.unifiedNativeAd1 = nativeAd;
                    }
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Same one-time switch as the banner loader. The first failure with two
                        // units sets nativeKeyCounter to 1 and reloads from the second unit. Later
                        // failures, and any failure with one unit, leave the slot unchanged.
                        if (adsUnitList.size() > 1) {
                            if (nativeKeyCounter == 0) {
                                nativeKeyCounter++;
                                NativeAdsLoad(context);
                            }
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        Log.e("@@TAG", "Native onAdImpression1: Yes");
                        // Clears the slot the last show read, the one loadNativeCounter was
                        // flipped away from. The next show that reads it then falls back to a
                        // direct load, unless a fresh ad lands there first.
                        if (loadNativeCounter == 0) {
                            AllNativeAds.unifiedNativeAd1 = null;
                        } else {
                            AllNativeAds.unifiedNativeAd = null;
                        }
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("@@TAG", "Native onAdLoaded1: Yes");
                        super.onAdLoaded();
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Direct, uncached load for NativeAds_Adapter_item when its slot is empty. It places the
     * adapter-item placeholder and loads from the first unit, then once from the second on
     * failure. Either ad is rendered into the large card of the adapter-item template. No counter
     * or slot changes here.
     */
    private static void NativeAdsAdapterOld(Context context, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerAdapterItmBinding adContainerBinding = SdkDefaultAdsContainerAdapterItmBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                // The first entry is read as soon as ads are on, so the ad-unit list must not be
                // empty.
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                    adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                    adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                    NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(mainStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // One retry on the second unit when the list has one. With a one-unit list
                        // a failure leaves the placeholder in the container.
                        if (adsUnitList.size() > 1) {
                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                            refBuilder.forNativeAd(nativeAd -> {
                                AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                            });
                            // A failure of the second unit is ignored, so the placeholder stays
                            // and no further unit is tried.
                            refBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Direct, uncached load for NativeAds_full_item. It uses the same first-then-second-unit
     * sequence as the other direct loaders, with the container-11 placeholder and the large card
     * of the temp-11 template. Nothing here advances any counter.
     */
    private static void NativeAdsFullOld(Context context, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainer11Binding adContainerBinding = SdkDefaultAdsContainer11Binding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                    adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                    adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                    NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(mainStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (adsUnitList.size() > 1) {
                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                            refBuilder.forNativeAd(nativeAd -> {
                                AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                            });
                            refBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Direct, uncached load shared by NativeAds, NativeAds1 and NativeAdsExit when their slot is
     * empty. It inflates the default container and the Temp template's large card whichever of
     * them calls it. It tries the first unit, then the second on failure.
     */
    private static void NativeAdsOld(Context context, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerBinding adContainerBinding = SdkDefaultAdsContainerBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                    adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                    adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                    NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(smallStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (adsUnitList.size() > 1) {
                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                            refBuilder.forNativeAd(nativeAd -> {
                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(smallStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                            });
                            refBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Direct, uncached load for NativeAdsSemiTransParent, using the trans placeholder and the Tras
     * template. Only cardLargeTemplate is made visible on this binding; no small card is touched.
     */
    private static void NativeAdsOldTrans(Context context, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerTransBinding adContainerBinding = SdkDefaultAdsContainerTransBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                    adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                    NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(smallStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (adsUnitList.size() > 1) {
                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                            refBuilder.forNativeAd(nativeAd -> {
                                AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(smallStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                            });
                            refBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Direct, uncached load for NativeAdsReels. Unlike most of the other direct loaders, it checks
     * the config before adding its placeholder. With ads off or no config, the container keeps
     * whatever NativeAdsReels already put there.
     */
    private static void NativeAdsReelsOld(Context context, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                LayoutInflater inflater = LayoutInflater.from(context);
                SdkDefaultAdsContainerReelsBinding adContainerBinding = SdkDefaultAdsContainerReelsBinding.inflate(inflater, BannerContainer, false);
                BannerContainer.removeAllViews();
                BannerContainer.addView(adContainerBinding.getRoot());
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsReelsBinding adItemBinding = AdsAmActivityNativeAdsReelsBinding.inflate(inflater, BannerContainer, false);
                    adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                    NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(smallStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (adsUnitList.size() > 1) {
                            AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                            refBuilder.forNativeAd(nativeAd -> {
                                AdsAmActivityNativeAdsReelsBinding adItemBinding = AdsAmActivityNativeAdsReelsBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(smallStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                            });
                            refBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Shows a full-size native ad in the default layout, subject to the frequency rule below. It
     * reads a cached slot or falls back to NativeAdsOld, then refills through NativeAdsLoad. The
     * placeholder is added before the config check, so it is what remains when ads are off or the
     * frequency rule skips the call.
     */
    public static void NativeAds(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The placeholder replaces any earlier content of this container. A skipped call therefore
        // also removes an ad shown there by a previous call.
        SdkDefaultAdsContainerBinding adContainerBinding = SdkDefaultAdsContainerBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // Frequency rule with N = nativeFrequency. For N = 3, calls 1 to 3 only raise
                // showNativeCounter to 3; call 4 sees 3 % 3 == 0, bumps the count to 4 and shows
                // an ad; calls 5 and 6 are skipped and call 7 shows, so ads appear on calls 4, 7,
                // 10 and so on. A non-numeric value throws NumberFormatException, and N = 0 makes
                // the modulo throw ArithmeticException from the second call on.
                if (showNativeCounter != 0 && showNativeCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    // The count is raised before the slot work. This moves it off the multiple, so
                    // the next call is skipped again.
                    showNativeCounter += 1;
                    // Flip-and-read: value 0 reads unifiedNativeAd and sets 1, and value 1 reads
                    // unifiedNativeAd1 and sets 0. Successive shows alternate slots even when a
                    // slot is empty and the direct load runs instead.
                    if (loadNativeCounter == 0) {
                        loadNativeCounter += 1;
                        if (unifiedNativeAd != null) {
                            // Cached path: inflate the template, show only its large card, replace
                            // the placeholder, then apply default styles and bind the cached ad.
                            // The slot keeps the reference afterwards. Only the loader's
                            // impression callback, clearInstance or a later refill into this slot
                            // replaces it.
                            AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                        } else {
                            // The slot is empty: it was never filled, was cleared after an
                            // impression, or was cleared by clearInstance. An ad is loaded
                            // directly into the container and is not cached.
                            NativeAdsOld(activity, BannerContainer);
                        }
                    } else if (loadNativeCounter == 1) {
                        loadNativeCounter = 0;
                        if (unifiedNativeAd1 != null) {
                            AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                        } else {
                            NativeAdsOld(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    // Requests the next ad for the other slot whichever branch ran, so the cache
                    // refills even after a direct load. In that case both requests are outstanding
                    // at once.
                    NativeAdsLoad(activity);
                } else {
                    // With N = 1 the count never moves. If showNativeCounter is 0, every call
                    // lands here and shows an ad; if it is non-zero, x % 1 is 0 and the branch
                    // above shows instead. Either way each call shows.
                    if (Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeCounter == 0) {
                            loadNativeCounter += 1;
                            if (unifiedNativeAd != null) {
                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                            } else {
                                NativeAdsOld(activity, BannerContainer);
                            }
                        } else if (loadNativeCounter == 1) {
                            loadNativeCounter = 0;
                            if (unifiedNativeAd1 != null) {
                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                            } else {
                                NativeAdsOld(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeAdsLoad(activity);
                    } else {
                        // Skipped call: only the count advances. The placeholder stays, no slot is
                        // read and no refill is requested.
                        showNativeCounter += 1;
                    }
                }
            }
        }
    }

    /**
     * Same frequency, slot and refill logic as NativeAds, and it shares NativeAds' counters and
     * slots. It renders with the container-11 placeholder and the temp-11 template, and falls back
     * to NativeAdsFullOld. An ad cached after a NativeAds call can be shown here, and the reverse.
     */
    public static void NativeAds_full_item(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainer11Binding adContainerBinding = SdkDefaultAdsContainer11Binding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // showNativeCounter is shared with NativeAds. With N = 3, a call here right after
                // three NativeAds calls finds the count at 3 and is the call that shows.
                if (showNativeCounter != 0 && showNativeCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    showNativeCounter += 1;
                    if (loadNativeCounter == 0) {
                        loadNativeCounter += 1;
                        if (unifiedNativeAd != null) {
                            AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                        } else {
                            NativeAdsFullOld(activity, BannerContainer);
                        }
                    } else if (loadNativeCounter == 1) {
                        loadNativeCounter = 0;
                        if (unifiedNativeAd1 != null) {
                            AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                        } else {
                            NativeAdsFullOld(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    NativeAdsLoad(activity);
                } else {
                    if (Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeCounter == 0) {
                            loadNativeCounter += 1;
                            if (unifiedNativeAd != null) {
                                AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                            } else {
                                NativeAdsFullOld(activity, BannerContainer);
                            }
                        } else if (loadNativeCounter == 1) {
                            loadNativeCounter = 0;
                            if (unifiedNativeAd1 != null) {
                                AdsAmActivityNativeAdsTemp11Binding adItemBinding = AdsAmActivityNativeAdsTemp11Binding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                            } else {
                                NativeAdsFullOld(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeAdsLoad(activity);
                    } else {
                        showNativeCounter += 1;
                    }
                }
            }
        }
    }

    /**
     * List-item variant of NativeAds: the adapter-item placeholder and TempItm template, with
     * NativeAdsAdapterOld as the direct path. It shares showNativeCounter, loadNativeCounter and
     * the full-size slots, so interleaving it with the other variants changes which call shows and
     * which slot each variant reads.
     */
    public static void NativeAds_Adapter_item(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerAdapterItmBinding adContainerBinding = SdkDefaultAdsContainerAdapterItmBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // In a list, each bind calls this method. With N = 2 and a fresh count, the third,
                // fifth, seventh and later bind calls get ads, while the others keep the
                // placeholder. Rebinding the same item counts as another call.
                if (showNativeCounter != 0 && showNativeCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    showNativeCounter += 1;
                    if (loadNativeCounter == 0) {
                        loadNativeCounter += 1;
                        if (unifiedNativeAd != null) {
                            AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                        } else {
                            NativeAdsAdapterOld(activity, BannerContainer);
                        }
                    } else if (loadNativeCounter == 1) {
                        loadNativeCounter = 0;
                        if (unifiedNativeAd1 != null) {
                            AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                        } else {
                            NativeAdsAdapterOld(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    NativeAdsLoad(activity);
                } else {
                    if (Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeCounter == 0) {
                            loadNativeCounter += 1;
                            if (unifiedNativeAd != null) {
                                AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                            } else {
                                NativeAdsAdapterOld(activity, BannerContainer);
                            }
                        } else if (loadNativeCounter == 1) {
                            loadNativeCounter = 0;
                            if (unifiedNativeAd1 != null) {
                                AdsAmActivityNativeAdsTempItmBinding adItemBinding = AdsAmActivityNativeAdsTempItmBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                            } else {
                                NativeAdsAdapterOld(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeAdsLoad(activity);
                    } else {
                        showNativeCounter += 1;
                    }
                }
            }
        }
    }

    /**
     * Variant of NativeAds that renders cached ads with the One placeholder and TempOne template.
     * An empty slot goes to NativeAdsOld, which renders the default container and Temp template
     * instead of the One layout.
     */
    public static void NativeAds1(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerOneBinding adContainerBinding = SdkDefaultAdsContainerOneBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (showNativeCounter != 0 && showNativeCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    showNativeCounter += 1;
                    if (loadNativeCounter == 0) {
                        loadNativeCounter += 1;
                        if (unifiedNativeAd != null) {
                            AdsAmActivityNativeAdsTempOneBinding adItemBinding = AdsAmActivityNativeAdsTempOneBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                        } else {
                            NativeAdsOld(activity, BannerContainer);
                        }
                    } else if (loadNativeCounter == 1) {
                        loadNativeCounter = 0;
                        if (unifiedNativeAd1 != null) {
                            AdsAmActivityNativeAdsTempOneBinding adItemBinding = AdsAmActivityNativeAdsTempOneBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                        } else {
                            NativeAdsOld(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    NativeAdsLoad(activity);
                } else {
                    if (Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeCounter == 0) {
                            loadNativeCounter += 1;
                            if (unifiedNativeAd != null) {
                                AdsAmActivityNativeAdsTempOneBinding adItemBinding = AdsAmActivityNativeAdsTempOneBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                            } else {
                                NativeAdsOld(activity, BannerContainer);
                            }
                        } else if (loadNativeCounter == 1) {
                            loadNativeCounter = 0;
                            if (unifiedNativeAd1 != null) {
                                AdsAmActivityNativeAdsTempOneBinding adItemBinding = AdsAmActivityNativeAdsTempOneBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                            } else {
                                NativeAdsOld(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeAdsLoad(activity);
                    } else {
                        showNativeCounter += 1;
                    }
                }
            }
        }
    }

    /**
     * Shows a cached ad in the reels layout on every call. It applies no frequency rule and does
     * no config check of its own, so a cached ad is shown even after ads are switched off; the
     * direct path and the refill each check the config themselves. It flips loadNativeCounter,
     * which moves the slot order shared with the full-size methods.
     */
    public static void NativeAdsReels(Activity activity, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerReelsBinding adContainerBinding = SdkDefaultAdsContainerReelsBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        // The reels placeholder above is already in place. Whatever the slot holds, the container
        // ends up with either the cached ad or the direct loader's content.
        if (loadNativeCounter == 0) {
            loadNativeCounter += 1;
            if (unifiedNativeAd != null) {
                AdsAmActivityNativeAdsReelsBinding adItemBinding = AdsAmActivityNativeAdsReelsBinding.inflate(inflater, BannerContainer, false);
                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(adItemBinding.getRoot());
                adItemBinding.myTemplateLarge.setStyles(smallStyles);
                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
            } else {
                NativeAdsReelsOld(activity, BannerContainer);
            }
        } else if (loadNativeCounter == 1) {
            loadNativeCounter = 0;
            if (unifiedNativeAd1 != null) {
                AdsAmActivityNativeAdsReelsBinding adItemBinding = AdsAmActivityNativeAdsReelsBinding.inflate(inflater, BannerContainer, false);
                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                BannerContainer.removeAllViews();
                BannerContainer.addView(adItemBinding.getRoot());
                adItemBinding.myTemplateLarge.setStyles(smallStyles);
                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
            } else {
                NativeAdsReelsOld(activity, BannerContainer);
            }
        } else {
            return;
        }
        // Runs whichever branch ran. When the config is missing or ads are off, NativeAdsLoad
        // requests nothing.
        NativeAdsLoad(activity);
    }

    /**
     * Public direct loader with a three-step chain and no caching: the first unit's exit-native
     * id, then the first unit's regular native id, then the second unit's native id if present.
     * Each step starts only from the previous step's failure, and any success replaces the
     * container content with the exit template. The config is checked before the placeholder is
     * placed, so nothing changes when ads are off.
     */
    public static void NativeAdsExtraExitOld(Context context, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                ArrayList<AdsUnit> adsUnitList =
                        (ArrayList<AdsUnit>) modelPrefrences.getMainRes().getData().getAdsUnits();
                LayoutInflater inflater = LayoutInflater.from(context);
                SdkDefaultAdsContainerBinding adContainerBinding = SdkDefaultAdsContainerBinding.inflate(inflater, BannerContainer, false);
                BannerContainer.removeAllViews();
                BannerContainer.addView(adContainerBinding.getRoot());
                // Reads the first unit's exit-native id as is, so the ad-unit list must hold at
                // least one entry.
                AdLoader.Builder mainBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getExitNative());
                mainBuilder.forNativeAd(nativeAd -> {
                    AdsAmActivityNativeAdsExitBinding adItemBinding = AdsAmActivityNativeAdsExitBinding.inflate(inflater, BannerContainer, false);
                    NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adItemBinding.getRoot());
                    adItemBinding.myTemplateLarge.setStyles(smallStyles);
                    adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                });
                mainBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The second attempt reuses the first unit with its regular native id. No
                        // size check is needed, since the first entry was already read.
                        AdLoader.Builder refBuilder = new AdLoader.Builder(context, adsUnitList.get(0).getNativeFrequency());
                        refBuilder.forNativeAd(nativeAd -> {
                            AdsAmActivityNativeAdsExitBinding adItemBinding = AdsAmActivityNativeAdsExitBinding.inflate(inflater, BannerContainer, false);
                            NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(smallStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                        });
                        refBuilder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // The third attempt runs only for a list with two or more units.
                                // Its failure is ignored and the placeholder stays.
                                if (adsUnitList.size() > 1) {
                                    AdLoader.Builder thirdBuilder = new AdLoader.Builder(context, adsUnitList.get(1).getNativeFrequency());
                                    thirdBuilder.forNativeAd(nativeAd -> {
                                        AdsAmActivityNativeAdsExitBinding adItemBinding = AdsAmActivityNativeAdsExitBinding.inflate(inflater, BannerContainer, false);
                                        NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adItemBinding.getRoot());
                                        adItemBinding.myTemplateLarge.setStyles(smallStyles);
                                        adItemBinding.myTemplateLarge.setNativeAd(nativeAd);
                                    });
                                    thirdBuilder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Shows a cached full-size ad in the default Temp layout on every call, without the frequency
     * rule. The config is checked first, so with ads off neither the container nor
     * loadNativeCounter is touched. An empty slot goes to NativeAdsOld, and NativeAdsLoad refills
     * afterwards.
     */
    public static void NativeAdsExit(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                SdkDefaultAdsContainerBinding adContainerBinding = SdkDefaultAdsContainerBinding.inflate(inflater, BannerContainer, false);
                BannerContainer.removeAllViews();
                BannerContainer.addView(adContainerBinding.getRoot());
                if (loadNativeCounter == 0) {
                    loadNativeCounter += 1;
                    if (unifiedNativeAd != null) {
                        AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                        adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                        adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adItemBinding.getRoot());
                        adItemBinding.myTemplateLarge.setStyles(smallStyles);
                        adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else {
                        NativeAdsOld(activity, BannerContainer);
                    }
                } else if (loadNativeCounter == 1) {
                    loadNativeCounter = 0;
                    if (unifiedNativeAd1 != null) {
                        AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                        adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                        adItemBinding.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adItemBinding.getRoot());
                        adItemBinding.myTemplateLarge.setStyles(smallStyles);
                        adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                    } else {
                        NativeAdsOld(activity, BannerContainer);
                    }
                } else {
                    return;
                }
                NativeAdsLoad(activity);
            }
        }
    }

    /**
     * Variant of NativeAds using the trans placeholder, the large card of the Tras template and
     * NativeAdsOldTrans as the direct path. It uses the same shared show count, slot counter and
     * full-size slots.
     */
    public static void NativeAdsSemiTransParent(Activity activity, ViewGroup BannerContainer) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerTransBinding adContainerBinding = SdkDefaultAdsContainerTransBinding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (showNativeCounter != 0 && showNativeCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    showNativeCounter += 1;
                    if (loadNativeCounter == 0) {
                        loadNativeCounter += 1;
                        if (unifiedNativeAd != null) {
                            AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                        } else {
                            NativeAdsOldTrans(activity, BannerContainer);
                        }
                    } else if (loadNativeCounter == 1) {
                        loadNativeCounter = 0;
                        if (unifiedNativeAd1 != null) {
                            AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateLarge.setStyles(mainStyles);
                            adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                        } else {
                            NativeAdsOldTrans(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    NativeAdsLoad(activity);
                } else {
                    // parseInt here and valueOf elsewhere give the same test: both throw
                    // NumberFormatException on a non-numeric value, and the boxed result of
                    // valueOf is unboxed for the comparison.
                    if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeCounter == 0) {
                            loadNativeCounter += 1;
                            if (unifiedNativeAd != null) {
                                AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd);
                            } else {
                                NativeAdsOldTrans(activity, BannerContainer);
                            }
                        } else if (loadNativeCounter == 1) {
                            loadNativeCounter = 0;
                            if (unifiedNativeAd1 != null) {
                                AdsAmActivityNativeAdsTrasBinding adItemBinding = AdsAmActivityNativeAdsTrasBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle mainStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateLarge.setStyles(mainStyles);
                                adItemBinding.myTemplateLarge.setNativeAd(unifiedNativeAd1);
                            } else {
                                NativeAdsOldTrans(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeAdsLoad(activity);
                    } else {
                        showNativeCounter += 1;
                    }
                }
            }
        }
    }

    /**
     * Small-format counterpart of NativeAds. It applies the same frequency rule on the same
     * nativeFrequency setting, but counts with showNativeBannerCounter and picks between the
     * banner slots with loadNativeBannerCounter. It renders the Temp template's small card, uses
     * NativeBannerOld as the direct path and NativeBannerAdLoad as the refill. Banner calls never
     * advance the full-size counters.
     */
    public static void NativeBanner(Activity activity, ViewGroup BannerContainer) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainer1Binding adContainerBinding = SdkDefaultAdsContainer1Binding.inflate(inflater, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adContainerBinding.getRoot());
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        if (modelPrefrences.getMainRes() != null) {
            if (modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // Trace with nativeFrequency 2: calls 1 and 2 raise showNativeBannerCounter to 2
                // and keep the placeholder, call 3 finds 2 % 2 == 0 and shows, call 4 is skipped
                // and call 5 shows. A banner therefore appears on every second call from the
                // third.
                if (showNativeBannerCounter != 0 && showNativeBannerCounter % Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                    showNativeBannerCounter += 1;
                    if (loadNativeBannerCounter == 0) {
                        loadNativeBannerCounter += 1;
                        // The small card is shown and the large one hidden, on the same Temp
                        // template that the default full-size layout uses.
                        if (unifiedNativeBannerAd != null) {
                            AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateSmall.setStyles(smallStyles);
                            adItemBinding.myTemplateSmall.setNativeAd(unifiedNativeBannerAd);
                        } else {
                            // Direct small-format load. As on the full-size path, the result is
                            // not cached.
                            NativeBannerOld(activity, BannerContainer);
                        }
                    } else if (loadNativeBannerCounter == 1) {
                        loadNativeBannerCounter = 0;
                        if (unifiedNativeBannerAd1 != null) {
                            AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                            adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                            adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adItemBinding.getRoot());
                            adItemBinding.myTemplateSmall.setStyles(smallStyles);
                            adItemBinding.myTemplateSmall.setNativeAd(unifiedNativeBannerAd1);
                        } else {
                            NativeBannerOld(activity, BannerContainer);
                        }
                    } else {
                        return;
                    }
                    // The refill runs after either branch, so the slot read next gets a new ad. If
                    // the chosen id is blank, no request is made and the next show of that slot
                    // loads directly.
                    NativeBannerAdLoad(activity);
                } else {
                    if (Integer.valueOf(modelPrefrences.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        if (loadNativeBannerCounter == 0) {
                            loadNativeBannerCounter += 1;
                            if (unifiedNativeBannerAd != null) {
                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateSmall.setStyles(smallStyles);
                                adItemBinding.myTemplateSmall.setNativeAd(unifiedNativeBannerAd);
                            } else {
                                NativeBannerOld(activity, BannerContainer);
                            }
                        } else if (loadNativeBannerCounter == 1) {
                            loadNativeBannerCounter = 0;
                            if (unifiedNativeBannerAd1 != null) {
                                AdsAmActivityNativeAdsTempBinding adItemBinding = AdsAmActivityNativeAdsTempBinding.inflate(inflater, BannerContainer, false);
                                adItemBinding.cardLargeTemplate.setVisibility(View.GONE);
                                adItemBinding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                NativeTemplateStyle smallStyles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adItemBinding.getRoot());
                                adItemBinding.myTemplateSmall.setStyles(smallStyles);
                                adItemBinding.myTemplateSmall.setNativeAd(unifiedNativeBannerAd1);
                            } else {
                                NativeBannerOld(activity, BannerContainer);
                            }
                        } else {
                            return;
                        }
                        NativeBannerAdLoad(activity);
                    } else {
                        // Skipped banner call: only showNativeBannerCounter advances and the
                        // placeholder stays.
                        showNativeBannerCounter += 1;
                    }
                }
            }
        }
    }

}
