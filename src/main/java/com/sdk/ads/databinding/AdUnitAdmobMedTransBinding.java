/*
 * Wraps the ad_unit_admob_med_trans layout in typed static factories. The two-step overloads
 * resolve the default DataBindingUtil component and delegate to overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.ad_unit_admob_med_trans. The library then
 * returns the concrete subclass registered for that layout id.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Typed inflate and bind entry points for the ad_unit_admob_med_trans layout.
 */
public abstract class AdUnitAdmobMedTransBinding extends ViewDataBinding {

    /**
     * No view fields are declared, so the subclass passes only the component, root and observed
     * field count upward.
     */
    public AdUnitAdmobMedTransBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * Passing a null root means no parent layout parameters are applied; with attachToRoot true,
     * the view is also added to root.
     */
    public static AdUnitAdmobMedTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdUnitAdmobMedTransBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_trans, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so placing the root in a hierarchy is up to
     * the caller.
     */
    public static AdUnitAdmobMedTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedTransBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdUnitAdmobMedTransBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_unit_admob_med_trans, null, false, bindingComponent);
    }

    /**
     * Reuses the binding already tagged on view when there is one; otherwise view must be this
     * layout's root.
     */
    public static AdUnitAdmobMedTransBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnitAdmobMedTransBinding bind(View view, Object bindingComponent) {
        return (AdUnitAdmobMedTransBinding)bind(bindingComponent, view, R.layout.ad_unit_admob_med_trans);
    }

}
