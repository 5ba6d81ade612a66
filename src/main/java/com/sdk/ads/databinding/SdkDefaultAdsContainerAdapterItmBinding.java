/*
 * Typed factories for the sdk_default_ads_container_adapter_itm layout. Each overload either
 * inflates a new tree through ViewDataBinding.inflateInternal or wraps an existing view, then
 * casts the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerAdapterItmBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerAdapterItmBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerAdapterItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerAdapterItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the new tree stays
        // detached.
        return (SdkDefaultAdsContainerAdapterItmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_adapter_itm, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerAdapterItmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerAdapterItmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the tree is inflated detached and without parent layout
        // parameters.
        return (SdkDefaultAdsContainerAdapterItmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_adapter_itm, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerAdapterItmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerAdapterItmBinding bind(View view, Object bindingComponent) {
        // The view is expected to come from this layout; this unqualified bind is the static
        // helper inherited from ViewDataBinding.
        return (SdkDefaultAdsContainerAdapterItmBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_adapter_itm);
    }

}
