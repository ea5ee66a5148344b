package app.borrowing.ui

/**
 * Builds the header and status rows of the borrowing list; [BorrowingItemFactory] is the one
 * builder.
 */
interface BorrowingItemBuilder
