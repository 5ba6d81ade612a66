/*
 * Typed entry points for the sdk_default_ads_container_one layout. Each inflate overload goes
 * through ViewDataBinding.inflateInternal, each bind overload wraps a view already on screen, and
 * the result is cast to this type. Short overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerOneBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerOneBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root contributes only layout parameters and the tree is
        // returned unattached.
        return (SdkDefaultAdsContainerOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_one, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerOneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false gives a detached tree lacking parent layout parameters.
        return (SdkDefaultAdsContainerOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_one, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerOneBinding bind(View view, Object bindingComponent) {
        // The view must come from this layout for the cast to hold; bind here is the static helper
        // inherited from ViewDataBinding.
        return (SdkDefaultAdsContainerOneBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_one);
    }

}
