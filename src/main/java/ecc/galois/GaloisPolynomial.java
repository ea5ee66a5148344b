/*
 * Polynomials over a GaloisField, stored with the highest-degree coefficient at index 0. The
 * constructor strips leading zeros. That keeps index 0 nonzero except for the single-element zero
 * polynomial, which isZero relies on. addOrSubtract and multiplyByMonomial build new instances
 * through that constructor, and toString prints coefficients as powers of a.
 */
package ecc.galois;

public final class GaloisPolynomial {

    public final GaloisField field;

    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;

        // Strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        // GaloisField does not override equals, so this is an identity check: two separately built
        // fields with the same parameters are rejected.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself, not a new polynomial.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        // In characteristic 2, adding and subtracting are both XOR. The shorter array is aligned
        // to the low-degree end. Example: {1, 2, 3} with {5, 6} gives {1, 2^5, 3^6} = {1, 7, 5}.
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Cancellation can zero the leading terms: {3, 1} with {3, 2} gives {0, 3}, which the
        // constructor cuts to {3}.
        return new GaloisPolynomial(field, sumDiff);
    }

    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // Returns the field's shared zero instance instead of building a new one.
            return field.zero;
        }

        int size = coefficients.length;
        // The extra degree slots stay 0, which shifts every term up by degree. Example: {2, 3}
        // with degree 2 and coefficient 1 gives {2, 3, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }

        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        // degree counts down from length-1, so terms print highest degree first, and index
        // length-1-degree picks the matching coefficient.
        for (int degree = coefficients.length; --degree >= 0; ) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == coefficients.length - 1) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                // A coefficient of 1 is left out except on the constant term. Others print as a to
                // their log. Example: {1, 0, 2} prints "x^2 + a", since logTable[2] is 1.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }

                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
