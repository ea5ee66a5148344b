/*
 * Fluent, cloneable set of Glide load options. Each setter writes a field, ORs a marker bit into
 * the mask j and returns this for chaining. When E is true, every setter first clones and applies
 * itself to the copy, leaving the receiver unchanged. p() throws once C is set. a() merges another
 * instance by copying only the fields whose bits are set in the other's mask, then unions the
 * masks and merges the Options. equals and hashCode cover the same fields.
 */
package j7;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.selsanex.durhamcounty.R;

public abstract class a_2<T extends a_2<T>> implements Cloneable {
    /**
     * When true, p() throws at the end of every setter; clone always resets it to false on the
     * copy.
     */
    public boolean C;
    public Resources.Theme D;
    /**
     * When true, every setter runs on a fresh clone instead of this; clone resets it on the copy,
     * so the copy's setters apply in place.
     */
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean I;
    /**
     * Bit mask of fields set through setters; a() copies a field from the other instance only when
     * the matching bit is set in that instance's mask.
     */
    public int j;
    public Drawable n;
    public int o;
    public Drawable p;
    public int q;
    public boolean v;
    public Drawable x;
    public int y;
    public float k = 1.0f;
    public DiskCacheStrategy l = DiskCacheStrategy.AUTOMATIC;
    public Priority m = Priority.NORMAL;
    public boolean r = true;
    /**
     * s and t both start at -1 and change together through m(), which marks bit 0x200.
     */
    public int s = -1;
    public int t = -1;
    public Key u = EmptySignature.obtain();
    public boolean w = true;
    public Options z = new Options();
    /**
     * Transformation per resource class; u() adds entries, a() merges another map into this one,
     * and a() empties it when w ends up false.
     */
    public CachedHashCodeArrayMap<Class<?>, Transformation<?>> A = new CachedHashCodeArrayMap<>();
    public Class<?> B = Object.class;
    /**
     * Starts true; u() clears it, and a() copies it with the transformation map or resets it to
     * true when that map is dropped.
     */
    public boolean H = true;

    public T a(a_2<?> other) {
        // Merging into a copy when E is set leaves this instance as it was and returns the merged
        // copy.
        if (this.E) {
            return clone().a(other);
        }
        if (k(other.j, 2)) {
            this.k = other.k;
        }
        if (k(other.j, 262144)) {
            this.F = other.F;
        }
        if (k(other.j, 1048576)) {
            this.I = other.I;
        }
        if (k(other.j, 4)) {
            this.l = other.l;
        }
        if (k(other.j, 8)) {
            this.m = other.m;
        }
        if (k(other.j, 16)) {
            this.n = other.n;
            this.o = 0;
            this.j &= ~0x20;
        }
        if (k(other.j, 32)) {
            this.o = other.o;
            this.n = null;
            this.j &= ~0x10;
        }
        if (k(other.j, 64)) {
            this.p = other.p;
            this.q = 0;
            this.j &= ~0x80;
        }
        if (k(other.j, 128)) {
            this.q = other.q;
            this.p = null;
            this.j &= ~0x40;
        }
        if (k(other.j, 256)) {
            this.r = other.r;
        }
        if (k(other.j, 512)) {
            this.t = other.t;
            this.s = other.s;
        }
        if (k(other.j, 1024)) {
            this.u = other.u;
        }
        if (k(other.j, 4096)) {
            this.B = other.B;
        }
        if (k(other.j, 8192)) {
            this.x = other.x;
            this.y = 0;
            this.j &= ~0x4000;
        }
        if (k(other.j, 16384)) {
            this.y = other.y;
            this.x = null;
            this.j &= ~0x2000;
        }
        if (k(other.j, 32768)) {
            this.D = other.D;
        }
        if (k(other.j, 65536)) {
            this.w = other.w;
        }
        if (k(other.j, 131072)) {
            this.v = other.v;
        }
        // putAll adds the other's transformations to the existing ones, and any class present in
        // both takes the other's entry.
        if (k(other.j, 2048)) {
            this.A.putAll((java.util.Map) other.A);
            this.H = other.H;
        }
        if (k(other.j, 524288)) {
            this.G = other.G;
        }
        // When the merged w is false, every transformation is dropped, bits 0x800 and 0x20000 are
        // cleared, v becomes false and H goes back to true.
        if (!this.w) {
            this.A.clear();
            int i = this.j & ~0x800;
            this.v = false;
            this.j = i & ~0x20000;
            this.H = true;
        }
        // The union comes after the per-field copies, so every bit set on either side is set in
        // the result.
        this.j |= other.j;
        Options options = this.z;
        Options otherOptions = other.z;
        // The other's option values are added into this instance's own Options container.
        options.putAll(otherOptions);
        p();
        return (T) this;
    }

    @Override
    public T clone() {
        try {
            a_2 copy = (a_2) super.clone();
            Options options = copy.z = new Options();
            Options z = this.z;
            options.putAll(z);
            (copy.A = new CachedHashCodeArrayMap<>()).putAll((java.util.Map) this.A);
            copy.C = false;
            copy.E = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw this; it is rethrown
            // unchecked only to satisfy the compiler.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the class in B under bit 0x1000, the bit a() tests as 4096.
     */
    public final T e(Class<?> c) {
        if (this.E) {
            return clone().e(c);
        }
        this.B = c;
        this.j |= 0x1000;
        p();
        return (T) this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            if (Float.compare(other.k, this.k) == 0 && this.o == other.o && Util.bothNullOrEqual(this.n, other.n) && this.q == other.q && Util.bothNullOrEqual(this.p, other.p)
                    && this.y == other.y && Util.bothNullOrEqual(this.x, other.x) && this.r == other.r && this.s == other.s && this.t == other.t && this.v == other.v && this.w == other.w
                    && this.F == other.F && this.G == other.G && this.l.equals(other.l) && this.m == other.m && this.z.equals(other.z) && this.A.equals(other.A)
                    && this.B.equals(other.B) && Util.bothNullOrEqual(this.u, other.u) && Util.bothNullOrEqual(this.D, other.D)) {
                return true;
            }
        }
        return false;
    }

    public final T g(DiskCacheStrategy strategy) {
        if (this.E) {
            return clone().g(strategy);
        }
        Preconditions.checkNotNull(strategy);
        this.l = strategy;
        this.j |= 4;
        p();
        return (T) this;
    }

    /**
     * Sets o to the ic_empty_location drawable and clears n and bit 0x10, keeping the 16/32
     * pairing that a() relies on.
     */
    public final a_2 h() {
        if (this.E) {
            return clone().h();
        }
        this.o = R.drawable.ic_empty_location;
        int i = this.j | 0x20;
        this.n = null;
        this.j = i & ~0x10;
        p();
        return this;
    }

    @Override
    public final int hashCode() {
        float k = this.k;
        // Starts from 527 (17 × 31) plus the float bits, folds each int and boolean field in with
        // × 31, then chains Util.hashCode over the object fields, innermost first.
        return Util.hashCode(this.D, Util.hashCode(this.u, Util.hashCode(this.B, Util.hashCode(this.A, Util.hashCode(this.z, Util.hashCode(this.m, Util.hashCode(this.l, ((((((Util.hashCode(this.x, Util.hashCode(this.p, Util.hashCode(this.n, (Float.floatToIntBits(k) + 527) * 31
                + this.o) * 31 + this.q) * 31 + this.y) * 31 + (this.r ? 1 : 0)) * 31 + this.s) * 31 + this.t) * 31 + (this.v ? 1 : 0)) * 31
                + (this.w ? 1 : 0)) * 31 + (this.F ? 1 : 0)) * 31 + (this.G ? 1 : 0))))))));
    }

    /**
     * Same pattern as h() for the pair y/x, setting bit 0x4000 and clearing 0x2000.
     */
    public final a_2 j() {
        if (this.E) {
            return clone().j();
        }
        this.y = R.drawable.ic_empty_location;
        int i = this.j | 0x4000;
        this.x = null;
        this.j = i & ~0x2000;
        p();
        return this;
    }

    public final a_2 l(DownsampleStrategy strategy, BitmapTransformation transformation) {
        if (this.E) {
            return clone().l(strategy, transformation);
        }
        // The strategy is stored as option DownsampleStrategy.OPTION before the transformation is applied with
        // required false.
        Option option = DownsampleStrategy.OPTION;
        Preconditions.checkNotNull(strategy);
        q(option, strategy);
        return v(transformation, false);
    }

    /**
     * The first argument goes to t and the second to s; a() copies both together under bit 0x200.
     */
    public final T m(int t, int s) {
        if (this.E) {
            return clone().m(t, s);
        }
        this.t = t;
        this.s = s;
        this.j |= 0x200;
        p();
        return (T) this;
    }

    /**
     * Same pattern as h() for the pair q/p, setting bit 0x80 and clearing 0x40.
     */
    public final a_2 n() {
        if (this.E) {
            return clone().n();
        }
        this.q = R.drawable.ic_empty_location;
        int i = this.j | 0x80;
        this.p = null;
        this.j = i & ~0x40;
        p();
        return this;
    }

    public final T o(Priority m) {
        if (this.E) {
            return clone().o(m);
        }
        Preconditions.checkNotNull(m);
        this.m = m;
        this.j |= 8;
        p();
        return (T) this;
    }

    public final void p() {
        if (this.C) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Unlike the other setters it ORs no bit into j; a() brings such entries across through
     * z.putAll, without any mask check.
     */
    public final <Y> T q(Option<Y> option, Y value) {
        if (this.E) {
            return clone().q(option, value);
        }
        Preconditions.checkNotNull(option);
        Preconditions.checkNotNull(value);
        this.z.set(option, value);
        p();
        return (T) this;
    }

    /**
     * Replaces the EmptySignature default of u with the given key under bit 0x400.
     */
    public final a_2 s(ObjectKey key) {
        if (this.E) {
            return clone().s(key);
        }
        this.u = key;
        this.j |= 0x400;
        p();
        return this;
    }

    /**
     * Sets r to false under bit 0x100; a() copies r back only when bit 256 is set on the other
     * instance.
     */
    public final a_2 t() {
        if (this.E) {
            return clone().t();
        }
        this.r = false;
        this.j |= 0x100;
        p();
        return this;
    }

    /**
     * Puts the transformation for this class, replacing any earlier one, sets w, clears H and ORs
     * in 0x800 and 0x10000; required also sets 0x20000 and v. Example: j = 0 and required false
     * gives j = 0x10800.
     */
    public final <Y> T u(Class<Y> type, Transformation<Y> transformation, boolean required) {
        if (this.E) {
            return clone().u(type, transformation, required);
        }
        Preconditions.checkNotNull(transformation);
        this.A.put(type, transformation);
        int i = this.j | 0x800;
        this.w = true;
        int flags = this.j = i | 0x10000;
        this.H = false;
        if (required) {
            this.j = flags | 0x20000;
            this.v = true;
        }
        p();
        return (T) this;
    }

    public final T v(Transformation<Bitmap> transformation, boolean required) {
        if (this.E) {
            return clone().v(transformation, required);
        }
        // One Bitmap transformation is registered for four types. Bitmap takes it directly;
        // Drawable and BitmapDrawable share a single DrawableTransformation wrapper; GifDrawable goes through
        // GifDrawableTransformation.
        Transformation drawableTransformation = new DrawableTransformation(transformation, required);
        u(Bitmap.class, transformation, required);
        u(Drawable.class, drawableTransformation, required);
        u(BitmapDrawable.class, drawableTransformation, required);
        u(GifDrawable.class, new GifDrawableTransformation(transformation), required);
        p();
        return (T) this;
    }

    public final a_2 w() {
        if (this.E) {
            return clone().w();
        }
        this.I = true;
        this.j |= 0x100000;
        p();
        return this;
    }

    // True when any bit of flag is set in flags
    public static boolean k(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
