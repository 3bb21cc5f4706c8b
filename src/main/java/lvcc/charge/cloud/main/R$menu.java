/*
 * Declares one menu resource id constant, whose entry part is zero.
 */
package lvcc.charge.cloud.main;

public final class R$menu {
  public static final int bottom_nav_menu = 0x7f0d0000;

  private R$menu() {}
}
