/*
 * Failure listener that writes a fixed time, given at construction, into the target's
 * lastEventTime when the task fails. The exception itself is not inspected.
 */
package app.arrays;

import app.tasks.FailureListener;

public final class SetValueOnFailure implements FailureListener {
	public final VisionLoggerHolder target;
	public final long value;

	@Override
	public final void onFailure(Exception exc) {
		VisionLoggerHolder visionLoggerHolder = this.target;
		long time = this.value;
		visionLoggerHolder.lastEventTime.set(time);
	}

	public SetValueOnFailure(VisionLoggerHolder visionLoggerHolder, long time) {
		this.target = visionLoggerHolder;
		this.value = time;
	}
}
