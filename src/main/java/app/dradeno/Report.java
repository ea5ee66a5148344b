/*
 * Report is a lite message with a heading, a note, a footer, an optional Summary and four message
 * lists. The constructor points all four lists at one shared empty list and leaves summary_ null,
 * which getSummary covers by returning Summary.getInstance(). dynamicMethod serves the runtime:
 * method 1 returns the stored initialization byte and 3 a field table naming Header, Anchor and
 * LibraryCardDialogListener as nested types. Method 4 gives a new Report, 5 a PooledBuilder and 6
 * the default instance, and any other code stores 0 or 1.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.Header;
import app.proto.LibraryCardDialogListener;
import app.proto.MessageLiteOrBuilder;
import app.proto.PooledBuilder;
import app.proto.ProtobufArrayList;
import app.proto.ProtobufList;
import app.proto.RawMessageInfo;
import app.proto.Summary;

public final class
    Report
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Report
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Report DEFAULT_INSTANCE;
    public static final Report
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Starts at 2; dynamicMethod's default branch is the only writer and stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String heading_;
    private String note_;
    private Summary summary_;
    private ProtobufList firstList_;
    private ProtobufList secondList_;
    private ProtobufList thirdList_;
    private ProtobufList fourthList_;
    private String footer_;

    public final
        Summary
            getSummary() {
        // On every freshly constructed Report summary_ is null, so the shared Summary instance
        // comes back until one is set.
        Summary summary = summary_;
        if (summary_ == null)
            return Summary.getInstance();
        return summary;
    }

    public final
        ProtobufList
            getFourthList() {
        return this.fourthList_;
    }

    public final
        ProtobufList
            getSecondList() {
        return this.secondList_;
    }

    public final String getNote() {
        return this.note_;
    }

    public final String getHeading() {
        return this.heading_;
    }

    public final
        ProtobufList
            getFirstList() {
        return this.firstList_;
    }

    public final
        ProtobufList
            getThirdList() {
        return this.thirdList_;
    }

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Report.class,
                DEFAULT_INSTANCE =
                    new Report()
            );
    }

    public
        Report() {
        heading_ = "";
        note_ = "";
        // The chained assignments leave firstList_ through fourthList_ all referring to the one
        // EMPTY_LIST object. Code that adds to any of them must first put its own copy in that
        // field, as Session.setEntryAt does for its entries; otherwise all four would see the
        // change.
        firstList_ =
            ProtobufArrayList.EMPTY_LIST;
        secondList_ =
            firstList_;
        thirdList_ =
            secondList_;
        fourthList_ =
            thirdList_;
        footer_ = "";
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
            case 0:
                return
                    memoizedIsInitialized;
            case 2:
                return
                    new RawMessageInfo(
                        Report
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                            "",
                            "",
                            "",
                            "",
                            "",
                            Header.class,
                            "",
                            Anchor.class,
                            "",
                            "",
                            LibraryCardDialogListener
                                .class,
                            ""
                        }
                    );
            case 3:
                return
                    new Report();
            case 4:
                return
                    new PooledBuilder(
                        14, null
                    );
            case 5:
                return Report.DEFAULT_INSTANCE;
            // Method 2 and any code outside 1 and 3 to 6 land here. The stored byte becomes 1 for
            // a non-null argument and 0 for null.
            default:
                memoizedIsInitialized =
                    ((argument == null) ? (byte) 0 : (byte) 1);
                return null;
        }
    }
}
