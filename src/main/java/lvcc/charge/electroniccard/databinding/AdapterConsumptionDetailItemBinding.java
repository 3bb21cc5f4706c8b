/*
 * Binds a consumption-detail row from adapter_consumption_detail_item: an icon, four text views
 * and a divider. bind looks up the six child IDs in order. It either returns a binding around the
 * ConstraintLayout root or throws naming the first ID that is absent. inflate only builds the tree
 * and hands it to bind.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_consumption_detail_item.xml (written by hand in the shape view binding generates). */
public final class AdapterConsumptionDetailItemBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout roots of the other row bindings,
   * and getRoot returns this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConsumptionIcon;

  @NonNull
  public final TextView tvConsumptionName;

  @NonNull
  public final TextView tvConsumptionOrder;

  @NonNull
  public final TextView tvConsumptionTime;

  @NonNull
  public final TextView tvConsumptionAmount;

  /**
   * Typed as plain View, so its lookup succeeds for any view class placed at v_item_line.
   */
  @NonNull
  public final View vItemLine;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private AdapterConsumptionDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConsumptionIcon, @NonNull TextView tvConsumptionName, @NonNull TextView tvConsumptionOrder, @NonNull TextView tvConsumptionTime, @NonNull TextView tvConsumptionAmount, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivConsumptionIcon = ivConsumptionIcon;
    this.tvConsumptionName = tvConsumptionName;
    this.tvConsumptionOrder = tvConsumptionOrder;
    this.tvConsumptionTime = tvConsumptionTime;
    this.tvConsumptionAmount = tvConsumptionAmount;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsumptionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsumptionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the row by hand only if asked, so the returned root is the row
    // rather than its parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_consumption_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsumptionDetailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing ID at the throw.
    int id;
    missingId: {
      id = R.id.iv_consumption_icon;
      ImageView ivConsumptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_consumption_name;
      TextView tvConsumptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionName == null) {
        break missingId;
      }

      id = R.id.tv_consumption_order;
      TextView tvConsumptionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionOrder == null) {
        break missingId;
      }

      id = R.id.tv_consumption_time;
      TextView tvConsumptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionTime == null) {
        break missingId;
      }

      id = R.id.tv_consumption_amount;
      TextView tvConsumptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionAmount == null) {
        break missingId;
      }

      // If only this last lookup fails, the message ends in id/v_item_line. If tv_consumption_time
      // were also absent, that earlier ID would be reported instead.
      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the root is of another class.
      return new AdapterConsumptionDetailItemBinding((ConstraintLayout) rootView, ivConsumptionIcon, tvConsumptionName, tvConsumptionOrder, tvConsumptionTime, tvConsumptionAmount, vItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
