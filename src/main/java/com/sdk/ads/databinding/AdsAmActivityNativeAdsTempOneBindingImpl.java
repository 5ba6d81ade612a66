/*
 * Builds the binding for ads_am_activity_native_ads_temp_one from its inflated tree. The public
 * constructor lets mapBindings fill four slots; the private one casts slots 1 to 3 to their view
 * types for the superclass, keeps slot 0 as the LinearLayout root and calls invalidateAll. The
 * only state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Concrete binding for ads_am_activity_native_ads_temp_one. The root is a LinearLayout
 * without an id and the layout has no variables, so binding only tracks a dirty flag.
 */
public class AdsAmActivityNativeAdsTempOneBindingImpl extends AdsAmActivityNativeAdsTempOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLargeTemplate, 1);
        sViewsWithIds.put(R.id.myTemplateLarge, 2);
        sViewsWithIds.put(R.id.cardSmallTemplate, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdsAmActivityNativeAdsTempOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdsAmActivityNativeAdsTempOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a slot's view is not the expected type. Argument
        // order follows the superclass: slot 1, then slot 3, then slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.sdk.ads.ads.TemplateView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings is done with it, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, since 1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
