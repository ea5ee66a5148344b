/*
 * A key of two classes and an optional third, compared by value, with matching equals and
 * hashCode.
 */
package app.io2;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {

    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves every field null; equals and hashCode need first and second set before they are used.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // first and second are dereferenced directly; only third goes through a null-tolerant
        // comparison.
        if (!first.equals(multiClassKey.first)) {
            return false;
        }
        if (!second.equals(multiClassKey.second)) {
            return false;
        }
        if (!Util.bothNullOrEqual(third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (31 * first + second) * 31 + third, where a null third adds 0.
        int hashCode = (second.hashCode() + (first.hashCode() * 31)) * 31;
        Class<?> cls = third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
