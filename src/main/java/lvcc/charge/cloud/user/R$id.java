package lvcc.charge.cloud.user;

/**
 * Integer resource ids for the views this module references.
 */
public final class R$id {
  public static final int iv_man = 2131297389;

  public static final int iv_woman = 2131297447;

  public static final int titleBar = 2131299318;

  public static final int tv_title = 2131300237;

  private R$id() {
  }
}
