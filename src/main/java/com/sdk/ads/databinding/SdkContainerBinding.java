/*
 * Provides typed entry points for the sdk_container layout, which exposes no child views. The
 * overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding with R.layout.sdk_container and cast the
 * result.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the sdk_container layout.
 */
public abstract class SdkContainerBinding extends ViewDataBinding {

    /**
     * Called by the concrete binding with its root and a local field count of 0.
     */
    public SdkContainerBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static SdkContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding built for sdk_container is an SdkContainerBinding;
        // otherwise it throws ClassCastException.
        return (SdkContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_container, root, attachToRoot, bindingComponent);
    }

    public static SdkContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkContainerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and no attach, so the caller must add the returned root to a parent for it
        // to be shown.
        return (SdkContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdk_container, null, false, bindingComponent);
    }

    public static SdkContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdkContainerBinding bind(View view, Object bindingComponent) {
        return (SdkContainerBinding)bind(bindingComponent, view, R.layout.sdk_container);
    }

}
