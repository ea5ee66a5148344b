/*
 * Receives each discovered NFC tag and lets the caller abandon the pending operation.
 */
package nfc.reader

import android.nfc.Tag

interface NfcTagListener {
    fun onTagDiscovered(tag: Tag)
    fun cancel()
}
