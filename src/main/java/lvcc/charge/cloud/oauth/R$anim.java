/*
 * Holds one animation resource id as an int constant; the private constructor blocks
 * instantiation.
 */
package lvcc.charge.cloud.oauth;

public final class R$anim {
  public static final int umcsdk_anim_loading = 2130772093;

  private R$anim() {}
}
