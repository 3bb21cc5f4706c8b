/*
 * Holds one named int constant for a drawable in this package; the private constructor prevents
 * instances.
 */
package lvcc.charge.cloud.imageloader;

public final class R$drawable {
  public static final int default_place_bg=0x7f0801d5;

  private R$drawable() {
  }
}
