/*
 * Declares a class that binds a60's type parameter to Any?.
 */
package unnamed

class ObjectCallback : a60<Any?>
