/*
 * RFID encodings that Gson maps by their SerializedName strings, not their constant names.
 */
package app.library

import com.google.gson.annotations.SerializedName

enum class RfidFormat {
    @SerializedName("3m_alphanumeric")
    ALPHANUMERIC_3M,
    @SerializedName("iso28560_2")
    ISO_28560_2,
    @SerializedName("iso28560_3")
    ISO_28560_3
}
