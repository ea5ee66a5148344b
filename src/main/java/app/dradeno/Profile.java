/*
 * Profile is a lite message with an id, first and last name, city, country and two nested
 * FilterSwitchViewHolder messages, primary and secondary. The constructor sets every string to
 * empty but leaves both nested messages null. Their getters return
 * FilterSwitchViewHolder.getInstance() in that case instead of null. It keeps no initialization
 * byte. dynamicMethod answers 1 for method 1, a field table for 3, a new Profile for 4, a
 * MultiBuilder for 5, the default instance for 6 and null for anything else.
 */
package app.dradeno;

import app.proto.GeneratedMessageLite;
import app.proto.MessageLiteOrBuilder;
import app.proto.MultiBuilder;
import app.proto.RawMessageInfo;

public final class
    Profile
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static   Profile
        getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Profile DEFAULT_INSTANCE;
    public static final Profile
        getInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private String id_;
    private FilterSwitchViewHolder primary_;
    private String firstName_;
    private String lastName_;
    private FilterSwitchViewHolder secondary_;
    private String city_;
    private String country_;

    static {
        GeneratedMessageLite
            .registerDefaultInstance(
                Profile.class,
                DEFAULT_INSTANCE =
                    new Profile()
            );
    }

    /**
     * Runs for the default instance in the static block above and for each instance made through
     * dynamicMethod method 4. The null primary_ and secondary_ it leaves are what the getters'
     * fallback covers.
     */
    public
        Profile() {
        id_ = "";
        firstName_ = "";
        lastName_ = "";
        city_ = "";
        country_ = "";
    }

    public final
        FilterSwitchViewHolder
            getPrimary() {
        // A null field means no primary message was set. The caller then gets the shared default
        // FilterSwitchViewHolder, which other Profiles also return, so it must not be altered.
        FilterSwitchViewHolder holder = primary_;
        if (primary_ == null)
            return
                FilterSwitchViewHolder
                    .getInstance();
        return holder;
    }

    public final
        FilterSwitchViewHolder
            getSecondary() {
        // Same fallback as getPrimary, applied to secondary_.
        FilterSwitchViewHolder holder = secondary_;
        if (secondary_ == null)
            return
                FilterSwitchViewHolder
                    .getInstance();
        return holder;
    }

    public final String getCity() {
        return this.city_;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getFirstName() {
        return this.firstName_;
    }

    public final String getLastName() {
        return this.lastName_;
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
            // Always 1, because this class stores no initialization result.
            case 0:
                return
                    (byte) 1;
            case 2:
                return
                    new RawMessageInfo(
                        Profile
                            .DEFAULT_INSTANCE,
                        "",
                        new Object[]{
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
            case 3:
                return
                    new Profile();
            case 4:
                return
                    new MultiBuilder(
                        13, null
                    );
            case 5:
                return Profile.DEFAULT_INSTANCE;
            // Method 2 and unknown codes do nothing and return null.
            default:
                return null;
        }
    }
}
