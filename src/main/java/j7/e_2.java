/*
 * Final concrete a_2 binding the self-type to e_2, so chained setters return e_2.
 */
package j7;

public final class e_2 extends a_2<e_2> {}
