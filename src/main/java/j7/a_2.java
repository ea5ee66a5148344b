package j7;

import app.lifecycle.k0_2;

import a7.i_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.selsanex.durhamcounty.R;

import app.io2.j_2;

import q6.h_2;

import t6.l_2;

/**
 * Options holder with a self type. Each setter records the field it changed as a bit in j. When E
 * is set, setters work on a clone and return that clone instead of this. When C is set, p()
 * throws.
 */
public abstract class a_2<T extends a_2<T>> implements Cloneable {
    public boolean C;
    public Resources.Theme D;
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean I;
    public int j;
    public Drawable n;
    public int o;
    public Drawable p;
    public int q;
    public boolean v;
    public Drawable x;
    public int y;
    public float k = 1.0f;
    public l_2 l = l_2.c;
    public com.bumptech.glide.e_2 m = com.bumptech.glide.e_2.NORMAL;
    public boolean r = true;
    public int s = -1;
    public int t = -1;
    public q6.f_2 u = m7.a_2.b;
    public boolean w = true;
    public h_2 z = new h_2();
    public n7.b_2 A = new n7.b_2<>();
    public Class<?> B = Object.class;
    public boolean H = true;

    public T a(a_2<?> other) {
        if (this.E) {
            return clone().a(other);
        }
        // Only fields whose bit is set in other.j are copied. Example: other.j == 4 | 8 copies l
        // and m and leaves everything else alone.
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
        // The pairs n/o (16/32), p/q (64/128) and x/y (8192/16384) are exclusive: taking one side
        // nulls or zeroes the other and clears its bit. Because the id side is checked second, if
        // other carries both bits the id wins and the drawable ends up null.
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
        // Transformations are merged into A with putAll rather than replacing it, so entries
        // already on this instance survive unless other has the same key.
        if (k(other.j, 2048)) {
            this.A.putAll(other.A);
            this.H = other.H;
        }
        if (k(other.j, 524288)) {
            this.G = other.G;
        }
        // When w is false after the merge, every transformation is dropped together with bits
        // 0x800 and 0x20000, and v and H are reset.
        if (!this.w) {
            this.A.clear();
            int i = this.j & ~0x800;
            this.v = false;
            this.j = i & ~0x20000;
            this.H = true;
        }
        // this.j keeps its own bits and gains every bit from other.j.
        this.j |= other.j;
        h_2 options = this.z;
        h_2 otherOptions = other.z;
        options.b.i(otherOptions.b);
        p();
        return (T) this;
    }

    @Override
    public T clone() {
        try {
            // Object.clone copies fields shallowly, so z and A are replaced with new containers
            // filled from this instance. Later puts on the copy then leave the original unchanged.
            // C and E are cleared, so the copy can be modified in place.
            a_2 copy = (a_2) super.clone();
            h_2 options = copy.z = new h_2();
            h_2 z = this.z;
            options.b.i(z.b);
            (copy.A = new n7.b_2<>()).putAll(this.A);
            copy.C = false;
            copy.E = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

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
            if (Float.compare(other.k, this.k) == 0 && this.o == other.o && j_2.a(this.n, other.n) && this.q == other.q && j_2.a(this.p, other.p)
                    && this.y == other.y && j_2.a(this.x, other.x) && this.r == other.r && this.s == other.s && this.t == other.t && this.v == other.v && this.w == other.w
                    && this.F == other.F && this.G == other.G && this.l.equals(other.l) && this.m == other.m && this.z.equals(other.z) && this.A.equals(other.A)
                    && this.B.equals(other.B) && j_2.a(this.u, other.u) && j_2.a(this.D, other.D)) {
                return true;
            }
        }
        return false;
    }

    public final T g(l_2 strategy) {
        if (this.E) {
            return clone().g(strategy);
        }
        k0_2.c(strategy);
        this.l = strategy;
        this.j |= 4;
        p();
        return (T) this;
    }

    public final a_2 h() {
        if (this.E) {
            return clone().h();
        }
        // h, j and n each select the id side of a pair with the same resource. Each sets the id
        // bit, nulls the drawable and clears the drawable bit: here 0x20 is set and 0x10 cleared.
        this.o = R.drawable.ic_empty_location;
        int i = this.j | 0x20;
        this.n = null;
        this.j = i & ~0x10;
        p();
        return this;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, each step multiplying by 31. Any field added to equals
        // must be added here too, or equal instances may hash differently.
        float k = this.k;
        char[] chars = j_2.a_5;
        return j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(j_2.e(((((((j_2.e(j_2.e(j_2.e((Float.floatToIntBits(k) + 527) * 31
                + this.o, this.n) * 31 + this.q, this.p) * 31 + this.y, this.x) * 31 + (this.r ? 1 : 0)) * 31 + this.s) * 31 + this.t) * 31 + (this.v ? 1 : 0)) * 31
                + (this.w ? 1 : 0)) * 31 + (this.F ? 1 : 0)) * 31 + (this.G ? 1 : 0), this.l), this.m), this.z), this.A), this.B), this.u), this.D);
    }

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

    public final a_2 l(i_2 strategy, a7.d_2 transformation) {
        if (this.E) {
            return clone().l(strategy, transformation);
        }
        // The strategy is stored as option i_2.f before the transformation is applied with
        // required false.
        q6.g_2 option = i_2.f;
        k0_2.c(strategy);
        q(option, strategy);
        return v(transformation, false);
    }

    public final T m(int t, int s) {
        if (this.E) {
            return clone().m(t, s);
        }
        // Both sizes share bit 0x200, so a() always copies them together.
        this.t = t;
        this.s = s;
        this.j |= 0x200;
        p();
        return (T) this;
    }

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

    public final T o(com.bumptech.glide.e_2 m) {
        if (this.E) {
            return clone().o(m);
        }
        k0_2.c(m);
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

    public final <Y> T q(q6.g_2<Y> option, Y value) {
        if (this.E) {
            return clone().q(option, value);
        }
        k0_2.c(option);
        k0_2.c(value);
        this.z.b.put(option, value);
        p();
        return (T) this;
    }

    public final a_2 s(m7.b_2 key) {
        if (this.E) {
            return clone().s(key);
        }
        this.u = key;
        this.j |= 0x400;
        p();
        return this;
    }

    public final a_2 t() {
        if (this.E) {
            return clone().t();
        }
        this.r = false;
        this.j |= 0x100;
        p();
        return this;
    }

    public final <Y> T u(Class<Y> type, q6.l_2<Y> transformation, boolean required) {
        if (this.E) {
            return clone().u(type, transformation, required);
        }
        // Every registration sets 0x800 and 0x10000, sets w to true and H to false. Only required
        // adds 0x20000 and sets v.
        k0_2.c(transformation);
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

    public final T v(q6.l_2<Bitmap> transformation, boolean required) {
        if (this.E) {
            return clone().v(transformation, required);
        }
        // One Bitmap transformation is registered for four types. Bitmap takes it directly;
        // Drawable and BitmapDrawable share a single a7.l_2 wrapper; e7.c_2 goes through e7.f_2.
        a7.l_2 drawableTransformation = new a7.l_2(transformation, required);
        u(Bitmap.class, transformation, required);
        u(Drawable.class, drawableTransformation, required);
        u(BitmapDrawable.class, drawableTransformation, required);
        u(e7.c_2.class, new e7.f_2(transformation), required);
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
