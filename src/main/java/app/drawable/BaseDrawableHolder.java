/*
 * Abstract base class whose reset method does nothing unless a subclass overrides it.
 */
package app.drawable;

public abstract class BaseDrawableHolder {
    public void reset() {
    }
}
