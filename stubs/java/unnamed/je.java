// Stand-in for the data-binding runtime's DataBinderMapper (obfuscated name je).
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class je {
    public abstract List<je> collectDependencies();

    public abstract String convertBrIdToString(int localizedId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);
}
