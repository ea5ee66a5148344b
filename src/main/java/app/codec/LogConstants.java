/*
 * Holds the constant zero; class initialization also fetches a Logger named after this class.
 */
package app.codec;

import java.util.logging.Logger;

public final class LogConstants {

  public static final int zero;

  static {
    zero = 0;
    Logger.getLogger(LogConstants.class.getName());
  }
}
