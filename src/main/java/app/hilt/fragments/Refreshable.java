package app.hilt.fragments;

/** Component entry point used when the dialog fragment is attached. */
public interface Refreshable
{
    /**
     * Called once from inject when the dialog fragment first attaches.
     */
    void refresh();
}
