package app.library3;

import storage.Database;
import storage.SharedSqlStatement;

/**
 * Argument 1 is the isDefault flag, argument 2 is the barcode.
 */
public final class SetDefaultStatement extends SharedSqlStatement {
    public SetDefaultStatement(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LibraryCard SET isDefault = ? WHERE barcode = ?";
    }
}
