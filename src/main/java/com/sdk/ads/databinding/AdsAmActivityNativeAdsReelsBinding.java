/*
 * Exposes ads_am_activity_native_ads_reels through two final view fields: the CardView with id
 * cardLargeTemplate and the TemplateView with id myTemplateLarge. The subclass supplies both to
 * the constructor once. The factory overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.ads_am_activity_native_ads_reels to ViewDataBinding, which returns the subclass mapped
 * to that id.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;
import com.sdk.ads.ads.TemplateView;

/**
 * Holds the views of layout ads_am_activity_native_ads_reels that carry ids: the
 * native ad template (myTemplateLarge) and the card around it.
 */
public abstract class AdsAmActivityNativeAdsReelsBinding extends ViewDataBinding {
  /**
   * Holds the view found under R.id.cardLargeTemplate and never changes after construction.
   */
  @NonNull
  public final CardView cardLargeTemplate;

  /**
   * Holds the view found under R.id.myTemplateLarge and is fixed after construction.
   */
  @NonNull
  public final TemplateView myTemplateLarge;

  /**
   * View arguments come in field order, card first and then template, after the usual component,
   * root and field count.
   */
  public AdsAmActivityNativeAdsReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLargeTemplate, TemplateView myTemplateLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLargeTemplate = cardLargeTemplate;
    this.myTemplateLarge = myTemplateLarge;
  }

  /**
   * A null root means no parent layout parameters are applied; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static AdsAmActivityNativeAdsReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsReelsBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_reels, root, attachToRoot, component);
  }

  /**
   * Uses a null parent without attaching, leaving the caller to insert the returned root.
   */
  @NonNull
  public static AdsAmActivityNativeAdsReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsReelsBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_reels, null, false, component);
  }

  /**
   * Returns the binding already on view if present; otherwise view must be the root of
   * ads_am_activity_native_ads_reels.
   */
  public static AdsAmActivityNativeAdsReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsReelsBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsReelsBinding>bind(component, view, R.layout.ads_am_activity_native_ads_reels);
  }
}
