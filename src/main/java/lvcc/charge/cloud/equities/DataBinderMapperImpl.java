/*
 * Tells the data binding runtime that this module contributes no binding layouts of its own. Its
 * layout-tag and tag-requirement tables are empty, and both getDataBinder overloads end by
 * returning null. collectDependencies hands back three other mappers that the runtime can consult
 * for layouts and names it cannot resolve here. The only variable-name entry known locally is id
 * 0.
 */
package lvcc.charge.cloud.equities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added, and a fresh list is built on every
        // call.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new lvcc.charge.cloud.common.DataBinderMapperImpl());
        result.add(new lvcc.charge.cloud.framework.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any key without an entry, so every id other than 0
        // yields null.
        return BrIdNames.names.get(localId);
    }

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<String>(1);;
        static  {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        switch(layoutId) {
            default:
            // tagRequirements is empty, so get returns its default of 0 and the tag check is
            // skipped for any layoutId.
            if (tagRequirements.get(layoutId) > 0) {
                if (view.getTag() == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
            } // else no tag in layout
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag falls back to 0, the same value a null tag gets, and with the map empty
        // every tag gives 0.
        Integer tmpVal = LayoutIds.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        switch(layoutId) {
            default:
            // The length guard keeps view[0] from being read when an empty array is passed.
            if (view != null && view.length != 0 && tagRequirements.get(layoutId) > 0) {
                if (view[0].getTag() == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String,Integer> ids = new HashMap<String,Integer>(0);
    }

    public static final SparseIntArray tagRequirements = new SparseIntArray(0);
}
