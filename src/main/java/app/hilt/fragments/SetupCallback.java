package app.hilt.fragments;

/** Component entry point used when the bottom sheet fragment is attached. */
public interface SetupCallback
{
    /**
     * Called once from inject when the bottom sheet first attaches.
     */
    void setup();
}
