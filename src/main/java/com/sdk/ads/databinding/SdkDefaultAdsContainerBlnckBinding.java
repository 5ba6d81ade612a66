/*
 * Typed factories for the sdk_default_ads_container_blnck layout. They inflate fresh trees via
 * ViewDataBinding.inflateInternal or wrap an existing view, and cast the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerBlnckBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerBlnckBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerBlnckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBlnckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root serves only for layout parameters and the inflated tree
        // remains unattached.
        return (SdkDefaultAdsContainerBlnckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_blnck, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerBlnckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBlnckBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflating with a null parent and false gives a standalone tree without parent layout
        // parameters.
        return (SdkDefaultAdsContainerBlnckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_blnck, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerBlnckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBlnckBinding bind(View view, Object bindingComponent) {
        // This expects a view from this layout; the unqualified bind resolves to the static helper
        // in ViewDataBinding.
        return (SdkDefaultAdsContainerBlnckBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_blnck);
    }

}
