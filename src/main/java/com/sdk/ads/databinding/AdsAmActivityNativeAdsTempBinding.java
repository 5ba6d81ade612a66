/*
 * Exposes ads_am_activity_native_ads_temp through four final view fields: two CardViews,
 * cardLargeTemplate and cardSmallTemplate, and two TemplateViews, myTemplateLarge and
 * myTemplateSmall. A subclass passes all four to the constructor once. Overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those give
 * R.layout.ads_am_activity_native_ads_temp to ViewDataBinding.inflateInternal or bind, which
 * return the concrete binding the library maps to that layout id.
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
 * Holds the views of layout ads_am_activity_native_ads_temp that carry ids: the
 * native ad templates (myTemplateLarge, myTemplateSmall) and the large and small cards.
 */
public abstract class AdsAmActivityNativeAdsTempBinding extends ViewDataBinding {
  /**
   * Holds the view with id cardLargeTemplate; final, so it is set only by the constructor.
   */
  @NonNull
  public final CardView cardLargeTemplate;

  /**
   * Holds the view with id cardSmallTemplate and keeps it for the binding's lifetime.
   */
  @NonNull
  public final CardView cardSmallTemplate;

  /**
   * Holds the TemplateView with id myTemplateLarge, assigned once.
   */
  @NonNull
  public final TemplateView myTemplateLarge;

  /**
   * Holds the TemplateView with id myTemplateSmall, assigned once.
   */
  @NonNull
  public final TemplateView myTemplateSmall;

  /**
   * Takes the four views in field order after the usual component, root and local field count;
   * subclasses must match this order, whatever their slot numbering.
   */
  public AdsAmActivityNativeAdsTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLargeTemplate, CardView cardSmallTemplate, TemplateView myTemplateLarge, TemplateView myTemplateSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLargeTemplate = cardLargeTemplate;
    this.cardSmallTemplate = cardSmallTemplate;
    this.myTemplateLarge = myTemplateLarge;
    this.myTemplateSmall = myTemplateSmall;
  }

  /**
   * A null root means no parent layout parameters are used; attachToRoot true adds the inflated
   * view to root.
   */
  @NonNull
  public static AdsAmActivityNativeAdsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsTempBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static AdsAmActivityNativeAdsTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsTempBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp, null, false, component);
  }

  /**
   * Returns the binding already attached to view if one exists; otherwise view must be the root of
   * an inflated ads_am_activity_native_ads_temp.
   */
  public static AdsAmActivityNativeAdsTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component given here replaces the default one that the single-argument bind passes in.
   */
  @Deprecated
  public static AdsAmActivityNativeAdsTempBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsTempBinding>bind(component, view, R.layout.ads_am_activity_native_ads_temp);
  }
}
