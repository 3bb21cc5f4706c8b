/*
 * Supplies this module's data binding lookups and leaves the rest to other modules' mappers. Its
 * own tables are empty or nearly so: no layout needs a tag, no tag maps to a layout id, and only
 * binding id 0 has a name. As a result, both getDataBinder overloads return null and getLayoutId
 * returns 0, so bindings come from the mappers returned by collectDependencies.
 */
package lvcc.charge.cloud.env;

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
  /**
   * Maps a layout id to a positive value when that layout's root must carry a tag. It is built
   * empty, so every lookup yields SparseIntArray's default of 0.
   */
  public static final SparseIntArray tagRequired;


  static {
      tagRequired = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.common.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.framework.DataBinderMapperImpl());
    result.add(new lvcc.charge.room.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = tagRequired.get(layoutId);
    // With the empty table this test is false for every layoutId, so the tag check is skipped and
    // null is returned.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequired.get(layoutId);
    if (localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing entry gives 0 rather than unboxing null, so a null tag and an unknown tag both
    // return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; SparseArray returns null for any other id.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

    public static class BrIdNames {
      public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

      static {
        brIdNames.put(0, "_all");
      }
    }

    public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
