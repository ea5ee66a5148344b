/*
 * Passes each tag found by the NFC reader to the tag handler held by the main activity, and drops
 * the tag when no handler is set.
 */
package app.activity;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.nfc.NfcTagHandler;

import com.selsanex.ui.activities.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NfcTagListener implements NfcAdapter.ReaderCallback {
    public final MainActivity activity;

    public NfcTagListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(final Tag tag) {
        final MainActivity mainActivity = this.activity;
        final int defaultIndex = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The handler is read again on every discovery, not kept from construction, so a handler
        // that the activity sets or clears later applies to the next tag.
        final NfcTagHandler nfcHandler = mainActivity.nfcHandler;
        if (nfcHandler != null) {
            Intrinsics.checkNotNullExpressionValue(tag, "it");
            nfcHandler.handleTag(tag);
        }
    }
}
