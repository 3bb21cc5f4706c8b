/*
 * Collects twelve view id constants in a class that cannot be instantiated. Because they are
 * static final ints, each value is inlined into any code that references it, so such code sees a
 * changed value only after it is recompiled.
 */
package lvcc.charge.cloud.oauth;

public final class R$id {
  public static final int iv_left_icon = 2131297383;

  public static final int iv_thrid_login_card = 2131297437;

  public static final int linear_third_login = 2131298326;

  public static final int linear_third_login_title = 2131298327;

  public static final int linear_title = 2131298329;

  public static final int root = 2131299013;

  public static final int titleView = 2131299321;

  public static final int tv_icp_link = 2131299824;

  public static final int tv_middle = 2131299900;

  public static final int tv_not_login = 2131299931;

  public static final int tv_other_phone_login = 2131299961;

  public static final int tv_type_name = 2131300248;

  private R$id() {}
}
