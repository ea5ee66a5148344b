/*
 * Maps a nullable borrowing summary into AccountStatusData, with every missing count or fee
 * defaulting to zero.
 */
package app.library

data class AccountStatusModel(
    val borrowing: Borrowing?
) : FieldMapping<AccountStatusData> {

    override fun isValid(): Boolean {
        if (this.borrowing == null) {
            return false
        }

        return (this.borrowing.summaries != null)
    }

    override fun mapToData(): AccountStatusData {
        val data = AccountStatusData()

        // An invalid model returns the all-zero defaults instead of failing.
        if (!this.isValid()) {
            return data
        }

        val nullSafeData = this.borrowing?.summaries

        // Each chain falls back to 0 if any link is null; for example, missing holds leaves ready
        // at 0.
        data.overdue = nullSafeData?.checkedOut?.status?.overdue?.totalCount() ?: 0
        data.dueSoon = nullSafeData?.checkedOut?.status?.dueSoon?.totalCount() ?: 0
        data.ready = nullSafeData?.holds?.status?.readyForPickUp?.totalCount() ?: 0
        data.feeOwed = nullSafeData?.fines?.totalFines ?: 0.0

        return data
    }

}
