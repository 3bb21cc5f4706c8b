/*
 * Holds one style resource id as an int constant in a class that cannot be instantiated.
 */
package lvcc.charge.cloud.oauth;

public final class R$style {
  public static final int Theme_ActivityDialogStyle = 2131952104;

  private R$style() {}
}
