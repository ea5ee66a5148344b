/*
 * Label is a lite message with a name and a description, both empty strings until set. It also has
 * an initialization byte that dynamicMethod stores and reads. getDefaultInstance and getInstance
 * return the same shared instance, which Session.getLabel returns when its metadata message is
 * unset. dynamicMethod follows the shared layout: method 1 returns the stored byte, 3 the field
 * table, 4 a new Label, 5 a MultiBuilder and 6 the default instance. Other codes record 0 or 1.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.MultiBuilder;
import app.proto.RawMessageInfo;

public final class
    Label
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Label
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Label DEFAULT_INSTANCE;
    public static final Label
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Starts at 2; only the default branch of dynamicMethod writes it, always with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private String name_ = "";
    public final String getName() {
        return this.name_;
    }

    private String description_ = "";
    public final String getDescription() {
        return this.description_;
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
                        Label
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            ""
                        }
                    );
            // Reached for method 2 and any code outside 1 and 3 to 6. A non-null argument records
            // 1 and a null one records 0.
            default:
                memoizedIsInitialized =
                    ((argument == null) ? (byte) 0 : (byte) 1);
                return null;
            case 3:
                return
                    new Label();
            case 4:
                return
                    new MultiBuilder(
                        11, null
                    );
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Label.DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Label.class,
                DEFAULT_INSTANCE =
                    new Label()
            );
    }
}
