package app.breadcrumbs;

/**
 * Receives breadcrumb events from a BreadcrumbRegistrar.
 */
public interface BreadcrumbHandler {
}
