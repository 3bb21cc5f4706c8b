/*
 * Serves this module's data-binding lookups: both getDataBinder overloads check a layout's tag
 * requirement and return null, getLayoutId and convertBrIdToString read the static LayoutIds and
 * BrNames tables, and collectDependencies supplies six further mappers. As declared, LayoutIds has
 * no entries and BrNames names only id 0.
 */
package lvcc.charge.cloud.autowash;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  public static final android.util.SparseIntArray tagRequired = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so while tagRequired stays empty this check
    // passes and the method returns null.
    if (tagRequired.get(layoutId) > 0) {
      if(view.getTag() == null) {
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
    // A name that misses the map is reported as 0, the same result as a null tag.
    Integer id = LayoutIds.idsByName.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name here, and any other id gets null from SparseArray.get.
    return BrNames.namesById.get(id);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // An empty or null array returns before views[0] is read, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Each call builds a new list, and its capacity of 6 matches the six mappers added.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.chargepile.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.common.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.framework.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.map.DataBinderMapperImpl());
    result.add(new lvcc.charge.cloud.push.DataBinderMapperImpl());
    return result;
  }
    public static class BrNames {
        public static final android.util.SparseArray<String> namesById = new android.util.SparseArray<String>(1);
        static {
            namesById.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final java.util.HashMap<String, Integer> idsByName = new java.util.HashMap<>(0);
    }
}
