/*
 * Holds the integer ids of the two dialog layouts that the binding classes inflate.
 */
package lvcc.charge.cloud.equities;

public final class R$layout {
  public static final int dialog_worry_free_travel_detainment = 2131493260;

  public static final int dialog_worry_free_travel_wake_up = 2131493261;

  private R$layout() {}
}
