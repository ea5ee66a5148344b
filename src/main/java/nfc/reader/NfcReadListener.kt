/*
 * Callbacks through which a tag reader reports a read, a write or each kind of failure.
 */
package nfc.reader

import app.checkout2.TagInformation

interface NfcReadListener {
    fun onTagRead(tagInformation: TagInformation)
    fun onWriteSuccess()
    fun onFailure()
    fun onSameAfi()
    fun onWrongTag()
    fun onConnectFailed()
}
