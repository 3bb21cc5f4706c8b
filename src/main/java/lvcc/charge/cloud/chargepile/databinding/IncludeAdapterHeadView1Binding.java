/*
 * Binds the adapter head layout whose root ConstraintLayout also serves as rootContainer. It holds
 * a price-row LinearLayout and four TextViews for electric, price and service units and a start
 * label. inflate creates the tree and bind resolves the children. Because rootContainer is the
 * root itself, bind needs only five child lookups, and the resulting binding has no behaviour
 * beyond returning its root.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class IncludeAdapterHeadView1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout llItemPriceRoot;

  @NonNull
  public final TextView tvAdapterElectricUnit;

  @NonNull
  public final TextView tvAdapterPriceUnit;

  @NonNull
  public final TextView tvAdapterServiceUnit;

  @NonNull
  public final TextView tvItemStart;

  public IncludeAdapterHeadView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout llItemPriceRoot,
      @NonNull TextView tvAdapterElectricUnit, @NonNull TextView tvAdapterPriceUnit,
      @NonNull TextView tvAdapterServiceUnit, @NonNull TextView tvItemStart) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.llItemPriceRoot = llItemPriceRoot;
    this.tvAdapterElectricUnit = tvAdapterElectricUnit;
    this.tvAdapterPriceUnit = tvAdapterPriceUnit;
    this.tvAdapterServiceUnit = tvAdapterServiceUnit;
    this.tvItemStart = tvItemStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdapterHeadView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is created detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdapterHeadView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params;
    // addView below attaches. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.include_adapter_head_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdapterHeadView1Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block. id then still holds the id that failed,
    // which the message below reports.
    missingId: {
      // The root is cast, not looked up, so this step can only fail with ClassCastException, never
      // with the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ll_item_price_root;
      LinearLayout llItemPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemPriceRoot == null) {
        break missingId;
      }

      id = R.id.tv_adapter_electric_unit;
      TextView tvAdapterElectricUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterElectricUnit == null) {
        break missingId;
      }

      id = R.id.tv_adapter_price_unit;
      TextView tvAdapterPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_adapter_service_unit;
      TextView tvAdapterServiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterServiceUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_start;
      TextView tvItemStart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStart == null) {
        break missingId;
      }

      // rootView and rootContainer are passed as the same instance.
      return new IncludeAdapterHeadView1Binding((ConstraintLayout) rootView, rootContainer,
          llItemPriceRoot, tvAdapterElectricUnit, tvAdapterPriceUnit, tvAdapterServiceUnit,
          tvItemStart);
    }
    // getResourceName returns "package:id/name", so a missing start label produces a message
    // ending in ":id/tv_item_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
