/*
 * Gives typed access to the views of layout_car_vip_service_view, a card with a logo, a help icon,
 * a title, a description and a count. inflate builds the card from the layout and hands the tree
 * to bind. bind looks up seven required children and passes them with the CardView root to the
 * constructor. If any child is absent it throws a NullPointerException naming the first missing
 * id, and it returns no partly filled binding. Callers then set text and listeners through the
 * final fields and add getRoot to the screen.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class LayoutCarVipServiceViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgCarVipLogo;

  @NonNull
  public final ImageView imgCarVipServiceQa;

  @NonNull
  public final ConstraintLayout llCarVipContent;

  @NonNull
  public final LinearLayout llCarVipServiceCount;

  @NonNull
  public final TextView tvCarVipServiceCount;

  @NonNull
  public final TextView tvCarVipServiceDesc;

  @NonNull
  public final TextView tvCarVipServiceTitle;

  public LayoutCarVipServiceViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCarVipLogo, @NonNull ImageView imgCarVipServiceQa,
      @NonNull ConstraintLayout llCarVipContent, @NonNull LinearLayout llCarVipServiceCount,
      @NonNull TextView tvCarVipServiceCount, @NonNull TextView tvCarVipServiceDesc,
      @NonNull TextView tvCarVipServiceTitle) {
    this.rootView = rootView;
    this.imgCarVipLogo = imgCarVipLogo;
    this.imgCarVipServiceQa = imgCarVipServiceQa;
    this.llCarVipContent = llCarVipContent;
    this.llCarVipServiceCount = llCarVipServiceCount;
    this.tvCarVipServiceCount = tvCarVipServiceCount;
    this.tvCarVipServiceDesc = tvCarVipServiceDesc;
    this.tvCarVipServiceTitle = tvCarVipServiceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarVipServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that the value returned from inflate is always
    // the CardView root. Passing parent still gives that root layout params matching the
    // container. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_car_vip_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarVipServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break id holds exactly the view that was
    // not found. Lookups run from img_car_vip_logo to tv_car_vip_service_title and stop at the
    // first miss. With only tv_car_vip_service_desc absent, the exception names that id even
    // though tv_car_vip_service_title was never checked.
    missingId: {
      id = R.id.img_car_vip_logo;
      ImageView imgCarVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipLogo == null) {
        break missingId;
      }

      id = R.id.img_car_vip_service_qa;
      ImageView imgCarVipServiceQa = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipServiceQa == null) {
        break missingId;
      }

      id = R.id.ll_car_vip_content;
      // This lookup expects a ConstraintLayout even though the name starts with ll; the declared
      // type here must match the view in the layout.
      ConstraintLayout llCarVipContent = ViewBindings.findChildViewById(rootView, id);
      if (llCarVipContent == null) {
        break missingId;
      }

      id = R.id.ll_car_vip_service_count;
      LinearLayout llCarVipServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (llCarVipServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_car_vip_service_count;
      TextView tvCarVipServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVipServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_car_vip_service_desc;
      TextView tvCarVipServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVipServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_vip_service_title;
      TextView tvCarVipServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVipServiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new LayoutCarVipServiceViewBinding((CardView) rootView, imgCarVipLogo, imgCarVipServiceQa,
          llCarVipContent, llCarVipServiceCount, tvCarVipServiceCount, tvCarVipServiceDesc,
          tvCarVipServiceTitle);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
