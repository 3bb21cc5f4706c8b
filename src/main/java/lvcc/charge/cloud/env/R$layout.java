/*
 * Integer constants naming this module's four layouts, used by the binding classes when inflating;
 * the class cannot be instantiated.
 */
package lvcc.charge.cloud.env;

public final class R$layout {
  public static final int activity_c_app_lvcc = 2131492903;

  public static final int activity_env_replace = 2131492940;

  public static final int item_select_service = 2131493514;

  public static final int pop_env_layout = 2131493948;

  private R$layout() {}
}
