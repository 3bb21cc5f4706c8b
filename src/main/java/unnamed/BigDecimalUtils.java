/*
 * Adds and subtracts amount strings exactly with BigDecimal; each operand is trimmed and parsed by
 * one private helper, and an operand that is null or does not parse makes the result null instead
 * of throwing.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 金额字符串的精确加减（BigDecimal），非数字时返回 null。
 */
public final class BigDecimalUtils {

    /**
     * Holds only static helpers, so no instance is made.
     */
    private BigDecimalUtils() {
    }

    public static boolean isNumeric(String value) {
        return toDecimal(value) != null;
    }

    public static String add(String a, String b) {
        BigDecimal x = toDecimal(a);
        BigDecimal y = toDecimal(b);
        // The result scale is the larger of the two, e.g. "0.10" plus "0.2" gives "0.30", and
        // toPlainString keeps it out of exponent form.
        return x == null || y == null ? null : x.add(y).toPlainString();
    }

    public static String subtract(String a, String b) {
        BigDecimal x = toDecimal(a);
        BigDecimal y = toDecimal(b);
        return x == null || y == null ? null : x.subtract(y).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null) return null;
        try {
            // Trimming lets " 12.5 " parse; a blank string throws NumberFormatException and so
            // yields null.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
