/*
 * Groups attribute identifiers from R$attr into one int array per custom view. Index constants
 * give each attribute's position in its array.
 */
package lvcc.charge.cloud.chargepile;

public final class R$styleable {
    public static final int BusinessSafeChargeView_business_type = 0;
    public static final int ElectronicBuyCardView_background_Image = 0;
    public static final int ElectronicBuyCardView_background_color = 1;
    public static final int ElectronicBuyCardView_defaultTypeStyle = 2;
    public static final int InsuranceChargeView_bg_color = 0;
    public static final int InsuranceChargeView_defaultCheckedPos = 1;
    public static final int InsuranceChargeView_emptyImage = 2;
    public static final int InsuranceChargeView_emptyText = 3;
    public static final int InsuranceChargeView_insurancePaddingBottom = 4;
    public static final int[] BusinessSafeChargeView = {2130968739};
    public static final int[] ElectronicBuyCardView = {2130968694, 2130968695, 2130968944};
    /**
     * Entries ascend by value. InsuranceChargeView_emptyText is 3 because 2130968991, which
     * R$attr.emptyText also holds, is the fourth element here.
     */
    public static final int[] InsuranceChargeView = {2130968715, 2130968939, 2130968988, 2130968991, 2130969228};

    private R$styleable() {
    }
}
