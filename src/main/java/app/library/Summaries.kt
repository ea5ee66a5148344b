package app.library

import com.google.gson.annotations.SerializedName

/**
 * Represents summaries of various data types in the application.
 *
 * This data class contains summary information for holds, checked out items,
 * fines, and interlibrary loans. Each field is nullable.
 *
 * @property holds Summary of items on hold
 * @property checkedOut Summary of items checked out by the user
 * @property fines Summary of fines and fees associated with the account
 * @property interlibraryLoans Summary of interlibrary loan requests and items
 */
data class Summaries(
    val holds: HoldsSummary?,
    @SerializedName("checkedout")
    val checkedOut: CheckedOut?,
    val fines: Fines?,
    val interlibraryLoans: InterlibraryLoans?
)
