/*
 * Holds three values copied from a DashboardSections, each cast to its declared type.
 */
package app.arrays;

import app.library2.DashboardSections;

public final class ResultHolder {
    public final ConfigValues config;
    public final Integer limit;
    public final Metadata metadata;

    public ResultHolder(DashboardSections dashboardSections) {
        // A field of another runtime type fails with ClassCastException; null passes.
        this.config = (ConfigValues) dashboardSections.dashboardData;
        this.limit = (Integer) dashboardSections.stringsDataSource;
        this.metadata = (Metadata) dashboardSections.filters;
    }
}
