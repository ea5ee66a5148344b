package app.breadcrumbs;

/**
 * A source of breadcrumb events that a handler registers with.
 */
public interface BreadcrumbRegistrar {
    /**
     * The handler then receives this source's breadcrumb events.
     */
    void registerHandler(BreadcrumbHandler breadcrumbHandler);
}
