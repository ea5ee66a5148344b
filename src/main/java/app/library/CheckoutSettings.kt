/*
 * Carries the checkout configuration, which Gson reads from snake_case JSON keys. It covers how
 * items are read, the RFID security feature and tag format, whether items in a set are checked out
 * together, and the AFI codes for shelf and loan.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class CheckoutSettings(
    @SerializedName("item_read_method")
    val itemReadMethod: TagType,
    @SerializedName("rfid_security_features")
    val securityFeature: SecurityFeature,
    @SerializedName("rfid_tag_data_format")
    val tagFormat: RfidFormat,
    @SerializedName("check_out_items_in_set")
    val isSetCheckoutEnabled: Boolean,
    @SerializedName("afi_on_shelf")
    val afiShelfCode: String,
    @SerializedName("afi_on_loan")
    val afiLoanCode: String,
)
