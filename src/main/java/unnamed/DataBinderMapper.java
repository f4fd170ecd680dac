package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Base for objects that turn an inflated layout id into its generated binding. getChildMappers
 * lets a mapper expose further mappers.
 */
public abstract class DataBinderMapper {

    /**
     * Obtains the ViewDataBinding for the given view and layout.
     *
     * @param bindingComponent The binding component for the created binding.
     * @param view             The view to bind
     * @param layoutId         The layout that was inflated.
     * @return The generated data binder
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Obtains the ViewDataBinding for several root views of a layout.
     *
     * @param bindingComponent The binding component for the created binding.
     * @param views            The root views to bind.
     * @param layoutId         The layout that was inflated.
     * @return The generated data binder
     */
    public abstract ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * Retrieves a list of child mappers.
     *
     * @return The child mappers; empty by default.
     */
    public List<DataBinderMapper> getChildMappers() {
        // This is the shared immutable empty list, so overrides must return their own list instead
        // of adding to this one.
        return Collections.emptyList();
    }
}
