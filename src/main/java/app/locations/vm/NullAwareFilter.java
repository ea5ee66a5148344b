/*
 * Maps a LocationFilterSelectionInput to a Boolean: true when forceMatch is set, otherwise true
 * only if skipNullCheck is false and the input is non-null. With forceMatch false and
 * skipNullCheck true, every input maps to false.
 */
package app.locations.vm;

import app.library.LocationFilterSelectionInput;

public final class NullAwareFilter implements androidx.arch.core.util.Function {
    public final boolean forceMatch;
    public final boolean skipNullCheck;

    public NullAwareFilter(boolean forceMatch, boolean skipNullCheck) {
        this.forceMatch = forceMatch;
        this.skipNullCheck = skipNullCheck;
    }

    @Override
    public final Object apply(Object obj) {
        boolean forceMatch = this.forceMatch;
        boolean skipNullCheck = this.skipNullCheck;
        LocationFilterSelectionInput locationFilterSelectionInput = (LocationFilterSelectionInput) obj;
        return Boolean.valueOf(forceMatch || (!skipNullCheck && locationFilterSelectionInput != null));
    }
}
