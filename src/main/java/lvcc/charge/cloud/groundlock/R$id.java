/*
 * Holds named int constants for view ids in this package, one per field; the private constructor
 * means the class is only a holder of values.
 */
package lvcc.charge.cloud.groundlock;

public final class R$id {
  public static final int iv_ground_lock_tag=0x7f090456;

  public static final int iv_recommend_ground_lock=0x7f090484;

  public static final int linear_ground_lock_bottom=0x7f0907cf;

  public static final int refresh_layout=0x7f090a99;

  public static final int rv_device_ports=0x7f090af2;

  public static final int titlebar=0x7f090c01;

  public static final int tv_device_port_name=0x7f090d52;

  public static final int tv_lower_lock=0x7f090e27;

  public static final int tv_unit_standard=0x7f090f9e;

  private R$id() {
  }
}
