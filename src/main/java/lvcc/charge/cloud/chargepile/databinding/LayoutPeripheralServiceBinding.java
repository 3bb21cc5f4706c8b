/*
 * Gives typed access to layout_peripheral_service, two RecyclerViews and two TextViews under a
 * LinearLayout root. An inflate overload builds the view tree and passes it to bind. bind finds
 * the four children by id and builds the binding, or throws NullPointerException naming the first
 * id it lacks. It only finds the views and sets no adapter or layout manager on either
 * RecyclerView.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout layout_peripheral_service.
 */
public final class LayoutPeripheralServiceBinding implements ViewBinding {
  /**
   * The view passed to bind; it must be a LinearLayout for the cast there to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceMenu;

  @NonNull
  public final RecyclerView rvServiceData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShowMore;

  private LayoutPeripheralServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvServiceMenu, @NonNull RecyclerView rvServiceData, @NonNull TextView tvNoData, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.rvServiceMenu = rvServiceMenu;
    this.rvServiceData = rvServiceData;
    this.tvNoData = tvNoData;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeripheralServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeripheralServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is kept false so inflate returns the inflated root, not parent; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_peripheral_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeripheralServiceBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves the failing id in place for the message.
    int id;
    missingId: {
      id = R.id.rv_service_menu;
      RecyclerView rvServiceMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceMenu == null) {
        break missingId;
      }

      id = R.id.rv_service_data;
      RecyclerView rvServiceData = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, so every constructor argument
      // is non-null.
      return new LayoutPeripheralServiceBinding((LinearLayout) rootView, rvServiceMenu, rvServiceData, tvNoData, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
