/*
 * Holds integer id constants for the views of this module's layouts, one public field per name.
 * The binding classes look up child views by ids of the same names, so if a name here no longer
 * matches a layout, their bind methods fail. The private constructor keeps the class from being
 * instantiated.
 */
package lvcc.charge.cloud.env;

public final class R$id {
  public static final int btn_custom_config = 2131296618;

  public static final int btn_start_app = 2131296626;

  public static final int et_alipay_small_app = 2131296905;

  public static final int et_app_owner = 2131296906;

  public static final int et_h5_config = 2131296912;

  public static final int et_port = 2131296916;

  public static final int et_wx_small_app_gh = 2131296929;

  public static final int linear_alipay_environment = 2131298190;

  public static final int linear_alipay_replace = 2131298191;

  public static final int linear_custom = 2131298231;

  public static final int linear_environment = 2131298247;

  public static final int linear_environment_h5 = 2131298248;

  public static final int linear_owner = 2131298286;

  public static final int linear_replace_app = 2131298308;

  public static final int linear_wx_environment = 2131298339;

  public static final int linear_wx_replace = 2131298340;

  public static final int rv_env = 2131299063;

  public static final int switch_view = 2131299250;

  /**
   * Kept under this exact name; ActivityEnvReplaceBinding exposes a field called textView111 for
   * the view with this id.
   */
  public static final int textView111 = 2131299290;

  public static final int tv_alipay_version = 2131299438;

  public static final int tv_current_env = 2131299631;

  public static final int tv_current_ghid = 2131299632;

  public static final int tv_current_name = 2131299633;

  public static final int tv_current_package_version = 2131299634;

  public static final int tv_wx_version = 2131300293;

  private R$id() {}
}
