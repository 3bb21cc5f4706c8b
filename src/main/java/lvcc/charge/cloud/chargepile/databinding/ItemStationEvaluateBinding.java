/*
 * Binds one item_station_evaluate layout, a ConstraintLayout row with avatar, rating bar, name,
 * score text, date, content, like count and a divider, to final fields. inflate creates the row
 * from the layout and passes it to bind. bind looks up the eight children by id in order and
 * throws a NullPointerException naming the first one not found; otherwise it wraps them all, with
 * the root stored in both root fields.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemStationEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Refers to the same view as rootLayout when built by bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView evaluateAvatar;

  /**
   * Typed as RatingBar, so the child under rating_evaluate_source must be one; another widget
   * class under that id fails the generic lookup's implicit cast with ClassCastException.
   */
  @NonNull
  public final RatingBar evaluateSource;

  @NonNull
  public final TextView evaluateContent;

  @NonNull
  public final TextView evaluateDate;

  @NonNull
  public final TextView evaluateLikeCount;

  @NonNull
  public final TextView evaluateName;

  @NonNull
  public final TextView evaluateScoreStr;

  /**
   * Typed as plain View, so any widget class under view_evaluate_item_divider is accepted, but the
   * view still has to exist.
   */
  @NonNull
  public final View evaluateItemDivider;

  /**
   * Stores the ten references unchecked; callers using this constructor directly must supply
   * non-null views themselves.
   */
  public ItemStationEvaluateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView evaluateAvatar,
      @NonNull RatingBar evaluateSource, @NonNull TextView evaluateContent,
      @NonNull TextView evaluateDate, @NonNull TextView evaluateLikeCount,
      @NonNull TextView evaluateName, @NonNull TextView evaluateScoreStr,
      @NonNull View evaluateItemDivider) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.evaluateAvatar = evaluateAvatar;
    this.evaluateSource = evaluateSource;
    this.evaluateContent = evaluateContent;
    this.evaluateDate = evaluateDate;
    this.evaluateLikeCount = evaluateLikeCount;
    this.evaluateName = evaluateName;
    this.evaluateScoreStr = evaluateScoreStr;
    this.evaluateItemDivider = evaluateItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStationEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-derived layout params; it
    // is added only below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_station_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a non-ConstraintLayout root throws ClassCastException before
      // any child is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // This order decides which id is reported when several are missing; img_evaluate_avatar is
      // tried first, the divider last.
      id = R.id.img_evaluate_avatar;
      ImageView evaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateAvatar == null) {
        break missingId;
      }

      id = R.id.rating_evaluate_source;
      RatingBar evaluateSource = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSource == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView evaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_date;
      TextView evaluateDate = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_like_count;
      TextView evaluateLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_name;
      TextView evaluateName = ViewBindings.findChildViewById(rootView, id);
      if (evaluateName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_score_str;
      TextView evaluateScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScoreStr == null) {
        break missingId;
      }

      id = R.id.view_evaluate_item_divider;
      View evaluateItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (evaluateItemDivider == null) {
        break missingId;
      }

      return new ItemStationEvaluateBinding((ConstraintLayout) rootView, rootContainer,
          evaluateAvatar, evaluateSource, evaluateContent, evaluateDate, evaluateLikeCount,
          evaluateName, evaluateScoreStr, evaluateItemDivider);
    }
    // Converts the failing id into its resource name so the exception names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
