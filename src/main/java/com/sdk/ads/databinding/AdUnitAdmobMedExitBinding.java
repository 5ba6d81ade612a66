/*
 * Typed binding for the ad_unit_admob_med_exit layout, built on androidx ViewDataBinding. The
 * static inflate overloads create the views and the binding together. bind wraps a view already
 * inflated from this layout. The overloads without a component pass DataBindingUtil's default, and
 * the deprecated ones take it as a parameter. The concrete behaviour is in
 * AdUnitAdmobMedExitBindingImpl.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the ad_unit_admob_med_exit layout.
 */
public abstract class AdUnitAdmobMedExitBinding extends ViewDataBinding {

    public AdUnitAdmobMedExitBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * Uses the app-wide default binding component; attachToRoot works as in
     * LayoutInflater.inflate.
     */
    public static AdUnitAdmobMedExitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedExitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding for its root, cast to this
        // type.
        return (AdUnitAdmobMedExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_exit, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root has no parent layout params until it is added
     * somewhere.
     */
    public static AdUnitAdmobMedExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedExitBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdUnitAdmobMedExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_exit, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout; another layout's root would make the cast fail.
     */
    public static AdUnitAdmobMedExitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedExitBinding bind(View view, Object bindingComponent) {
        return (AdUnitAdmobMedExitBinding)bind(bindingComponent, view, R.layout.ad_unit_admob_med_exit);
    }

}
