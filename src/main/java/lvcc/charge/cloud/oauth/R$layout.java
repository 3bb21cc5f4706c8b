/*
 * Holds two layout resource ids as int constants; the private constructor blocks instantiation.
 */
package lvcc.charge.cloud.oauth;

public final class R$layout {
  public static final int oauth_login_include_other_layout = 2131493934;

  public static final int oauth_login_only_title_1 = 2131493935;

  private R$layout() {}
}
