/*
 * Holds two named int constants for layouts in a class that cannot be instantiated.
 */
package lvcc.charge.cloud.groundlock;

public final class R$layout {
  public static final int activity_ground_lock=0x7f0c0051;

  public static final int item_device_port=0x7f0c027a;

  private R$layout() {
  }
}
