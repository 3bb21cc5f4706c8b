/*
 * Binds the views of the activity_env_replace layout to typed final fields. inflate creates the
 * layout and passes the root to bind. bind finds fourteen required child views in a fixed order
 * and passes them, with the root, to the constructor. Order matters in two places: the lookup
 * order decides which missing id is reported, and the constructor takes switchView before
 * textView111 while the fields list them the other way round.
 */
package lvcc.charge.cloud.env.databinding;


import lvcc.charge.cloud.env.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


@SuppressWarnings("unchecked")
public final class ActivityEnvReplaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCustomConfig;

  @NonNull
  public final Button btnStartApp;

  @NonNull
  public final LinearLayout linearAlipayReplace;

  @NonNull
  public final LinearLayout linearCustom;

  @NonNull
  public final LinearLayout linearEnvironment;

  @NonNull
  public final LinearLayout linearWxEnvironment;

  @NonNull
  public final LinearLayout linearWxReplace;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvAlipayVersion;

  @NonNull
  public final TextView tvCurrentEnv;

  @NonNull
  public final TextView tvCurrentGhid;

  @NonNull
  public final TextView tvCurrentPackageVersion;

  @NonNull
  public final TextView tvWxVersion;

  /**
   * Stores each view as given without checking. Keep the argument order in step with the call in
   * bind, where switchView comes before textView111.
   */
  public ActivityEnvReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomConfig, @NonNull Button btnStartApp,
      @NonNull LinearLayout linearAlipayReplace, @NonNull LinearLayout linearCustom,
      @NonNull LinearLayout linearEnvironment, @NonNull LinearLayout linearWxEnvironment,
      @NonNull LinearLayout linearWxReplace, @NonNull SwitchCompat switchView,
      @NonNull TextView textView111, @NonNull TextView tvAlipayVersion,
      @NonNull TextView tvCurrentEnv, @NonNull TextView tvCurrentGhid,
      @NonNull TextView tvCurrentPackageVersion, @NonNull TextView tvWxVersion) {
    this.rootView = rootView;
    this.btnCustomConfig = btnCustomConfig;
    this.btnStartApp = btnStartApp;
    this.linearAlipayReplace = linearAlipayReplace;
    this.linearCustom = linearCustom;
    this.linearEnvironment = linearEnvironment;
    this.linearWxEnvironment = linearWxEnvironment;
    this.linearWxReplace = linearWxReplace;
    this.switchView = switchView;
    this.textView111 = textView111;
    this.tvAlipayVersion = tvAlipayVersion;
    this.tvCurrentEnv = tvCurrentEnv;
    this.tvCurrentGhid = tvCurrentGhid;
    this.tvCurrentPackageVersion = tvCurrentPackageVersion;
    this.tvWxVersion = tvWxVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params, and attaching is
    // done below when asked for. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_env_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnvReplaceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup leaves id at the failing view's id and breaks out. For example, without
    // switch_view, the seven lookups before it succeed and id is R.id.switch_view on exit.
    missingId: {
      id = R.id.btn_custom_config;
      Button btnCustomConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomConfig == null) {
        break missingId;
      }

      // ActivityCAppLvccBinding looks up the same btn_start_app id. Here the lookup is made under
      // this rootView, so it finds this layout's button.
      id = R.id.btn_start_app;
      Button btnStartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartApp == null) {
        break missingId;
      }

      id = R.id.linear_alipay_replace;
      LinearLayout linearAlipayReplace = ViewBindings.findChildViewById(rootView, id);
      if (linearAlipayReplace == null) {
        break missingId;
      }

      id = R.id.linear_custom;
      LinearLayout linearCustom = ViewBindings.findChildViewById(rootView, id);
      if (linearCustom == null) {
        break missingId;
      }

      id = R.id.linear_environment;
      LinearLayout linearEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (linearEnvironment == null) {
        break missingId;
      }

      id = R.id.linear_wx_environment;
      LinearLayout linearWxEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (linearWxEnvironment == null) {
        break missingId;
      }

      id = R.id.linear_wx_replace;
      LinearLayout linearWxReplace = ViewBindings.findChildViewById(rootView, id);
      if (linearWxReplace == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.tv_alipay_version;
      TextView tvAlipayVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_env;
      TextView tvCurrentEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEnv == null) {
        break missingId;
      }

      id = R.id.tv_current_ghid;
      TextView tvCurrentGhid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGhid == null) {
        break missingId;
      }

      id = R.id.tv_current_package_version;
      TextView tvCurrentPackageVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPackageVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx_version;
      TextView tvWxVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityEnvReplaceBinding((LinearLayout) rootView, btnCustomConfig, btnStartApp,
          linearAlipayReplace, linearCustom, linearEnvironment, linearWxEnvironment,
          linearWxReplace, switchView, textView111, tvAlipayVersion, tvCurrentEnv, tvCurrentGhid,
          tvCurrentPackageVersion, tvWxVersion);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
