package app.library

/**
 * Describes a named place.
 * @property name The place's name.
 */
data class Place(val name: String?) {

    /**
     * Gives the same text as the generated one, e.g. "Place(name=null)" when name is null.
     */
    override fun toString(): String {
        return "Place(name=${name})"
    }
}
