/*
 * Holds a prefix string and writes messages to the Android log under the PlayCore tag. Each
 * logging call first checks that its level is loggable and then builds the text in formatMessage.
 * The constructor mode decides the prefix: checked as non-null, decorated with the process uid and
 * pid, or taken as is. resolveAssetType also uses the same string as a lookup key, mapping a
 * material code to a MaterialType.
 */
package app.feature;

import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.IllegalFormatException;
import java.util.Locale;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.library2.MaterialType;

public final class PlayCoreLogger {
	public String logPrefix;
	
	// mode 1 checks the identifier, mode 2 prefixes the process ids
	public PlayCoreLogger(String tag, int mode) {
		switch (mode) {
			case 1:
				Intrinsics.checkNotNullParameter(tag, "identifier");
				logPrefix = tag;
				break;

			case 2:
				int uid2 = android.os.Process.myUid();
				int pid = android.os.Process.myPid();
				// The capacity 39 is only a size hint; e.g. uid 10123 and pid 4567 give "UID:
				// [10123]  PID: [4567] ".
				String logPrefix1 = new StringBuilder(39).append("UID: [").append(uid2).append("]  PID: [").append(pid).append("] ").toString();
				String valueOf = String.valueOf(tag);
				// An empty tag leaves just the uid and pid part; a null tag is appended as the
				// text "null" through String.valueOf.
				logPrefix = valueOf.length() != 0 ? logPrefix1.concat(valueOf) : new String(logPrefix1);
				break;

			default:
				logPrefix = tag;
		}
	}
	
	/**
	 * Leaves logPrefix null, which formatMessage prints as "null".
	 */
	public PlayCoreLogger() {}
	
	public static String formatMessage(String logPrefix, String format, Object... args) {
		// Without args the format string is used as is, so a literal % in a message is not
		// interpreted.
		if (args.length > 0) {
			try {
				format = String.format(Locale.US, format, args);
			} catch (IllegalFormatException formatException) {
				String valueOf = String.valueOf(format);
				Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), formatException);
				String join = TextUtils.join(", ", args);
				format = new StringBuilder(String.valueOf(format).length() + 3 + String.valueOf(join).length()).append(format).append(" [").append(join).append("]").toString();
			}
		}
		String valueOf2 = String.valueOf(logPrefix);
		String valueOf3 = String.valueOf(format);
		// The result is the prefix, " : ", then the message, e.g. "P : hello".
		return new StringBuilder(valueOf2.length() + 3 + valueOf3.length()).append(valueOf2).append(" : ").append(valueOf3).toString();
	}

	public final MaterialType resolveAssetType() {
		Pair[] pairs = new Pair[] {
			new Pair("AB", MaterialType.AUDIOBOOK),
			new Pair("ATLAS", MaterialType.BOOK),
			new Pair("ACCESSIBLE_FORMATS", MaterialType.ACCESSIBLE),
			new Pair("AUDIOBOOKS_SPOKEN_WORD", MaterialType.AUDIOBOOK),
			new Pair("BK", MaterialType.BOOK),
			new Pair("BLURAY", MaterialType.CDDVD),
			new Pair("BOARD_BK", MaterialType.BOOK),
			new Pair("BOOK_CD", MaterialType.AUDIOBOOK),
			new Pair("BOOK_PCD", MaterialType.BOOK),
			new Pair("BOOKS", MaterialType.BOOK),
			new Pair("BR", MaterialType.ACCESSIBLE),
			new Pair("CDROM", MaterialType.CDDVD),
			new Pair("CS", MaterialType.AUDIOBOOK),
			new Pair("DVD", MaterialType.CDDVD),
			new Pair("EBOOK", MaterialType.EBOOK),
			new Pair("EJ", MaterialType.MAGAZINEJOURNAL),
			new Pair("DEVICE", MaterialType.EBOOK),
			new Pair("EQUIPMENT",  MaterialType.EQUIPMENT),
			new Pair("FILM", MaterialType.MOVIE),
			new Pair("GAMES_INTERACTIVE_MEDIA", MaterialType.GAME),
			new Pair("GRAPHIC_NOVEL", MaterialType.BOOK),
			new Pair("JOURNALS_MAGAZINES", MaterialType.MAGAZINEJOURNAL),
			new Pair("LP", MaterialType.MUSIC),
			new Pair("LPRINT", MaterialType.ACCESSIBLE),
			new Pair("MAG", MaterialType.MAGAZINEJOURNAL),
			new Pair("MN", MaterialType.MUSIC),
			new Pair("MOVIES_TV_VIDEO", MaterialType.MOVIE),
			new Pair("MP3_CD", MaterialType.AUDIOBOOK),
			new Pair("MUSIC_CD", MaterialType.MUSIC),
			new Pair("MUSIC_CS", MaterialType.MUSIC),
			new Pair("MUSIC_MP3_CD", MaterialType.MUSIC),
			new Pair("MUSIC_SOUND", MaterialType.MUSIC),
			new Pair("MUSIC_DOWNLOAD", MaterialType.MUSIC),
			new Pair("MUSIC_ONLINE", MaterialType.MUSIC),
			new Pair("NEWSPAPER", MaterialType.MAGAZINEJOURNAL),
			new Pair("PAPERBACK", MaterialType.BOOK),
			new Pair("PASS", MaterialType.BOOK),
			new Pair("PLAYAWAY_AUDIOBOOK", MaterialType.AUDIOBOOK),
			new Pair("PLAYAWAY_MUSIC", MaterialType.MUSIC),
			new Pair("SPOKEN_CD", MaterialType.AUDIOBOOK),
			new Pair("VC", MaterialType.MUSIC),
			new Pair("VIDEO_DOWNLOAD", MaterialType.MOVIE),
			new Pair("VIDEO_GAME", MaterialType.GAME),
			new Pair("VIDEO_ONLINE", MaterialType.MOVIE)
		};
		// The map is rebuilt on each call; a prefix not among the keys, including null, yields
		// OTHER.
		MaterialType mt = (MaterialType)MapsKt.mapOf(pairs).get(logPrefix);
		if (mt == null) {
			mt = MaterialType.OTHER;
		}
		return mt;
	}

	public final void logDebug(String msg, Object... args) {
		// Each level is checked through Log.isLoggable, so messages below the tag's configured
		// level are never formatted.
		if (Log.isLoggable("PlayCore", Log.DEBUG)) {
			Log.d("PlayCore", formatMessage(logPrefix, msg, args));
		}
	}

	public final void logError(String msg, Object... args) {
		if (Log.isLoggable("PlayCore", Log.ERROR)) {
			Log.e("PlayCore", formatMessage(logPrefix, msg, args));
		}
	}

	public final void logErrorWithException(Exception exception, String msg, Object... args) {
		if (Log.isLoggable("PlayCore", Log.ERROR)) {
			Log.e("PlayCore", formatMessage(logPrefix, msg, args), exception);
		}
	}

	public final void logInfo(String msg, Object... args) {
		if (Log.isLoggable("PlayCore", Log.INFO)) {
			Log.i("PlayCore", formatMessage(logPrefix, msg, args));
		}
	}

	public final void logWarning(String msg, Object... args) {
		if (Log.isLoggable("PlayCore", Log.WARN)) {
			Log.w("PlayCore", formatMessage(logPrefix, msg, args));
		}
	}

}
