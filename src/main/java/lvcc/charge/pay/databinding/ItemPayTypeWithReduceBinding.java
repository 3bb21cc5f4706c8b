/*
 * Wraps a RecyclerView root and does no lookups of its own. getRoot returns whatever view a caller
 * last assigned to the non-final rootView field.
 */
package lvcc.charge.pay.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPayTypeWithReduceBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
