/*
 * Holds one int constant, distinct in value from the same-named R$id field.
 */
package lvcc.charge.cloud.autowash;

public final class R$navigation {
    public static final int main_auto_wash_navigation = 2131689472;

    private R$navigation() {
    }
}
