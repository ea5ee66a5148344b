/*
 * Dimensions is a lite message holding two ints, width and height, each with its own presence bit
 * in bitField0_. Values are written by static helpers that change a given instance in place,
 * marking bit value 1 for width or 2 for height. newBuilder returns a LocationBuilder started from
 * the shared default instance. dynamicMethod uses the same switch layout as the other messages
 * here, with LocationBuilder as its builder.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.RawMessageInfo;

public final class
    Dimensions
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Dimensions
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static   LocationBuilder
        newBuilder() {
        // The cast needs createBuilder to produce a LocationBuilder; this class's builder case,
        // method 5 in dynamicMethod, creates one.
        return (LocationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Changes the passed instance in place, setting the value and presence bit 1, so it must be
     * given an instance the caller owns, never the shared default one.
     */
    public static
        void
            setWidth(
                int width,
                Dimensions dimensions
            ) {
        dimensions.bitField0_ |= 1;
        dimensions.width_ = width;
    }

    /**
     * Sets presence bit 2 whatever the value, so a height of 0 still counts as set. Both bits
     * together give bitField0_ the value 3.
     */
    public static
        void
            setHeight(
                int height,
                Dimensions dimensions
            ) {
        dimensions.bitField0_ |= 2;
        dimensions.height_ = height;
    }

    private static final Dimensions DEFAULT_INSTANCE;

    private int bitField0_;
    /**
     * Starts at 2; the default branch of dynamicMethod only ever replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private int width_;
    public final int getWidth() {
        return this.width_;
    }

    private int height_;
    public final int getHeight() {
        return this.height_;
    }

    @
        Override
    public final
        Object
            dynamicMethod(
                int method,
                GeneratedMessageLite argument
            ) {
        // Method 1 returns the stored byte, 3 the field table, 4 a new Dimensions, 5 a
        // LocationBuilder and 6 the default instance. Any other code records 0 or 1 by whether
        // argument is null.
        switch ((method - 1)) {
            case 2:
                return
                    new RawMessageInfo(
                        Dimensions
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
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
                    new Dimensions();
            case 4:
                return
                    new LocationBuilder(0);
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Dimensions.DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Dimensions.class,
                DEFAULT_INSTANCE =
                    new Dimensions()
            );
    }
}
