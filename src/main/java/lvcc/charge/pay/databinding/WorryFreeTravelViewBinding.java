/*
 * Binds the views of the worry_free_travel_view layout, a LinearLayout root with six required
 * descendants, into final fields. inflate builds the tree, optionally adds it to the given parent,
 * and passes the root to bind. bind looks up each id in turn and either returns a fully populated
 * instance or throws a NullPointerException naming the first id not found.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class WorryFreeTravelViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWorryFreeTravelNoGuarantee;

  @NonNull
  public final ImageView ivWorryFreeTravel;

  @NonNull
  public final ImageView ivWorryFreeTravelBg;

  /**
   * Declared as plain View, unlike ivWorryFreeTravelQuestion2, so callers need a cast to reach
   * ImageView methods on it.
   */
  @NonNull
  public final View ivWorryFreeTravelQuestion1;

  @NonNull
  public final ImageView ivWorryFreeTravelQuestion2;

  @NonNull
  public final LinearLayout linearWorryFreeTravelUnderGuarantee;

  /**
   * Performs no checks; the non-null guarantee for every field comes from bind.
   */
  public WorryFreeTravelViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWorryFreeTravelNoGuarantee, @NonNull ImageView ivWorryFreeTravel,
      @NonNull ImageView ivWorryFreeTravelBg, @NonNull View ivWorryFreeTravelQuestion1,
      @NonNull ImageView ivWorryFreeTravelQuestion2,
      @NonNull LinearLayout linearWorryFreeTravelUnderGuarantee) {
    this.rootView = rootView;
    this.flWorryFreeTravelNoGuarantee = flWorryFreeTravelNoGuarantee;
    this.ivWorryFreeTravel = ivWorryFreeTravel;
    this.ivWorryFreeTravelBg = ivWorryFreeTravelBg;
    this.ivWorryFreeTravelQuestion1 = ivWorryFreeTravelQuestion1;
    this.ivWorryFreeTravelQuestion2 = ivWorryFreeTravelQuestion2;
    this.linearWorryFreeTravelUnderGuarantee = linearWorryFreeTravelUnderGuarantee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorryFreeTravelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind needs. parent, which
    // must be non-null when attachToParent is true, only supplies layout params until addView.
    View root = inflater.inflate(R.layout.worry_free_travel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorryFreeTravelViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.fl_worry_free_travel_no_guarantee;
      FrameLayout flWorryFreeTravelNoGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (flWorryFreeTravelNoGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_worry_free_travel;
      ImageView ivWorryFreeTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivWorryFreeTravel == null) {
        break missingId;
      }

      id = R.id.iv_worry_free_travel_bg;
      ImageView ivWorryFreeTravelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorryFreeTravelBg == null) {
        break missingId;
      }

      id = R.id.iv_worry_free_travel_question1;
      // Kept at type View, so a view of any class with this id passes bind.
      View ivWorryFreeTravelQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWorryFreeTravelQuestion1 == null) {
        break missingId;
      }

      id = R.id.iv_worry_free_travel_question2;
      ImageView ivWorryFreeTravelQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWorryFreeTravelQuestion2 == null) {
        break missingId;
      }

      id = R.id.linear_worry_free_travel_under_guarantee;
      LinearLayout linearWorryFreeTravelUnderGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (linearWorryFreeTravelUnderGuarantee == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root itself to be a
      // LinearLayout, or a ClassCastException follows.
      return new WorryFreeTravelViewBinding((LinearLayout) rootView,
          flWorryFreeTravelNoGuarantee, ivWorryFreeTravel, ivWorryFreeTravelBg,
          ivWorryFreeTravelQuestion1, ivWorryFreeTravelQuestion2, linearWorryFreeTravelUnderGuarantee);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
