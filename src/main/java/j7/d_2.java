/*
 * Generic interface with a one-argument method and a no-argument method.
 */
package j7;

public interface d_2<R> {
    void a(Object value);

    void b();
}
