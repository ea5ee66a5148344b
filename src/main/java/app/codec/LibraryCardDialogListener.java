package app.codec;

/**
 * A message that EncoderFive writes.
 */
public final class LibraryCardDialogListener {
}
