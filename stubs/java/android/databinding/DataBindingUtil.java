/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry serves:
 * binds an inflated layout by the tag the data binding compiler leaves on its root.
 */
package android.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(null, root, 0);
    }

    /**
     * Returns the binding already made for this root, or asks the mappers for the one its tag
     * names (or for layoutId when the tag names none).
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int id = sMapper.getLayoutId((String) tag);
        if (id == 0) {
            id = layoutId;
        }
        if (id == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, id);
    }
}
