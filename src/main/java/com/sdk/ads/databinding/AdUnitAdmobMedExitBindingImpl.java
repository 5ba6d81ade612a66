/*
 * Concrete binding for the ad_unit_admob_med_exit layout. mapBindings finds one view, the
 * NativeAdView root, and the constructor sets up the binding tags and schedules a first pass. The
 * dirty-flag methods then follow the ViewDataBinding protocol. With no variables or observed
 * fields, executeBindings only resets the flags.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Root is a NativeAdView with no child views bound and the layout declares no variables, so a rebind
 * only clears the dirty flags.
 */
public class AdUnitAdmobMedExitBindingImpl extends AdUnitAdmobMedExitBinding {

    /**
     * Both null: the layout includes no other layouts and has no child views with ids to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final NativeAdView mboundView0;

    public AdUnitAdmobMedExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdUnitAdmobMedExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing observable for onFieldChange to track.
        super(bindingComponent, root, 0
            );
        // Index 0 of mapBindings' result is always the root view, typed by the layout's root tag.
        this.mboundView0 = (NativeAdView) bindings[0];
        // Clears the tag the layout processing left on the root, so it is not mistaken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit that forces a full rebind, since the layout has no
                // variable-specific bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
