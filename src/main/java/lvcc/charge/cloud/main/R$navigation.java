/*
 * Declares two navigation-graph ids whose names also appear in R$id with different values.
 */
package lvcc.charge.cloud.main;

public final class R$navigation {
  public static final int main_car_navigation = 0x7f0f0001;

  public static final int main_navigation = 0x7f0f0002;

  private R$navigation() {}
}
