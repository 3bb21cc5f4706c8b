/*
 * Wraps hearder_charge_order_banner, whose LinearLayout root holds a single FrameLayout exposed as
 * adContainer. inflate builds the tree and bind resolves that one child, throwing with its
 * resource name if it is missing.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

/**
 * 充值订单数据广告视图
 */
public final class HearderChargeOrderBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public HearderChargeOrderBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearderChargeOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearderChargeOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method returns the layout root itself; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.hearder_charge_order_banner, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearderChargeOrderBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The field is named adContainer but the lookup uses fl_ad_view, so search for fl_ad_view
      // when renaming the view in the layout.
      id = R.id.fl_ad_view;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HearderChargeOrderBannerBinding((LinearLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
