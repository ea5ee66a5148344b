/*
 * Holds one staff list entry with its ID, image URL, name and owner, all nullable.
 */
package app.library

data class StaffListData(val id: Long?, val imageUrl: String?, val name: String?, val owner: StaffOwner?) {
}
