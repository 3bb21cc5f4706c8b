/*
 * Binds the LinearLayout root and three TextViews of the adapter_estate layout. inflate creates
 * the view without attaching it, adds it to the parent only on request, and then calls bind. bind
 * looks up tv_card_status, tv_estate_address and tv_estate_name in that order and constructs the
 * binding only when all three are present. Otherwise it raises a NullPointerException carrying the
 * resource name of the first missing id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterEstateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCardStatus;

  /**
   * Unlike AdapterElectricCardBinding, tv_estate_address is bound here as a TextView, so a view of
   * another class with this id fails to match the declared type.
   */
  @NonNull
  public final TextView tvEstateAddress;

  @NonNull
  public final TextView tvEstateName;

  public AdapterEstateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardStatus,
      @NonNull TextView tvEstateAddress, @NonNull TextView tvEstateName) {
    this.rootView = rootView;
    this.tvCardStatus = tvCardStatus;
    this.tvEstateAddress = tvEstateAddress;
    this.tvEstateName = tvEstateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEstateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup exits the block with id still set, and only a full set of three views
    // reaches the return inside.
    missingId: {
      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_estate_address;
      TextView tvEstateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateAddress == null) {
        break missingId;
      }

      id = R.id.tv_estate_name;
      TextView tvEstateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of adapter_estate.
      return new AdapterEstateBinding((LinearLayout) rootView, tvCardStatus, tvEstateAddress,
          tvEstateName);
    }
    // Resolves the leftover id to its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
