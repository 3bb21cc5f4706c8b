/*
 * Answers the data binding runtime's lookups for this module: layout tags to layout ids,
 * binding-resource ids to names, and layout ids to generated bindings. It also lists three other
 * modules' mappers as dependencies. Its tables start almost empty, so layout lookups resolve to 0
 * or null and only the "_all" name is known.
 */
package lvcc.charge.cloud.chargepile;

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
   * Layout ids whose views must carry a tag; it starts with no entries, so get returns the default
   * 0 for any id.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.common.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.framework.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a positive entry leads to the tag check, and even then both branches end in null, so no
    // binding is produced here.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {throw new RuntimeException("view must have a tag");}
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, as a null tag does above.
    final Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag()==null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // Id 0 names "_all"; convertBrIdToString returns null for any other id.
      namesById.put(0, "_all");
    }
  }
}
