/*
 * SessionBuilder is a builder seeded with Session's default instance. Its int constructor ignores
 * the argument and is the one Session.dynamicMethod calls.
 */
package app.dradeno;

import app.proto.Builder;

public final class
    SessionBuilder
    extends
    Builder {
    public
    SessionBuilder() {
        super(
            Session
                .getDefaultInstance()
        );
    }

    public
    SessionBuilder(int unused) {
        super(
            Session
                .getDefaultInstance()
        );
    }
}
