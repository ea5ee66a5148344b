package app.library3;

import storage.Database;
import storage.SharedSqlStatement;

/**
 * Deletes every card; the statement has no arguments.
 */
public final class DeleteAllStatement extends SharedSqlStatement {
    public DeleteAllStatement(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LibraryCard";
    }
}
