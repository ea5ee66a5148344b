/*
 * Holds up to five untyped values, each starting as null.
 */
package app.library4

class ObjectBundle {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
}
