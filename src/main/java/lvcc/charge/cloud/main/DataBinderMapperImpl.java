/*
 * Acts as this module's data-binding mapper while binding no layouts itself: collectDependencies
 * hands the work to six other mappers, and its own lookup tables are empty apart from one BR
 * entry. Because tagRequiredFlags and InnerLayoutIdLookup.sKeys hold nothing, both getDataBinder
 * overloads return null without throwing, and getLayoutId returns 0 for every tag.
 */
package lvcc.charge.cloud.main;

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
   * SparseIntArray.get returns 0 for an absent key, so while this table stays empty the tag checks
   * in both getDataBinder overloads never throw.
   */
  public static final SparseIntArray tagRequiredFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with its capacity matching the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.chargepile.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.common.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.framework.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.push.DataBinderMapperImpl());
    result.add(new lvcc.charge.room.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check applies only to flagged layouts; in every case null is returned, since no
    // layout is bound here.
    if (tagRequiredFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and maps to "_all"; every other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, before views[0] is read below.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so every non-null tag misses and getLayoutId falls back to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry, which the static block fills when the class first loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }

}
