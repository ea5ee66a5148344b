/*
 * LocationBuilder is a builder seeded with Dimensions' default instance. Its int constructor
 * ignores the argument and is the one Dimensions.dynamicMethod calls.
 */
package app.dradeno;

import app.proto.Builder;

public final class
    LocationBuilder
    extends
    Builder {
    public
    LocationBuilder() {
        super(
            Dimensions
                .getDefaultInstance()
        );
    }

    public
    LocationBuilder(int unused) {
        super(
            Dimensions
                .getDefaultInstance()
        );
    }
}
