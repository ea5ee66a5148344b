/*
 * Session is the largest lite message here. It holds a list of Dimensions entries, an int list,
 * many nested messages, strings, byte strings, flags and two enum-like ints. Nested-message
 * getters return the field when set and otherwise that type's shared default instance. setEntryAt
 * writes into the entries list, first swapping an unmodifiable list for a larger mutable copy.
 * Presence of several optional fields is read from bits 4 through 12 of bitField0_. The two enum
 * ints go through LoggingRegistry and KindConverter, the same lookups SourceVerifier and
 * KindVerifier validate with.
 */
package app.dradeno;

import androidx.fragment.app.KindConverter;

import app.arrays.LoggingRegistry;
import app.proto.ByteString;
import app.proto.GeneratedMessageLite;
import app.proto.Header;
import app.proto.IntArrayList;
import app.proto.IntList;
import app.proto.MessageLiteOrBuilder;
import app.proto.ProtobufArrayList;
import app.proto.ProtobufList;
import app.proto.RawMessageInfo;

public final class
    Session
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Session
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes entry at index in the given session's entries list. If the current list reports it
     * cannot be modified, it is first replaced by a mutable copy, and only entries_ is reassigned.
     * Any other field still pointing at the old list object, such as history_ right after
     * construction, is not written through.
     */
    public static
        void
            setEntryAt(
                Session session,
                int index,
                Dimensions entry
            ) {
        ProtobufList entries;
        entries = session.entries_;
        if (!entries.isModifiable()) {
            int capacity;
            capacity = entries.size();
            // The new capacity is derived from the current size. An empty list gets 10; otherwise
            // the size is doubled by a left shift, so a list of 3 gets 6 and a list of 4 gets 4 <<
            // 1 = 8.
            if (capacity == 0)
                capacity = 10;
            else
                capacity <<= 1;
            session.entries_ =
                entries.mutableCopyWithCapacity(
                    capacity
                );
        }
        // The write goes through session.entries_, not the local entries variable, so it lands in
        // the copy whenever one was just made.
        session.entries_.set(index, entry);
    }

    public final
        Label
            getLabel() {
        // The label is held in metadata_; when that is null, the shared Label instance is
        // returned.
        Label label = metadata_;
        if (metadata_ == null)
            return
                Label.getInstance();
        return label;
    }

    public final
        Tag2
            getTag() {
        Tag2 tag = tag_;
        // Null tag_ means unset, and the shared Tag2 instance is returned in its place.
        if (tag_ == null)
            return Tag2.getInstance();
        return tag;
    }

    public final
        Event
            getEvent() {
        Event event = event_;
        // Null event_ means unset, and the shared Event instance is returned in its place.
        if (event_ == null)
            return Event.getInstance();
        return event;
    }

    private static final Session DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 2; dynamicMethod's default branch is the only writer and stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list. setEntryAt replaces it instead of changing it in place when
     * it is unmodifiable. getEntries and getEntriesCount always read whichever list is current.
     */
    private ProtobufList entries_;
    private IntList numbers_;
    private double weight_;
    private Header header_;
    private Location2 location_;
    private Profile profile_;
    private Report report_;
    private Snapshot snapshot_;
    private Anchor anchor_;
    private Label metadata_;
    private Tag2 tag_;
    private Event event_;
    private ByteString state_;
    private String summary_;
    /**
     * Begins as the same object as entries_ (see the constructor). Because setEntryAt only
     * reassigns entries_, history_ keeps pointing at that original list.
     */
    private ProtobufList history_;
    /**
     * Set to true in the constructor, so a fresh Session differs here from Java's default of
     * false.
     */
    private boolean active_;
    /**
     * Raw number that getSourceValue translates through LoggingRegistry.
     */
    private int source_;
    private String status_ = "";
    /**
     * Raw number that getKindValue translates through KindConverter.
     */
    private int sourceNumber_;
    private Group group_;
    private ByteString payload_;

    /**
     * Lists and byte strings get shared empty values so their getters do not return null. history_
     * aliases the same empty list as entries_, and payload_ the same ByteString.EMPTY as state_.
     * Nested message fields stay null and are covered by the getters' fallbacks.
     */
    public
        Session() {
        entries_ =
            ProtobufArrayList.EMPTY_LIST;
        numbers_ =
            IntArrayList.EMPTY_LIST;
        summary_ = "";
        history_ =
            entries_;
        active_ = true;
        state_ =
            ByteString.EMPTY;
        payload_ =
            state_;
    }

    /**
     * Counts the current entries_ list, which after setEntryAt may be the mutable copy rather than
     * the starting empty list.
     */
    public final int getEntriesCount() {
        return
            this.entries_.size();
    }

    public final Header getHeader() {
        Header header = header_;
        if (header_ == null)
            return Header.getInstance();
        return header;
    }

    public final Profile getProfile() {
        Profile profile = profile_;
        if (profile_ == null)
            return
                Profile.getInstance();
        return profile;
    }

    public final Report getReport() {
        Report report = report_;
        if (report_ == null)
            return
                Report.getInstance();
        return report;
    }

    public final Snapshot getSnapshot() {
        Snapshot snapshot = snapshot_;
        if (snapshot_ == null)
            return Snapshot.getInstance();
        return snapshot;
    }

    public final Anchor getAnchor() {
        Anchor anchor = anchor_;
        if (anchor_ == null)
            return Anchor.getInstance();
        return anchor;
    }

    public final Location2 getLocation() {
        Location2 location = location_;
        if (location_ == null)
            return Location2.getInstance();
        return location;
    }

    public final
        ByteString
            getState() {
        return state_;
    }

    public final String getStatus() {
        return this.status_;
    }

    public final
        ProtobufList
            getEntries() {
        return entries_;
    }

    /**
     * Tests bit 11 (0x800) of bitField0_. The nine hasX methods here each read a different single
     * bit, running from 16 (bit 4, silent) to 0x1000 (bit 12, trace), so bits 0 through 3 are read
     * by none of them.
     */
    public final
        boolean
            hasRetry() {
        int bits;
        bits = bitField0_;
        return (((bits & 0x800)) != 0);
    }

    /**
     * Bit 4, value 16, the lowest bit any hasX method here reads.
     */
    public final
        boolean
            hasSilent() {
        int bits;
        bits = bitField0_;
        return (((bits & 16)) != 0);
    }

    public final
        boolean
            hasTrace() {
        int bits;
        bits = bitField0_;
        // Bit 12, value 0x1000, the highest bit any hasX method here reads.
        return (((bits & 0x1000)) != 0);
    }

    public final
        boolean
            hasLocked() {
        int bits;
        bits = bitField0_;
        return (((bits & 32)) != 0);
    }

    public final
        boolean
            hasCompressed() {
        int bits;
        bits = bitField0_;
        return (((bits & 0x400)) != 0);
    }

    public final
        boolean
            hasVerbose() {
        int bits;
        bits = bitField0_;
        return (((bits & 64)) != 0);
    }

    public final
        boolean
            hasEncrypted() {
        int bits;
        bits = bitField0_;
        return (((bits & 128)) != 0);
    }

    public final
        boolean
            hasBounded() {
        int bits;
        bits = bitField0_;
        return (((bits & 0x200)) != 0);
    }

    public final
        boolean
            hasPinned() {
        int bits;
        bits = bitField0_;
        return (((bits & 0x100)) != 0);
    }

    /**
     * Translates source_ through LoggingRegistry.findByNumber. A lookup result of 0, which
     * SourceVerifier treats as out of range, is replaced by 1. So an unmapped stored number reads
     * as 1, just like one that maps to 1.
     */
    public final int getSourceValue() {
        int stored, mapped;
        stored = source_;
        mapped =
            LoggingRegistry.findByNumber(stored);
        if (mapped != 0)
            return mapped;
        return 1;
    }

    /**
     * Same rule as getSourceValue but for sourceNumber_ through KindConverter, matching
     * KindVerifier: a lookup result of 0 becomes 1.
     */
    public final int getKindValue() {
        int stored, mapped;
        stored = sourceNumber_;
        mapped =
            KindConverter.findByNumber(stored);
        if (mapped != 0)
            return mapped;
        return 1;
    }

    @
        Override
    public final
        Object
            dynamicMethod(
                int method,
                GeneratedMessageLite argument
            ) {
        // Method 1 returns the stored byte, 3 the field table, 4 a new Session, 5 a SessionBuilder
        // and 6 the default instance. Everything else, method 2 included, records 0 or 1 by
        // whether argument is null and returns null.
        switch ((method - 1)) {
            case 2:
                // The table passes SourceVerifier and KindVerifier as checks for the two enum-like
                // ints. It also names Dimensions twice as a nested message type, the same type
                // setEntryAt stores.
                return
                    new RawMessageInfo(
                        Session
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            SourceVerifier
                                .INSTANCE,
                            "",
                            "",
                            "",
                            KindVerifier
                                .INSTANCE,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            Dimensions
                                .class,
                            "",
                            "",
                            Dimensions
                                .class,
                            "",
                            "",
                            "",
                            "",
                            "",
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
                    new Session();
            case 4:
                return
                    new SessionBuilder(0);
            case 0:
                return
                    memoizedIsInitialized;
            case 5:
                return Session.DEFAULT_INSTANCE;
        }
    }

    static {
        // Builds and registers the default instance once, at class initialization; the constructor
        // above fixes its empty lists, byte strings and true active_ flag.
        GeneratedMessageLite
            .registerDefaultInstance(
                Session.class,
                DEFAULT_INSTANCE =
                    new Session()
            );
    }
}
