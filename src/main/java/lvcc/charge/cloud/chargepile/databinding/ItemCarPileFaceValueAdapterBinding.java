/*
 * Binds the item_car_pile_face_value_adapter layout, whose root must be a ConstraintLayout, to six
 * child views held in final fields. inflate builds the layout detached, adds it to parent when
 * asked and then calls bind. bind looks up every child by id in turn and, at the first one not
 * found, throws a NullPointerException naming that id instead of returning a binding.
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
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class ItemCarPileFaceValueAdapterBinding implements ViewBinding {
  /**
   * Set by bind from the view it was given, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayout child found by the id cl_face_value_content; unlike the field of the same name
   * in ItemFaceValueAdapterBinding, it is not the root.
   */
  @NonNull
  public final LinearLayout clFaceValueContent;

  @NonNull
  public final LinearLayout linearFaceValue;

  @NonNull
  public final NoPaddingTextView tvFaceValue;

  @NonNull
  public final TextView tvGiftFaceValue;

  @NonNull
  public final TextView tvGiftPower;

  @NonNull
  public final NoPaddingTextView tvMoneyTag;

  public ItemCarPileFaceValueAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clFaceValueContent, @NonNull LinearLayout linearFaceValue,
      @NonNull NoPaddingTextView tvFaceValue, @NonNull TextView tvGiftFaceValue,
      @NonNull TextView tvGiftPower, @NonNull NoPaddingTextView tvMoneyTag) {
    this.rootView = rootView;
    this.clFaceValueContent = clFaceValueContent;
    this.linearFaceValue = linearFaceValue;
    this.tvFaceValue = tvFaceValue;
    this.tvGiftFaceValue = tvGiftFaceValue;
    this.tvGiftPower = tvGiftPower;
    this.tvMoneyTag = tvMoneyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPileFaceValueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params, and the
    // addView below decides attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_pile_face_value_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPileFaceValueAdapterBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks here to the error path, with id naming the missing view; views are
    // checked in field order, starting with cl_face_value_content.
    missingId: {
      id = R.id.cl_face_value_content;
      LinearLayout clFaceValueContent = ViewBindings.findChildViewById(rootView, id);
      if (clFaceValueContent == null) {
        break missingId;
      }

      id = R.id.linear_face_value;
      LinearLayout linearFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (linearFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      NoPaddingTextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_face_value;
      TextView tvGiftFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_power;
      TextView tvGiftPower = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPower == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      NoPaddingTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ItemCarPileFaceValueAdapterBinding((ConstraintLayout) rootView, clFaceValueContent,
          linearFaceValue, tvFaceValue, tvGiftFaceValue, tvGiftPower, tvMoneyTag);
    }
    // Converts the failing id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
