/*
 * Defines the integer view IDs of this package's layouts as static final int fields. Each field is
 * declared without a value and is assigned exactly once in the static initializer, which leaves
 * them final but not compile-time constants.
 */
package lvcc.charge.cloud.login;

/**
 * Never instantiated: every member is static and the only constructor is private.
 */
public final class R$id {
  /**
   * A blank final, so the compiler demands exactly one assignment in the static initializer;
   * adding an ID needs both a declaration and an assignment there.
   */
  public static final int cl_content;

  public static final int cl_top_show;

  public static final int et_code;

  public static final int et_code_input;

  public static final int et_new_phone;

  public static final int et_username;

  public static final int fl_code_show_root;

  public static final int imageview1;

  public static final int img_clean_code;

  public static final int img_clean_phone;

  public static final int include_third_login_view;

  public static final int iv_bind_phone;

  public static final int iv_checkbox;

  public static final int iv_close;

  public static final int linear_password;

  public static final int linear_username;

  public static final int ll_cancel_success;

  public static final int ll_code_show_root;

  public static final int ll_logo_root;

  public static final int ll_logoff_title;

  public static final int ll_policyLay;

  public static final int ll_step_first;

  public static final int ll_step_second;

  public static final int mask_view;

  public static final int policyLay;

  /**
   * First of seven IDs, rb_reason_1 to rb_reason_7, numbered in sequence both by name and by
   * value.
   */
  public static final int rb_reason_1;

  public static final int rb_reason_2;

  public static final int rb_reason_3;

  public static final int rb_reason_4;

  public static final int rb_reason_5;

  public static final int rb_reason_6;

  public static final int rb_reason_7;

  public static final int rg_reason_root;

  public static final int titleBar;

  public static final int tv_back_home;

  /**
   * tv_code_show1 to tv_code_show6 form a run of six, and ActivityBindNewPhoneBinding.bind
   * requires all six.
   */
  public static final int tv_code_show1;

  public static final int tv_code_show2;

  public static final int tv_code_show3;

  public static final int tv_code_show4;

  public static final int tv_code_show5;

  public static final int tv_code_show6;

  public static final int tv_confirm_cancel;

  public static final int tv_confirm_edit;

  public static final int tv_edit_now;

  public static final int tv_edit_phone_tip;

  public static final int tv_freeze_period;

  public static final int tv_get_phone_code;

  public static final int tv_getcode;

  public static final int tv_login;

  public static final int tv_login_user_phone;

  public static final int tv_login_user_tip;

  public static final int tv_next;

  public static final int tv_not_login;

  public static final int tv_policy;

  public static final int tv_record_code;

  public static final int tv_send_code;

  public static final int tv_send_code_phone;

  public static final int tv_step;

  public static final int tv_step_count;

  public static final int tv_step_tip;

  static {
    // Because these assignments run in a static initializer, reading any field triggers class
    // initialization, and Java rejects these fields as switch case labels since they are not
    // constant expressions.
    cl_content = 2131296697;

    cl_top_show = 2131296769;

    et_code = 2131296908;

    et_code_input = 2131296909;

    et_new_phone = 2131296914;

    et_username = 2131296928;

    fl_code_show_root = 2131297005;

    imageview1 = 2131297198;

    img_clean_code = 2131297220;

    img_clean_phone = 2131297221;

    include_third_login_view = 2131297292;

    iv_bind_phone = 2131297331;

    iv_checkbox = 2131297347;

    iv_close = 2131297350;

    linear_password = 2131298289;

    linear_username = 2131298333;

    ll_cancel_success = 2131298365;

    ll_code_show_root = 2131298374;

    ll_logo_root = 2131298412;

    ll_logoff_title = 2131298413;

    ll_policyLay = 2131298430;

    ll_step_first = 2131298457;

    ll_step_second = 2131298458;

    mask_view = 2131298493;

    policyLay = 2131298919;

    // Values run from 2131298956 for rb_reason_1 to 2131298962 for rb_reason_7, so rb_reason_N
    // equals 2131298955 plus N.
    rb_reason_1 = 2131298956;

    rb_reason_2 = 2131298957;

    rb_reason_3 = 2131298958;

    rb_reason_4 = 2131298959;

    rb_reason_5 = 2131298960;

    rb_reason_6 = 2131298961;

    rb_reason_7 = 2131298962;

    rg_reason_root = 2131298978;

    titleBar = 2131299318;

    tv_back_home = 2131299458;

    // Also consecutive: tv_code_show1 is 2131299592 and tv_code_show6 is 2131299597, one apart per
    // step.
    tv_code_show1 = 2131299592;

    tv_code_show2 = 2131299593;

    tv_code_show3 = 2131299594;

    tv_code_show4 = 2131299595;

    tv_code_show5 = 2131299596;

    tv_code_show6 = 2131299597;

    tv_confirm_cancel = 2131299602;

    tv_confirm_edit = 2131299603;

    tv_edit_now = 2131299692;

    tv_edit_phone_tip = 2131299693;

    tv_freeze_period = 2131299778;

    tv_get_phone_code = 2131299787;

    tv_getcode = 2131299788;

    tv_login = 2131299867;

    tv_login_user_phone = 2131299868;

    tv_login_user_tip = 2131299869;

    tv_next = 2131299919;

    tv_not_login = 2131299931;

    tv_policy = 2131300000;

    tv_record_code = 2131300065;

    tv_send_code = 2131300130;

    tv_send_code_phone = 2131300131;

    tv_step = 2131300203;

    tv_step_count = 2131300204;

    tv_step_tip = 2131300205;
  }

  private R$id() {
  }
}
