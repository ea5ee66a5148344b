package app.shelves;

/**
 * Hilt entry point used by HiltFragment to inject the shelves fragment once on attach.
 */
public interface ShelvesEntryPoint {
   void inject();
}
