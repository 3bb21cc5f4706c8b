/*
 * Turns the activity_all_electronic_charging_card layout into an object holding typed references
 * to its root ConstraintLayout and seven child views. Callers use inflate to build the view tree,
 * and inflate hands the new root to bind. bind can also wrap a tree that already exists. bind
 * looks up each id in turn and fails on the first one it cannot find, so a binding exists only
 * when every view is present.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;

public final class ActivityAllElectronicChargingCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final ImageView imgBottomCenterScan;

  @NonNull
  public final RecyclerView rvAllElectronicCardTabMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAllElectronicChargingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView imgBottomBg,
      @NonNull ImageView imgBottomCenterScan, @NonNull RecyclerView rvAllElectronicCardTabMenu,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgBottomBg = imgBottomBg;
    this.imgBottomCenterScan = imgBottomCenterScan;
    this.rvAllElectronicCardTabMenu = rvAllElectronicCardTabMenu;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllElectronicChargingCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is never attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllElectronicChargingCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root. Passing
    // false makes inflate return the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_all_electronic_charging_card, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllElectronicChargingCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // Lookups run in field order. If, say, cl_bottom and img_bottom_bg are found but
      // img_bottom_center_scan is not, id still holds R.id.img_bottom_center_scan when the break
      // fires.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_bottom_center_scan;
      ImageView imgBottomCenterScan = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomCenterScan == null) {
        break missingId;
      }

      id = R.id.rv_all_electronic_card_tab_menu;
      RecyclerView rvAllElectronicCardTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvAllElectronicCardTabMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAllElectronicChargingCardBinding((ConstraintLayout) rootView, clBottom,
          imgBottomBg, imgBottomCenterScan, rvAllElectronicCardTabMenu, tabLayout, titleBar,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
