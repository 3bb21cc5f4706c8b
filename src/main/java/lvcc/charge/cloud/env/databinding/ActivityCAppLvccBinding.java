/*
 * Binds the views of the activity_c_app_lvcc layout to typed final fields. inflate creates the
 * layout and passes its root to bind. bind finds twelve required child views in a fixed order and
 * hands them, with the root, to the constructor. The constructor only stores what it is given;
 * inflate and bind are the paths that check each view exists.
 */
package lvcc.charge.cloud.env.databinding;


import lvcc.charge.cloud.env.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.ClearEditText;

@SuppressWarnings("unchecked")
public final class ActivityCAppLvccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStartApp;

  /**
   * bind assigns the found view to this type, so any other class declared under
   * et_alipay_small_app throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etAlipaySmallApp;

  @NonNull
  public final ClearEditText etAppOwner;

  @NonNull
  public final EditText etH5Config;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final ClearEditText etWxSmallAppGh;

  @NonNull
  public final LinearLayout linearAlipayEnvironment;

  @NonNull
  public final LinearLayout linearEnvironmentH5;

  @NonNull
  public final LinearLayout linearOwner;

  @NonNull
  public final LinearLayout linearReplaceApp;

  @NonNull
  public final LinearLayout linearWxEnvironment;

  @NonNull
  public final TextView tvCurrentEnv;

  /**
   * Stores each argument without checking, so a null passed here skips the missing-view error that
   * bind raises.
   */
  public ActivityCAppLvccBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartApp,
      @NonNull ClearEditText etAlipaySmallApp, @NonNull ClearEditText etAppOwner,
      @NonNull EditText etH5Config, @NonNull EditText etPort, @NonNull ClearEditText etWxSmallAppGh,
      @NonNull LinearLayout linearAlipayEnvironment, @NonNull LinearLayout linearEnvironmentH5,
      @NonNull LinearLayout linearOwner, @NonNull LinearLayout linearReplaceApp,
      @NonNull LinearLayout linearWxEnvironment, @NonNull TextView tvCurrentEnv) {
    this.rootView = rootView;
    this.btnStartApp = btnStartApp;
    this.etAlipaySmallApp = etAlipaySmallApp;
    this.etAppOwner = etAppOwner;
    this.etH5Config = etH5Config;
    this.etPort = etPort;
    this.etWxSmallAppGh = etWxSmallAppGh;
    this.linearAlipayEnvironment = linearAlipayEnvironment;
    this.linearEnvironmentH5 = linearEnvironmentH5;
    this.linearOwner = linearOwner;
    this.linearReplaceApp = linearReplaceApp;
    this.linearWxEnvironment = linearWxEnvironment;
    this.tvCurrentEnv = tvCurrentEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCAppLvccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCAppLvccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching,
    // when requested, is done by addView below. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_c_app_lvcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCAppLvccBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // et_port is absent, the four earlier lookups succeed and id is R.id.et_port when the block
    // exits.
    missingId: {
      id = R.id.btn_start_app;
      Button btnStartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartApp == null) {
        break missingId;
      }

      id = R.id.et_alipay_small_app;
      ClearEditText etAlipaySmallApp = ViewBindings.findChildViewById(rootView, id);
      if (etAlipaySmallApp == null) {
        break missingId;
      }

      id = R.id.et_app_owner;
      ClearEditText etAppOwner = ViewBindings.findChildViewById(rootView, id);
      if (etAppOwner == null) {
        break missingId;
      }

      id = R.id.et_h5_config;
      EditText etH5Config = ViewBindings.findChildViewById(rootView, id);
      if (etH5Config == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_wx_small_app_gh;
      ClearEditText etWxSmallAppGh = ViewBindings.findChildViewById(rootView, id);
      if (etWxSmallAppGh == null) {
        break missingId;
      }

      id = R.id.linear_alipay_environment;
      LinearLayout linearAlipayEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (linearAlipayEnvironment == null) {
        break missingId;
      }

      id = R.id.linear_environment_h5;
      LinearLayout linearEnvironmentH5 = ViewBindings.findChildViewById(rootView, id);
      if (linearEnvironmentH5 == null) {
        break missingId;
      }

      id = R.id.linear_owner;
      LinearLayout linearOwner = ViewBindings.findChildViewById(rootView, id);
      if (linearOwner == null) {
        break missingId;
      }

      id = R.id.linear_replace_app;
      LinearLayout linearReplaceApp = ViewBindings.findChildViewById(rootView, id);
      if (linearReplaceApp == null) {
        break missingId;
      }

      id = R.id.linear_wx_environment;
      LinearLayout linearWxEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (linearWxEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_current_env;
      TextView tvCurrentEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEnv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCAppLvccBinding((LinearLayout) rootView, btnStartApp, etAlipaySmallApp,
          etAppOwner, etH5Config, etPort, etWxSmallAppGh, linearAlipayEnvironment,
          linearEnvironmentH5, linearOwner, linearReplaceApp, linearWxEnvironment, tvCurrentEnv);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, and the message carries the
    // missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
