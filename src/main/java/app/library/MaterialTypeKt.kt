/*
 * Sums the physical and digital counts and treats a null as zero, so null and 3 give 3.
 */
package app.library

fun MaterialType.totalCount(): Int {
    return (this.PHYSICAL ?: 0) + (this.DIGITAL ?: 0)
}
