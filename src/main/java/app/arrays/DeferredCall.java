/*
 * Callable that defers one of two lookups, chosen by type: 0 treats the argument as a String and
 * returns LibraryVersion's version for it, and any other type casts the argument to od.k_2 and
 * returns its a() result.
 */
package app.arrays;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
    public final int type;
    public final Object argument;

    public DeferredCall(int index, Object instanceIdObservable) {
        this.type = index;
        this.argument = instanceIdObservable;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                String model = (String) this.argument;
                return com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(model);
            default: {
                od.k_2 source = (od.k_2) this.argument;
                return source.a();
            }
        }
    }
}
