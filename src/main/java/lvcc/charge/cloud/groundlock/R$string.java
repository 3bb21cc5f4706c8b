/*
 * Holds one named int constant for a string in a class that cannot be instantiated.
 */
package lvcc.charge.cloud.groundlock;

public final class R$string {
  public static final int app_name=0x7f1200ad;

  private R$string() {
  }
}
