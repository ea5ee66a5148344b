/*
 * Gives typed access to three fields of a DashboardSections object, cast once when the context is
 * built.
 */
package app.codec;

import app.library2.DashboardSections;

public final class ClientContext {
  public final EventWrapper settings;
  public final SessionRecord session;
  public final StateRecord state;

  /**
   * A value of the wrong runtime type fails here with ClassCastException, while a null passes the
   * cast and is stored.
   */
  public ClientContext(DashboardSections context) {
    settings = (EventWrapper) context.dashboardData;
    session = (SessionRecord) context.stringsDataSource;
    state = (StateRecord) context.filters;
  }
}
