/*
 * Abstract read-only Map base; subclasses supply every Map member, and the companion is empty.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.1")
public abstract class AbstractEntryMap<K, V> : Map<K, V> {
    companion object
}
