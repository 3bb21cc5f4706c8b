/*
 * Holds the resource ID of the file_paths XML resource.
 */
package lvcc.charge.cloud.common;

public final class R$xml {
  public static final int file_paths = 2132082691;

  private R$xml() {}
}
