/*
 * An immutable value that holds a library name, a Firelog flag and an event type. Its getters
 * implement LoggingOptions, and equals, hashCode and toString are each built from all three
 * fields.
 */
package app.codec;

/** Logging options for the library. */
public final class MLKitLoggingOptions extends LoggingOptions {

  public MLKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public int getFirelogEventType() {
    return firelogEventType;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public boolean getEnableFirelog() {
    return enableFirelog;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoggingOptions can match, since the comparison goes through getters, so another subclass
    // with the same three values counts as equal; a null libraryName throws NullPointerException
    // here.
    if (o instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.enableFirelog == that.getEnableFirelog()
          && this.firelogEventType == that.getFirelogEventType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field in turn; the flag adds 1231 for true and 1237
    // for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= (enableFirelog ? 1231 : 1237);
    h *= 1000003;
    h ^= firelogEventType;
    return h;
  }

  @Override
  public String toString() {
    // 84 plus the name length is only an initial capacity; the builder grows if the text runs
    // longer.
    return new StringBuilder(
            84
                + libraryName.length())
        .append("MLKitLoggingOptions{")
        .append("libraryName=")
        .append(libraryName)
        .append(", ")
        .append("enableFirelog=")
        .append(enableFirelog)
        .append(", ")
        .append("firelogEventType=")
        .append(firelogEventType)
        .append("}")
        .toString();
  }

  /**
   * All three fields are final and set only in the constructor, so equals and hashCode stay stable
   * once the object is built.
   */
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;
}
