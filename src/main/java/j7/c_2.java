/*
 * Interface whose methods mostly take a b_2, plus a getRoot returning a c_2.
 */
package j7;

public interface c_2 {
    void a(b_2 item);

    boolean b();

    boolean c(b_2 item);

    void d(b_2 item);

    boolean e(b_2 item);

    boolean f(b_2 item);

    c_2 getRoot();
}
