/*
 * Typed entry points for the sdk_default_ads_container_trans layout. The inflate overloads build
 * trees via ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view; every
 * result is cast to this type. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerTransBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerTransBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is false, root only provides layout parameters and the tree stays
        // unattached.
        return (SdkDefaultAdsContainerTransBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_trans, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerTransBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false gives a standalone tree without parent layout parameters.
        return (SdkDefaultAdsContainerTransBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_trans, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerTransBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerTransBinding bind(View view, Object bindingComponent) {
        // The view should be inflated from this layout; bind here resolves to the static helper
        // inherited from ViewDataBinding.
        return (SdkDefaultAdsContainerTransBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_trans);
    }

}
