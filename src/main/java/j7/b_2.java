/*
 * Interface declaring three boolean queries and three void actions.
 */
package j7;

public interface b_2 {
    boolean a();

    void b();

    void c();

    void clear();

    boolean d();

    boolean isRunning();
}
