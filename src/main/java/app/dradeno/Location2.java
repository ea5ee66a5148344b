/*
 * Location2 is a lite message carrying a latitude and a longitude as doubles, both 0.0 until set.
 * getInstance returns its shared default instance, which Session.getLocation returns when no
 * location is stored. dynamicMethod answers the runtime's requests: the stored initialization byte
 * for method 1, the field table for 3, a new instance for 4, a SharedBuilder for 5 and the default
 * instance for 6. It records 0 or 1 for any other code.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.RawMessageInfo;
import app.proto.SharedBuilder;

public final class
    Location2
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Location2
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Location2 DEFAULT_INSTANCE;
    public static final Location2
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Starts at 2; only dynamicMethod's default branch changes it, and only to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private double latitude_;
    public final double getLatitude() {
        return this.latitude_;
    }

    private double longitude_;
    public final double getLongitude() {
        return this.longitude_;
    }

    @
        Override
    public final
        Object
            dynamicMethod(
                int method,
                GeneratedMessageLite argument
            ) {
        switch ((method - 1)) {
            case 2:
                return
                    new RawMessageInfo(
                        Location2
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            ""
                        }
                    );
            // Method 2 and unknown codes land here; the stored byte becomes 1 for a non-null
            // argument and 0 for null.
            default:
                memoizedIsInitialized =
                    ((argument == null) ? (byte) 0 : (byte) 1);
                return null;
            case 3:
                return
                    new Location2();
            case 4:
                return
                    new SharedBuilder(
                        9, null
                    );
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Location2.DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Location2.class,
                DEFAULT_INSTANCE =
                    new Location2()
            );
    }
}
