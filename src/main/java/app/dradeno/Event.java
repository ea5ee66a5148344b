/*
 * Event is a lite message with a stored kind number, a title, an id and an urgent flag.
 * getKindNumber turns the stored kind into a one-based number. The field table gives the runtime
 * ModeVerifier, which accepts exactly the raw values 0 through 3 that this method maps.
 * dynamicMethod supplies instances, a SharedBuilder and the default instance, which getInstance
 * also returns. Session.getEvent falls back to it when no event is set.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.RawMessageInfo;
import app.proto.SharedBuilder;

public final class
    Event
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Event
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Event DEFAULT_INSTANCE;
    public static final Event
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Starts at 2; the default branch of dynamicMethod only ever writes 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;

    private int kind_;
    // Unknown stored values are reported as 1.
    public final int getKindNumber() {
        // Each raw value from 0 to 3 is shifted up by one; for example, stored 2 yields 3. As a
        // result, 1 is shared between raw 0 and every value ModeVerifier would reject, such as 7.
        int kind;
        kind = this.kind_;
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 1;
        }
    }

    private String title_ = "";
    public final String getTitle() {
        return this.title_;
    }

    private boolean urgent_;
    private String id_ = "";
    public final String getId() {
        return this.id_;
    }

    @
        Override
    public final
        Object
            dynamicMethod(
                int method,
                GeneratedMessageLite argument
            ) {
        // Method 1 returns the stored byte, 3 the field table, 4 a new Event, 5 a SharedBuilder
        // and 6 the default instance. Any other code records 0 or 1 by whether argument is null.
        switch ((method - 1)) {
            // Besides string entries, the table gives ModeVerifier as the check for the kind
            // values.
            case 2:
                return
                    new RawMessageInfo(
                        Event
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            "",
                            ModeVerifier
                                .INSTANCE,
                            "",
                            ""
                        }
                    );
            default:
                memoizedIsInitialized =
                    ((argument == null) ? (byte) 0 : (byte) 1);
                return null;
            case 3:
                return
                    new Event();
            case 4:
                return
                    new SharedBuilder(
                        10, null
                    );
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Event.DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Event.class,
                DEFAULT_INSTANCE =
                    new Event()
            );
    }
}
