package unnamed

/**
 * getValue returns V rather than V?, so callers get a non-null value for the key.
 */
interface KeyedMap<K, V> : Map<K, V> {
    /**
     * Returns the value corresponding to the given key
     */
    fun getValue(key: K): V
}
