/*
 * Holds typed references to the three views of the wash_station_tab_layout layout under its
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind finds each view
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class WashStationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtvTabCollectFee;

  @NonNull
  public final TextView mtvParkingCollect;

  /**
   * Typed as a plain View, so the layout may use any view class for the indicator under this id.
   */
  @NonNull
  public final View mtvTabIndicator;

  private WashStationTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mtvTabCollectFee, @NonNull TextView mtvParkingCollect, @NonNull View mtvTabIndicator) {
    this.rootView = rootView;
    this.mtvTabCollectFee = mtvTabCollectFee;
    this.mtvParkingCollect = mtvParkingCollect;
    this.mtvTabIndicator = mtvTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WashStationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WashStationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.wash_station_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WashStationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Break target for failed lookups; id keeps the last id tried, so the error names the missing
    // view.
    missingId: {
      id = R.id.wash_tv_collect_fee_standard;
      // Field names differ from the layout ids: this one reads wash_tv_collect_fee_standard,
      // mtvParkingCollect reads wash_tv_parking_collect_fee, and mtvTabIndicator reads
      // v_tab_menu_indicator.
      TextView mtvTabCollectFee = ViewBindings.findChildViewById(rootView, id);
      if (mtvTabCollectFee == null) {
        break missingId;
      }
      id = R.id.wash_tv_parking_collect_fee;
      TextView mtvParkingCollect = ViewBindings.findChildViewById(rootView, id);
      if (mtvParkingCollect == null) {
        break missingId;
      }
      id = R.id.v_tab_menu_indicator;
      View mtvTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mtvTabIndicator == null) {
        break missingId;
      }
      return new WashStationTabLayoutBinding((LinearLayout) rootView, mtvTabCollectFee, mtvParkingCollect, mtvTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
