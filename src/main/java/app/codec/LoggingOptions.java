package app.codec;

/** Logging options for the library. */
public abstract class LoggingOptions {
  /**
   * Implementations supply the event type, library name and Firelog flag.
   */
  public abstract int getFirelogEventType();

  public abstract String getLibraryName();

  public abstract boolean getEnableFirelog();
}
