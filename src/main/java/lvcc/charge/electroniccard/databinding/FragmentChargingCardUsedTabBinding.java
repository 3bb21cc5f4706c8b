/*
 * Binds the fragment_charging_card_used_tab layout by finding its refresh layout, card list and
 * text view under a ConstraintLayout root and keeping them as final fields. Every inflate path
 * ends in bind. bind fails with a NullPointerException naming the missing id instead of returning
 * a half-filled binding. Unlike the invalid-tab binding, this layout has no empty-state image, and
 * its list id is card_recycler_view.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of fragment_charging_card_used_tab.xml (written by hand in the shape view binding generates). */
public final class FragmentChargingCardUsedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView tvAfterSave;

  private FragmentChargingCardUsedTabBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView cardRecyclerView, @NonNull TextView tvAfterSave) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.cardRecyclerView = cardRecyclerView;
    this.tvAfterSave = tvAfterSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingCardUsedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingCardUsedTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so
    // bind gets the view in both cases.
    View root = inflater.inflate(R.layout.fragment_charging_card_used_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingCardUsedTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; on the first miss the block is left with id still set to that
    // view's id, and the lines below turn it into a resource name for the message.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_after_save;
      TextView tvAfterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSave == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentChargingCardUsedTabBinding((ConstraintLayout) rootView, refreshLayout, cardRecyclerView, tvAfterSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
