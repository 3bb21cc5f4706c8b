/*
 * Holds three drawable resource ids as int constants in a class that cannot be instantiated.
 */
package lvcc.charge.cloud.oauth;

public final class R$drawable {
  public static final int login_privacy_checked = 2131231726;

  public static final int login_privacy_normal = 2131231727;

  public static final int umcsdk_load_dot_white = 2131232466;

  private R$drawable() {}
}
