/*
 * Typed factories for the sdk_default_ads_container_reels layout. They either inflate a tree
 * through ViewDataBinding.inflateInternal or wrap an existing view, then cast to this type. The
 * forms without a component plug in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainerReelsBinding extends ViewDataBinding {

    public SdkDefaultAdsContainerReelsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainerReelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerReelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the new tree is
        // left detached.
        return (SdkDefaultAdsContainerReelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_reels, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainerReelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerReelsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false produce a detached tree without parent layout parameters.
        return (SdkDefaultAdsContainerReelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_reels, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainerReelsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainerReelsBinding bind(View view, Object bindingComponent) {
        // This expects a view inflated from this layout; the bare bind call is the static helper
        // from ViewDataBinding.
        return (SdkDefaultAdsContainerReelsBinding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_reels);
    }

}
