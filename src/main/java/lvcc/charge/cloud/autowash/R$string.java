/*
 * Two int constants, 2131887363 and 2131887364, whose names differ only by one word.
 */
package lvcc.charge.cloud.autowash;

public final class R$string {
    public static final int wash_other_operation_content = 2131887363;
    public static final int wash_our_operation_content = 2131887364;

    private R$string() {
    }
}
