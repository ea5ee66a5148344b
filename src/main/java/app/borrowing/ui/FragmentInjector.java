/*
 * Entry point that BaseHiltFragment casts its generated component to, so it can inject
 * BorrowingFragment.
 */
package app.borrowing.ui;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;

public interface FragmentInjector {
    void inject(BorrowingFragment fragment);
}
