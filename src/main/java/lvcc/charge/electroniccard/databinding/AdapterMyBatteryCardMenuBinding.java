/*
 * Holds direct references to the icon, title and subtitle views of one battery card menu row.
 * inflate builds the view tree from R.layout.adapter_my_battery_card_menu and passes it to bind,
 * or bind takes a tree built elsewhere. bind looks up each child in a fixed order and creates an
 * instance only when all three are found.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_my_battery_card_menu.xml (written by hand in the shape view binding generates). */
public final class AdapterMyBatteryCardMenuBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind casts it to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvMenuSubtitle;

  private AdapterMyBatteryCardMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenuIcon, @NonNull TextView tvMenuTitle, @NonNull TextView tvMenuSubtitle) {
    this.rootView = rootView;
    this.imgMenuIcon = imgMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
    this.tvMenuSubtitle = tvMenuSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyBatteryCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyBatteryCardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and attaching
    // is done separately below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_my_battery_card_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyBatteryCardMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id names
    // the view that failed. For example, a missing tv_menu_title ends the checks before
    // tv_menu_subtitle is tried.
    missingId: {
      id = R.id.img_menu_icon;
      ImageView imgMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_subtitle;
      TextView tvMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubtitle == null) {
        break missingId;
      }

      return new AdapterMyBatteryCardMenuBinding((LinearLayout) rootView, imgMenuIcon, tvMenuTitle, tvMenuSubtitle);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
