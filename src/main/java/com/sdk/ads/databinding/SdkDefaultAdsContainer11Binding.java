/*
 * Provides typed entry points for the sdk_default_ads_container_11 layout. The layout has no views
 * with ids and no variables, so the class holds no fields. Overloads without a component pass
 * DataBindingUtil's default to the deprecated ones, which call ViewDataBinding with this layout id
 * and cast the result.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the sdk_default_ads_container_11 layout.
 */
public abstract class SdkDefaultAdsContainer11Binding extends ViewDataBinding {

    public SdkDefaultAdsContainer11Binding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkDefaultAdsContainer11Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainer11Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned root
        // is not added to it.
        return (SdkDefaultAdsContainer11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_11, root, attachToRoot, bindingComponent);
    }

    public static SdkDefaultAdsContainer11Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainer11Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the layout's root gets no parent layout parameters.
        return (SdkDefaultAdsContainer11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_default_ads_container_11, null, false, bindingComponent);
    }

    public static SdkDefaultAdsContainer11Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkDefaultAdsContainer11Binding bind(View view, Object bindingComponent) {
        // Casts what the base class binds for this layout id to this type.
        return (SdkDefaultAdsContainer11Binding)bind(bindingComponent, view, R.layout.sdk_default_ads_container_11);
    }

}
