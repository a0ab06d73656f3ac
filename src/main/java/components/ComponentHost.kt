/*
 * Declares a single method, provide, whose result may be any object or null.
 */
package components

interface ComponentHost {
    fun provide(): Any?
}
