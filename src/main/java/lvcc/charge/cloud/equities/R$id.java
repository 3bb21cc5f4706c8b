/*
 * Holds integer view ids under the same names that the dialog binding classes pass to
 * findChildViewById. Each is a compile-time constant, so the compiler inlines its value wherever
 * it is referenced.
 */
package lvcc.charge.cloud.equities;

public final class R$id {
  /**
   * Every value in this class is distinct, so no two names can select the same view.
   */
  public static final int fl_action_long_open = 2131296975;

  public static final int fl_content = 2131297006;

  public static final int fl_left_button = 2131297020;

  public static final int imageview1 = 2131297198;

  public static final int img_action_open = 2131297199;

  public static final int img_left_close = 2131297248;

  public static final int iv_checkbox = 2131297347;

  public static final int iv_close = 2131297350;

  public static final int iv_left_img = 2131297384;

  public static final int iv_right_img = 2131297420;

  public static final int linear_checked_long_open = 2131298220;

  public static final int linear_content = 2131298225;

  public static final int linear_left = 2131298263;

  public static final int linear_right = 2131298309;

  public static final int scroll_content = 2131299143;

  public static final int tv_action_open = 2131299405;

  public static final int tv_action_single_open = 2131299411;

  public static final int tv_active_long_open = 2131299413;

  public static final int tv_agreement = 2131299434;

  public static final int tv_charge_agreement = 2131299532;

  public static final int tv_dialog_title = 2131299680;

  public static final int tv_insurance_content = 2131299834;

  public static final int tv_insurance_title = 2131299844;

  public static final int tv_left = 2131299863;

  public static final int tv_right = 2131300104;

  public static final int tv_safe_charge_protocol = 2131300108;

  public static final int tv_single_hint = 2131300166;

  /**
   * The private constructor prevents instances, so the class serves only as a holder for the
   * constants.
   */
  private R$id() {}
}
