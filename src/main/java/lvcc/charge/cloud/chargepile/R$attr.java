/*
 * Names integer identifiers for custom view attributes; each value also appears in an R$styleable
 * array, e.g. emptyText's 2130968991 sits at index 3 of InsuranceChargeView.
 */
package lvcc.charge.cloud.chargepile;

public final class R$attr {
    public static final int background_Image = 2130968694;
    public static final int background_color = 2130968695;
    public static final int bg_color = 2130968715;
    public static final int business_type = 2130968739;
    public static final int defaultCheckedPos = 2130968939;
    public static final int defaultTypeStyle = 2130968944;
    public static final int emptyImage = 2130968988;
    public static final int emptyText = 2130968991;
    public static final int insurancePaddingBottom = 2130969228;

    private R$attr() {
    }
}
