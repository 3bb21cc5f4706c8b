/*
 * Binds the LinearLayout root and five children of the adapter_electric_card layout. inflate
 * creates the tree detached, attaches it only when attachToParent is true, and delegates to bind.
 * bind resolves tv_card_desc, tv_card_no, tv_card_type, tv_estate_address and tv_renew in that
 * order, and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first id not found.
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

public final class AdapterElectricCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  /**
   * This field is declared as View rather than TextView, so bind accepts any view class carrying
   * tv_estate_address, and code that needs its text has to cast it.
   */
  @NonNull
  public final View tvEstateAddress;

  @NonNull
  public final TextView tvRenew;

  public AdapterElectricCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardType, @NonNull View tvEstateAddress,
      @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.tvCardDesc = tvCardDesc;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvEstateAddress = tvEstateAddress;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; parent, when given, only supplies layout params until
    // the optional addView below.
    View root = inflater.inflate(R.layout.adapter_electric_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectricCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Labeled block: a null result breaks straight to the error path with id left on the failing
    // view's id.
    missingId: {
      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_estate_address;
      // The lookup is untyped here, matching the View field, so no narrower type is enforced for
      // this id.
      View tvEstateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateAddress == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's top element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new AdapterElectricCardBinding((LinearLayout) rootView, tvCardDesc, tvCardNo,
          tvCardType, tvEstateAddress, tvRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
