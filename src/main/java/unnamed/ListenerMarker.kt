/*
 * Marker interface with no members of its own, extending MarkerBase.
 */
package unnamed

interface ListenerMarker : MarkerBase
