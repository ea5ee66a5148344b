/*
 * Mutable record of client details that ConfigLoadTask.run fills in and attaches to a log event
 * before the event is sent.
 */
package app.arrays;

public final class ClientInfo {
    public String packageName;
    public String appVersion;
    public String sessionId;
    public String osVersion;
    public ImmutableList localeList;
    public String countryCode;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public Integer sdkVersion;
    public Integer pid;
}
