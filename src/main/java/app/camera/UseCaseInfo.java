/*
 * Describes one camera use case as an implementation of UseCaseState.Info: an id, the use case's
 * class, its SessionConfig and an optional surface resolution. All four sit in final fields set
 * once by the constructor. The getters return the stored values, and equals, hashCode and toString
 * cover all four, so two descriptions are equal only when every value matches.
 */
package app.camera;

import android.util.Size;

import app.imagewriter.StringHelpers;
import v.SessionConfig;

public final class UseCaseInfo extends UseCaseState.Info {
    public final String useCaseId;
    public final SessionConfig sessionConfig;
    public final Size surfaceResolution;
    public final Class<?> useCaseType;

    public UseCaseInfo(String str, Class<?> cls, SessionConfig sessionConfig, Size size) {
        // The id is checked before any field is assigned, so when both id and sessionConfig are
        // null the id error is thrown; useCaseType and size are not checked, and size may be null.
        if (str == null) {
            throw new NullPointerException("Null useCaseId");
        }
        this.useCaseId = str;
        this.useCaseType = cls;
        if (sessionConfig != null) {
            this.sessionConfig = sessionConfig;
            this.surfaceResolution = size;
            return;
        }
        throw new NullPointerException("Null sessionConfig");
    }

    @Override
    public final SessionConfig getSessionConfig() {
        return this.sessionConfig;
    }

    @Override
    public final Size getSurfaceResolution() {
        return this.surfaceResolution;
    }

    @Override
    public final String getUseCaseId() {
        return this.useCaseId;
    }

    @Override
    public final Class<?> getUseCaseType() {
        return this.useCaseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any UseCaseState.Info, not only UseCaseInfo, and compares through its
        // getters; a null resolution matches only another null one.
        if (!(obj instanceof UseCaseState.Info)) {
            return false;
        }
        UseCaseState.Info info = (UseCaseState.Info) obj;
        if (this.useCaseId.equals(info.getUseCaseId()) && this.useCaseType.equals(info.getUseCaseType()) && this.sessionConfig.equals(info.getSessionConfig())) {
            Size size = this.surfaceResolution;
            if (size == null) {
                if (info.getSurfaceResolution() == null) {
                    return true;
                }
            } else if (size.equals(info.getSurfaceResolution())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in, and the running value is multiplied by 1000003 between
        // steps; a null resolution adds 0 to the final XOR.
        int hashCode = (((((this.useCaseId.hashCode() ^ 1000003) * 1000003) ^ this.useCaseType.hashCode()) * 1000003) ^ this.sessionConfig.hashCode()) * 1000003;
        Size size = this.surfaceResolution;
        return hashCode ^ (size == null ? 0 : size.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelpers.newBuilder("UseCaseInfo{useCaseId=");
        builder.append(this.useCaseId);
        builder.append(", useCaseType=");
        builder.append(this.useCaseType);
        builder.append(", sessionConfig=");
        builder.append(this.sessionConfig);
        builder.append(", surfaceResolution=");
        builder.append(this.surfaceResolution);
        builder.append("}");
        return builder.toString();
    }
}
