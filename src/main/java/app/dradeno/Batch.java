/*
 * Batch is a lite protocol-buffer message, and its parseFrom turns a whole byte array into a
 * frozen instance. Parsing asks dynamicMethod for a fresh Batch and has the runtime schema for the
 * class merge the bytes into it and make it immutable. It then rejects the result if it fails the
 * initialization check. Parse, I/O and bounds failures all leave as
 * InvalidProtocolBufferException. dynamicMethod is the one switch through which the runtime gets
 * the field table, new instances, a builder, the default instance and the stored initialization
 * byte.
 */
package app.dradeno;

import java.io.IOException;

import app.errors.UninitializedMessageException;
import app.proto.ByteString;
import app.proto.ExtensionRegistryLite;
import app.proto.GeneratedMessageLite;
import app.proto.InvalidProtocolBufferException;
import app.proto.MessageLiteOrBuilder;
import app.proto.MultiBuilder;
import app.proto.Protobuf;
import app.proto.ProtobufArrayList;
import app.proto.ProtobufList;
import app.proto.RawMessageInfo;
import app.proto.Registers;
import app.proto.Schema;

public final class Batch extends GeneratedMessageLite<Batch, MultiBuilder>
    implements
    MessageLiteOrBuilder {
    public static   Batch
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance, assigned in the static block at the end of the class.
     * getDefaultInstance returns it, parseFrom starts from it, and the field table names it.
     */
    private static final Batch DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 2. Only the default branch of dynamicMethod writes this field, and it always
     * stores 0 or 1, so 2 is seen only before that branch has run.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared EMPTY_LIST, so a fresh or default Batch reports no items. getItems
     * hands back this same list object.
     */
    private ProtobufList items = ProtobufArrayList.EMPTY_LIST;
    public final ProtobufList getItems() {
        return this.items;
    }

    private int version_;
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;

    /**
     * data must not be null: its length is read before the try, so a null array fails there with
     * NullPointerException instead of a parse exception.
     */
    public static Batch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        Batch defaultInstance;
        defaultInstance = Batch.DEFAULT_INSTANCE;
        int length;
        length = data.length;
        GeneratedMessageLite message;
        // dynamicMethod switches on method - 1, so 4 lands on case 3 and yields a new empty Batch
        // to parse into. The default instance itself is never filled.
        message = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
        try {
            Schema schema;
            schema = Protobuf.INSTANCE.schemaFor(message.getClass());
            // The whole array, offset 0 up to its length, is merged in one call, with
            // extensionRegistry wrapped in Registers for the schema.
            schema.mergeFrom(
                    message, data,
                    0, length,
                    new Registers(extensionRegistry));
            // Freezing comes before both checks below, so a message that then fails the
            // initialization test is already immutable when it is dropped.
            schema.makeImmutable(message);
            // A nonzero memoized hash code at this point ends parsing with an unchecked
            // RuntimeException, which none of the catch clauses below convert.
            if (message.memoizedHashCode != 0)
                throw new RuntimeException();
        } catch (InvalidProtocolBufferException e) {
            // Parse errors raised by the schema pass through unchanged.
            throw e;
        } catch (
            IOException e
        ) {
            // An I/O failure that wraps a parse error is unwrapped so the caller gets that
            // original exception. Any other I/O failure is wrapped in a new one.
            if (
                e.getCause() instanceof
                    InvalidProtocolBufferException
            )
                throw
                    (InvalidProtocolBufferException)
                        e.getCause();
            throw new InvalidProtocolBufferException(e);
        } catch (
            IndexOutOfBoundsException e
        ) {
            // Reading past the end of the array shows up as an index error and is reported as a
            // truncated message.
            throw
                InvalidProtocolBufferException
                    .truncatedMessage();
        }
        // If this check fails, only the text of an UninitializedMessageException built with a null
        // argument is carried into the thrown parse exception.
        if (!GeneratedMessageLite.isInitialized(message, true)) {
            Throwable error = new UninitializedMessageException((Object) null);
            throw new InvalidProtocolBufferException(error.getMessage());
        }
        return (Batch) message;
    }

    @
        Override
    public final
        Object
            dynamicMethod(
                int method,
                GeneratedMessageLite argument
            ) {
        // Method 1 reads the stored byte, 3 builds the field table, 4 makes a new Batch, 5 a
        // MultiBuilder and 6 returns the default instance. Every other value, 2 included, stores 0
        // or 1 by whether argument is null and returns null.
        switch ((method - 1)) {
            case 2:
                // Besides string entries, the table names Session as a nested message type and
                // PhaseVerifier as an enum check, which limits accepted numbers to 0 through 2.
                return
                    new RawMessageInfo(
                        Batch
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            Session.class,
                            "",
                            PhaseVerifier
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
                    new Batch();
            case 4:
                return
                    new MultiBuilder(
                        12, null
                    );
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Batch.DEFAULT_INSTANCE;
        }
    }

    static {
        // Creates and registers the default instance in one expression, run once when the class
        // initializes.
        GeneratedMessageLite
            .registerDefaultInstance(
                Batch.class,
                DEFAULT_INSTANCE =
                    new Batch()
            );
    }
}
