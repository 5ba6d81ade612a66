/*
 * Gives callers typed factories for the ad_unit_admob_med_one layout. Every inflate or bind
 * overload ends in a ViewDataBinding call with R.layout.ad_unit_admob_med_one, and the library
 * returns the concrete binding it maps to that id. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the ad_unit_admob_med_one layout.
 */
public abstract class AdUnitAdmobMedOneBinding extends ViewDataBinding {

    public AdUnitAdmobMedOneBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * A null root gives the inflated view no parent layout parameters, and attachToRoot true also
     * adds the view to root.
     */
    public static AdUnitAdmobMedOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdUnitAdmobMedOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_one, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the caller must attach the returned root view itself.
     */
    public static AdUnitAdmobMedOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedOneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdUnitAdmobMedOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_one, null, false, bindingComponent);
    }

    /**
     * If a binding is already attached to view, that binding is returned; otherwise view must be
     * the root of an inflated ad_unit_admob_med_one.
     */
    public static AdUnitAdmobMedOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedOneBinding bind(View view, Object bindingComponent) {
        return (AdUnitAdmobMedOneBinding)bind(bindingComponent, view, R.layout.ad_unit_admob_med_one);
    }

}
