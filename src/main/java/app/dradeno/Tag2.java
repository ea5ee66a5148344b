/*
 * Tag2 is a lite message with a key and a value, both empty strings until set, plus an
 * initialization byte that dynamicMethod stores and reads. Session.getTag returns
 * Tag2.getInstance(), the shared default, when its tag is unset. dynamicMethod returns the stored
 * byte for method 1, the field table for 3, a new Tag2 for 4, a PooledBuilder for 5 and the
 * default instance for 6. Any other code records 0 or 1 by whether argument is null.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.PooledBuilder;
import app.proto.RawMessageInfo;

public final class
    Tag2
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Tag2
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Tag2 DEFAULT_INSTANCE;
    public static final Tag2
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Starts at 2; only dynamicMethod's default branch changes it, and only to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private String key_ = "";
    public final String getKey() {
        return this.key_;
    }

    private String value_ = "";
    public final String getValue() {
        return this.value_;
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
                        Tag2
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            ""
                        }
                    );
            // Method 2 and unknown codes land here. A non-null argument records 1, a null one
            // records 0, and the call returns null.
            default:
                memoizedIsInitialized =
                    ((argument == null) ? (byte) 0 : (byte) 1);
                return null;
            case 3:
                return
                    new Tag2();
            case 4:
                return
                    new PooledBuilder(
                        12, null
                    );
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Tag2.DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Tag2.class,
                DEFAULT_INSTANCE =
                    new Tag2()
            );
    }
}
