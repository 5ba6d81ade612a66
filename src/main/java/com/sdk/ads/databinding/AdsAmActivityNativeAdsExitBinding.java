/*
 * Exposes the ads_am_activity_native_ads_exit layout through its one id-bearing view, a
 * TemplateView stored as a final field that the constructor fills. The static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent(). They then call the
 * deprecated overloads, which pass R.layout.ads_am_activity_native_ads_exit to ViewDataBinding and
 * return the concrete subclass the library maps to that id.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;
import com.sdk.ads.ads.TemplateView;

/**
 * Holds the views of layout ads_am_activity_native_ads_exit that carry ids: the
 * native ad template (myTemplateLarge).
 */
public abstract class AdsAmActivityNativeAdsExitBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from the view found under R.id.myTemplateLarge, and it always refers
   * to that same view afterward.
   */
  @NonNull
  public final TemplateView myTemplateLarge;

  /**
   * Receives the located view after the standard component, root and local field count.
   */
  public AdsAmActivityNativeAdsExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplateLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplateLarge = myTemplateLarge;
  }

  /**
   * A null root gives no parent layout parameters, and attachToRoot true adds the view to root.
   */
  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsExitBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must place the root view itself.
   */
  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsExitBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_exit, null, false, component);
  }

  /**
   * Returns the binding already attached to view if one exists; otherwise view must be the root of
   * ads_am_activity_native_ads_exit.
   */
  public static AdsAmActivityNativeAdsExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsExitBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsExitBinding>bind(component, view, R.layout.ads_am_activity_native_ads_exit);
  }
}
