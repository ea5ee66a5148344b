package app.library3;

import storage.Database;
import storage.SharedSqlStatement;

/**
 * Argument 1 is the full name, argument 2 is the barcode that selects the rows to update.
 */
public final class UpdateNameStatement extends SharedSqlStatement {
    public UpdateNameStatement(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LibraryCard SET fullName = ? WHERE barcode = ?";
    }
}
