/*
 * Typed entry points for the sdk_default_ads_container layout. The inflate overloads build a tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view; both cast
 * to this type. The short forms supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take the component.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is false, root only supplies layout parameters and the returned tree is
        // not added to it.
        return (SdkDefaultAdsContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent with false yields a detached tree that has no parent layout parameters.
        return (SdkDefaultAdsContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerBinding bind(View view, Object bindingComponent) {
        // The view should be one inflated from this layout; the bare bind call is the static
        // helper inherited from ViewDataBinding.
        return (SdkDefaultAdsContainerBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container);
    }

}
