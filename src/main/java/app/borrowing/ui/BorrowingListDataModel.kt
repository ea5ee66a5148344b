/*
 * Holds the ordered rows for the borrowing list with value equality: two models are equal when
 * their lists match item by item in order, using each row's own equals and hashCode.
 */
package app.borrowing.ui

class BorrowingListDataModel(
    @JvmField
    val items: List<BorrowingItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val that = other as BorrowingListDataModel
        if (this.items != that.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.items.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("BorrowingListDataModel(")
        sb.append("items=").append(this.items)
        sb.append(")")
        return sb.toString()
    }
}
