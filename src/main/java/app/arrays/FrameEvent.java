package app.arrays;

/**
 * A message that FrameEncoder writes.
 */
public final class FrameEvent {
}
