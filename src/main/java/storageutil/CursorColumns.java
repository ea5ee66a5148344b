package storageutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the generated DAO calls it by. */
public final class CursorColumns {
    /**
     * Despite the name, a missing column throws IllegalArgumentException; it never returns -1.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
