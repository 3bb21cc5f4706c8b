/*
 * Holds layout resource IDs for six screens as ints assigned in a static initializer, so they are
 * final but not compile-time constants; the private constructor prevents instances.
 */
package lvcc.charge.cloud.login;

public final class R$layout {
  public static final int activity_bind_mobile;

  public static final int activity_bind_new_phone;

  public static final int activity_cancel_account;

  public static final int activity_login_layout;

  public static final int activity_replace_phone;

  public static final int cancel_account_step_second;

  static {
    activity_bind_mobile = 2131492898;

    activity_bind_new_phone = 2131492899;

    activity_cancel_account = 2131492905;

    activity_login_layout = 2131492954;

    activity_replace_phone = 2131492988;

    cancel_account_step_second = 2131493153;
  }

  private R$layout() {
  }
}
