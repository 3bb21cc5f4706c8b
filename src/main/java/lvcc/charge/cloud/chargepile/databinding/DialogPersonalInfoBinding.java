/*
 * Declares public slots for the views of a personal-info layout: a ClearEditText and two frame,
 * image and text groups. getRoot returns whatever ConstraintLayout rootView holds at the time.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class DialogPersonalInfoBinding implements ViewBinding {
  /**
   * Public and non-final, so any holder of this binding can replace these references.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ClearEditText clearEditText;

  @NonNull
  public FrameLayout firstFrame;

  @NonNull
  public ImageView firstImage;

  @NonNull
  public TextView firstText;

  @NonNull
  public FrameLayout secondFrame;

  @NonNull
  public ImageView secondImage;

  @NonNull
  public TextView secondText;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
