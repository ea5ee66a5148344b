/*
 * Releases one session for its owner. It removes the key from the owner's pending set, takes the
 * owner's stored result future for that key, closes the session and reads the session's own result
 * future. Both futures then go into one combiner that carries onComplete.
 */
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.StringFormatter;
import app.futures.FutureCombiner;
import app.session.Session;
import app.session.SessionImpl;

public final class ReleaseTask implements Runnable {

	public final SessionOwner owner;
	public final ReleaseKey key;
	public final Session session;
	public final Runnable onComplete;

	public ReleaseTask(SessionOwner sessionOwner, ReleaseKey releaseKey, SessionImpl sessionImpl, BibActionBindingBase onComplete) {
		this.owner = sessionOwner;
		this.key = releaseKey;
		this.session = sessionImpl;
		this.onComplete = onComplete;
	}

	@Override
	public final void run() {
		SessionOwner sessionOwner = this.owner;
		ReleaseKey releaseKey = this.key;
		Session sessionDelegate = this.session;
		Runnable onComplete = this.onComplete;
		sessionOwner.pending.remove(releaseKey);
		ListenableFuture listenableFuture = sessionOwner.takeResult(releaseKey);
		sessionDelegate.close();
		ListenableFuture listenableFuture2 = sessionDelegate.getResult();
        FutureCombiner combiner = new FutureCombiner<>(new ArrayList<>(Arrays.asList(listenableFuture, listenableFuture2)), false, StringFormatter.directExecutor());
        // onComplete is attached with a direct executor, so it runs on whatever thread completes
        // the combined future.
        combiner.addListener(onComplete, StringFormatter.directExecutor());
	}
}
