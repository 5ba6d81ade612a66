/*
 * Typed binding for the ad_unit_admob_med_itm layout, built on androidx ViewDataBinding. The
 * static inflate overloads create the views and the binding together, and bind wraps a view
 * already inflated from this layout. The overloads without a component use DataBindingUtil's
 * default. The behaviour is in AdUnitAdmobMedItmBindingImpl.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the ad_unit_admob_med_itm layout.
 */
public abstract class AdUnitAdmobMedItmBinding extends ViewDataBinding {

    public AdUnitAdmobMedItmBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * Uses the default binding component; attachToRoot works as in LayoutInflater.inflate.
     */
    public static AdUnitAdmobMedItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedItmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding for its root, cast to this
        // type.
        return (AdUnitAdmobMedItmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_itm, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root has no parent layout params until it is added
     * somewhere.
     */
    public static AdUnitAdmobMedItmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedItmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdUnitAdmobMedItmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_itm, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout; a view from another layout would make the cast
     * fail.
     */
    public static AdUnitAdmobMedItmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedItmBinding bind(View view, Object bindingComponent) {
        return (AdUnitAdmobMedItmBinding)bind(bindingComponent, view, R.layout.ad_unit_admob_med_itm);
    }

}
