/*
 * Provides typed entry points for the ads_am_activity_native_ads_temp_one layout. The inflate
 * overloads that lack a component look up DataBindingUtil's default and delegate to the deprecated
 * overload, which asks ViewDataBinding to inflate this layout id and build its binding. bind does
 * the same for a tree that already exists. The concrete binding calls the constructor with the
 * three views that have ids, and these are then held in final fields.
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
 * Holds the views of layout ads_am_activity_native_ads_temp_one that carry ids: the
 * native ad template (myTemplateLarge) and the large and small cards.
 */
public abstract class AdsAmActivityNativeAdsTempOneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLargeTemplate;

  @NonNull
  public final CardView cardSmallTemplate;

  @NonNull
  public final TemplateView myTemplateLarge;

  /**
   * Stores the views once, and callers read the public fields directly; the superclass receives
   * the component, the root and the observed field count.
   */
  public AdsAmActivityNativeAdsTempOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLargeTemplate, CardView cardSmallTemplate, TemplateView myTemplateLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLargeTemplate = cardLargeTemplate;
    this.cardSmallTemplate = cardSmallTemplate;
    this.myTemplateLarge = myTemplateLarge;
  }

  @NonNull
  public static AdsAmActivityNativeAdsTempOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsTempOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned binding's
    // root is the new tree.
    return ViewDataBinding.<AdsAmActivityNativeAdsTempOneBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp_one, root, attachToRoot, component);
  }

  @NonNull
  public static AdsAmActivityNativeAdsTempOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsTempOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree's root gets no layout parameters from a parent.
    return ViewDataBinding.<AdsAmActivityNativeAdsTempOneBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp_one, null, false, component);
  }

  public static AdsAmActivityNativeAdsTempOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsTempOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree inflated from this layout id.
    return ViewDataBinding.<AdsAmActivityNativeAdsTempOneBinding>bind(component, view, R.layout.ads_am_activity_native_ads_temp_one);
  }
}
