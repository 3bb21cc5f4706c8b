/*
 * Holds one named int constant for a drawable in this package; the private constructor prevents
 * instances.
 */
package lvcc.charge.cloud.groundlock;

public final class R$drawable {
  public static final int ic_arrow_right=0x7f08029e;

  private R$drawable() {
  }
}
