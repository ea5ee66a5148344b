/*
 * Group is a lite message with a list of members and a label; its constructor gives both an empty
 * value so a fresh instance holds no null there. Like Profile, it keeps no initialization byte:
 * dynamicMethod answers a fixed 1 for method 1 and returns null without side effects for method 2
 * and unknown codes. The field table names Member as the element message type.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.PooledBuilder;
import app.proto.ProtobufArrayList;
import app.proto.ProtobufList;
import app.proto.RawMessageInfo;

public final class
    Group
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Group
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Group DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtobufList members_;
    private String label_;

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Group.class,
                DEFAULT_INSTANCE =
                    new Group()
            );
    }

    /**
     * The static block above calls this constructor for the default instance, so the empty label
     * and EMPTY_LIST are what getDefaultInstance exposes.
     */
    public
        Group() {
        label_ = "";
        members_ =
            ProtobufArrayList.EMPTY_LIST;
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
            // A constant 1, since this class has no stored byte to read.
            case 0:
                return
                    (byte) 1;
            case 2:
                return
                    new RawMessageInfo(
                        Group
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            "",
                            Member.class
                        }
                    );
            case 3:
                return
                    new Group();
            case 4:
                return
                    new PooledBuilder(
                        13, null
                    );
            case 5:
                return Group.DEFAULT_INSTANCE;
            // Method 2 and unknown codes store nothing here, unlike the messages that keep
            // memoizedIsInitialized.
            default:
                return null;
        }
    }
}
