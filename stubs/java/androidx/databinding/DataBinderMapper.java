// Stand-in for the data-binding runtime's DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Abstract in this stub; in the data-binding library this method has a default that returns an
     * empty list.
     */
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract String convertBrIdToString(int localizedId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);
}
