/*
 * Stand-in for androidx.databinding.DataBinderMapper (data binding runtime): the runtime AAR is
 * only on Google's Maven, which is not reachable here. A mapper turns a layout id and its inflated
 * root into that layout's binding; generated mappers (the app's and its libraries') extend it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of the layout whose root is view, or null if this mapper doesn't know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout with several roots (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/item_book_new_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
