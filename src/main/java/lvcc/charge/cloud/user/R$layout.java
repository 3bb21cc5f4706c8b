package lvcc.charge.cloud.user;

/**
 * Integer resource id of this module's single layout.
 */
public final class R$layout {
  public static final int activity_perfect_user_info = 2131492972;

  private R$layout() {
  }
}
