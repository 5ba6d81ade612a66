/*
 * Offers typed inflate and bind factories for ad_unit_admob_small. Each chain ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ad_unit_admob_small, which yields the
 * subclass the library maps to that id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the ad_unit_admob_small layout.
 */
public abstract class AdUnitAdmobSmallBinding extends ViewDataBinding {

    /**
     * There are no view fields, so only the component, root and field count reach the superclass.
     */
    public AdUnitAdmobSmallBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * A null root skips parent layout parameters; attachToRoot true additionally adds the view to
     * root.
     */
    public static AdUnitAdmobSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdUnitAdmobSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_small, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent and no attach, so the caller adds the root view to a hierarchy.
     */
    public static AdUnitAdmobSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobSmallBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdUnitAdmobSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_small, null, false, bindingComponent);
    }

    /**
     * Returns the existing binding on view if present; otherwise view has to be the root of
     * ad_unit_admob_small.
     */
    public static AdUnitAdmobSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobSmallBinding bind(View view, Object bindingComponent) {
        return (AdUnitAdmobSmallBinding)bind(bindingComponent, view, R.layout.ad_unit_admob_small);
    }

}
