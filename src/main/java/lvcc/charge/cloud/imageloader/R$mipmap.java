/*
 * Holds one named int constant for a mipmap in this package; the private constructor prevents
 * instances.
 */
package lvcc.charge.cloud.imageloader;

public final class R$mipmap {
  public static final int default_head=0x7f0e00f2;

  private R$mipmap() {
  }
}
