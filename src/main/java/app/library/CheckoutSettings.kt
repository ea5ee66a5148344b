package app.library

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is non-null, so any missing snake_case key fails deserialization.
 */
data class CheckoutSettings(
    @JsonKey("item_read_method")
    val itemReadMethod: TagType,
    @JsonKey("rfid_security_features")
    val securityFeature: SecurityFeature,
    @JsonKey("rfid_tag_data_format")
    val tagFormat: RfidFormat,
    @JsonKey("check_out_items_in_set")
    val isSetCheckoutEnabled: Boolean,
    @JsonKey("afi_on_shelf")
    val afiShelfCode: String,
    @JsonKey("afi_on_loan")
    val afiLoanCode: String,
)
