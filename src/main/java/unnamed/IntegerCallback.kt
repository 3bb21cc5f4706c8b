/*
 * Declares a class that binds a60's type parameter to Int?.
 */
package unnamed

class IntegerCallback : a60<Int?>
