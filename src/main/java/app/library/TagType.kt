/*
 * Tag kinds that Gson maps from the lowercase strings rfid and barcode.
 */
package app.library

import com.google.gson.annotations.SerializedName

enum class TagType {
    @SerializedName("rfid")
    RFID,
    @SerializedName("barcode")
    BARCODE
}
