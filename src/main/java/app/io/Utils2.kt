/*
 * Holds nothing: the private constructor blocks instances, and the companion object is empty.
 */
package app.io

internal class Utils2 private constructor() {
    companion object
}
