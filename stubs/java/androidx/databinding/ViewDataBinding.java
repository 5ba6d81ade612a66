// Stand-in for the androidx data-binding runtime's ViewDataBinding: inflates a binding layout, binds it through
// com.sdk.ads.DataBinderMapperImpl (which checks the root tag "layout/<name>_0") and maps the views by id.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** Include tables of a layout; no layout of this app includes another binding layout. */
    public static class IncludedLayouts {
    }

    private static DataBinderMapper mapper;
    private final View mRoot;

    /**
     * Unlike the library, which keeps the binding component and sets up listeners for
     * localFieldCount observed fields, this stub keeps only the root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings at once (the library would wait for the next frame). */
    protected void requestRebind() {
        executeBindings();
    }

    /** The library tags the root with its binding; nothing here looks a binding up from its view. */
    protected void setRootTag(View view) {
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        int before = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(before);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        synchronized (ViewDataBinding.class) {
            if (mapper == null) mapper = new com.sdk.ads.DataBinderMapperImpl();
        }
        return (T) mapper.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /** bindings[0] is the root; every other view whose id is in viewsWithIds goes to the index given there. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) mapIds(root, bindings, viewsWithIds);
        return bindings;
    }

    /**
     * Matches views by id only; the library's mapBindings also fills bindings from views tagged
     * "binding_N" and from included layouts, which this stub never does.
     */
    private static void mapIds(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapIds(group.getChildAt(i), bindings, viewsWithIds);
        }
    }
}
