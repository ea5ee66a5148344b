/*
 * Phantom reference to a CleanableResource, queued on the given queue once its referent becomes
 * phantom reachable. It keeps the shared reference set and a cleanup runnable that does nothing.
 */
package app.qualeza;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner extends PhantomReference<CleanableResource> {
    public final Runnable cleanupRunnable;
    public final Set<ReferenceCleaner> references;

    public ReferenceCleaner(CleanableResource referent, ReferenceQueue<? super CleanableResource> q, Set<ReferenceCleaner> references) {
        super(referent, q);
        this.references = references;
        this.cleanupRunnable = NoOpRunnable.INSTANCE;
    }
}
