/*
 * Compares characters, optionally ignoring case via uppercase, then lowercase-of-uppercase forms.
 */
package unnamed

public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean =
        if (ignoreCase) this.uppercaseChar() == other.uppercaseChar() || this.uppercaseChar().lowercaseChar() == other.uppercaseChar().lowercaseChar()
        else this == other
