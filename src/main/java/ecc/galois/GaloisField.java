/*
 * Arithmetic over a binary finite field of a given size. The constructor builds an exponent table
 * by repeated doubling reduced by the primitive value, then inverts it into a log table. multiply
 * uses both tables. GaloisPolynomial reads the tables and the shared zero polynomial.
 */
package ecc.galois;

public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(0x11D, 256, 0);

    public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1);

    public final int[] expTable;
    public final int[] logTable;

    public final int primitive;
    public final int size;
    public final int generatorBase;

    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];

        // Build the exponent table by repeated doubling, reducing by the primitive polynomial
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Shift  left
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // Index size-1 is skipped, so every stored log lies in 0..size-2 and logTable[1] stays 0.
        // logTable[0] is never set and is not a real log.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        } else {
            final int[] expTable = this.expTable;
            final int[] logTable = this.logTable;

            // The product is found by adding logs modulo size-1. In GF(16), logs 3 and 14 give
            // (3+14)%15 = 2, and expTable[2] is 4.
            return expTable[(logTable[a] + logTable[b]) % (size - 1)];
        }
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
