/*
 * Builds the squaring matrix of polynomials modulo a given polynomial and inverts it by
 * Gauss-Jordan elimination, all within the constructor. Row i holds x^(2i) reduced modulo the
 * polynomial, and coefficient k of that row is the matrix entry in column k. Elimination runs on
 * temp while each swap, scaling and row combination is mirrored on inverse, which holds the result
 * once construction ends.
 */
package math.galois;

public final class MatrixInverter {
    public final GaloisField field;
    public final Polynomial polynomial;
    /**
     * rows[i] is x^(2i) modulo the polynomial; there are as many rows as the polynomial's degree,
     * so the matrix is square.
     */
    public Polynomial[] rows;
    /**
     * After construction, holds the inverse of the squaring matrix, in the same
     * one-coefficient-per-column layout as rows.
     */
    public Polynomial[] inverse;

    public MatrixInverter(GaloisField field, Polynomial polynomial) {
        this.field = field;
        this.polynomial = polynomial;
        int[] coefficients = polynomial.coefficients;
        // The degree comes from the array length, so the top coefficient must be nonzero; if it is
        // zero, degree becomes -1 and allocating Polynomial[-1] throws NegativeArraySizeException.
        int degree = coefficients.length - 1;
        if (coefficients[degree] == 0) {
            degree = -1;
        }
        this.rows = new Polynomial[degree];
        // Lower half of the squaring matrix: x^(2i) needs no reduction
        for (int i = 0; i < degree >> 1; i++) {
            // An array of length 2i+1 whose only set entry is the last one is the monomial x^(2i);
            // for i = 1 that is {0, 0, 1}.
            int[] p = new int[(i << 1) + 1];
            p[(i << 1)] = 1;
            Polynomial moduli = new Polynomial(this.field, p);
            this.rows[i] = moduli;
        }
        // Upper half: x^(2i) reduced modulo the polynomial
        for (int i2 = degree >> 1; i2 < degree; i2++) {
            int[] p2 = new int[(i2 << 1) + 1];
            p2[(i2 << 1)] = 1;
            Polynomial moduli2 = new Polynomial(this.field, p2);
            Polynomial[] polynomialArr = this.rows;
            int[] divisor = this.polynomial.coefficients;
            int divisorDegree = Polynomial.degree(divisor);
            // A zero divisor has degree -1 and stops construction here with an
            // ArithmeticException.
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int[] rest = new int[moduli2.coefficients.length];
            int dividerAt = Polynomial.degree(divisor);
            // inv is the inverse of the divisor's leading coefficient and scales each quotient
            // term.
            int inv = this.field.inverse(dividerAt == -1 ? 0 : divisor[dividerAt]);
            System.arraycopy(moduli2.coefficients, 0, rest, 0, rest.length);
            // Long division: each pass takes rest's top coefficient times inv as cl, shifts the
            // divisor up by deg places into tmp and combines cl times tmp with rest, until rest's
            // degree falls below the divisor's. For a degree-3 divisor and i2 = 2, rest starts as
            // x^4, deg is 1 and tmp is the divisor times x in five slots.
            while (divisorDegree <= Polynomial.degree(rest)) {
                int max = Polynomial.degree(rest);
                int cl = this.field.multiply(max == -1 ? 0 : rest[max], inv);
                int deg = Polynomial.degree(rest) - divisorDegree;
                int deg2 = Polynomial.degree(divisor);
                int[] tmp;
                if (deg2 == -1) {
                    tmp = new int[1];
                } else {
                    tmp = new int[deg2 + deg + 1];
                    System.arraycopy(divisor, 0, tmp, deg, deg2 + 1);
                }
                rest = moduli2.add(moduli2.scale(cl, tmp), rest);
            }
            // Only the remainder is kept as the row; the quotient is never stored.
            polynomialArr[i2] = new Polynomial(this.field, rest);
        }
        Polynomial[] temp = new Polynomial[this.rows.length];
        for (int i3 = temp.length - 1; i3 >= 0; i3--) {
            Polynomial field3 = this.rows[i3];
            temp[i3] = new Polynomial(field3);
        }
        this.inverse = new Polynomial[temp.length];
        // inverse starts as Polynomial(field, i4) for each index and receives every operation
        // applied to temp.
        for (int i4 = this.inverse.length - 1; i4 >= 0; i4--) {
            this.inverse[i4] = new Polynomial(this.field, i4);
        }
        // Gauss-Jordan elimination: reduce temp to identity, applying each step to inverse
        for (int i5 = 0; i5 < temp.length; i5++) {
            boolean swapped = false;
            // A zero pivot is replaced by swapping in the first lower row with a nonzero entry in
            // column i5, swapping inverse's rows too; setting j to temp.length ends the search.
            // With no such row, construction fails.
            if (temp[i5].coefficientAt(i5) == 0) {
                for (int j = i5 + 1; j < temp.length; j++) {
                    if (temp[j].coefficientAt(i5) != 0) {
                        Polynomial tempRow = temp[i5];
                        temp[i5] = temp[j];
                        temp[j] = tempRow;
                        Polynomial tempInverse = this.inverse[i5];
                        this.inverse[i5] = this.inverse[j];
                        this.inverse[j] = tempInverse;
                        swapped = true;
                        j = temp.length;
                    }
                }
                if (!swapped) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Both pivot rows are scaled by the inverse of the pivot so that temp's pivot turns
            // into one; normalize is called after each coefficient change.
            int inversedCoefficient = this.field.inverse(temp[i5].coefficientAt(i5));
            if (!temp[i5].field.isElement(inversedCoefficient)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            temp[i5].coefficients = temp[i5].scale(inversedCoefficient, temp[i5].coefficients);
            temp[i5].normalize();
            if (!this.inverse[i5].field.isElement(inversedCoefficient)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            this.inverse[i5].coefficients = this.inverse[i5].scale(inversedCoefficient,
                    this.inverse[i5].coefficients);
            this.inverse[i5].normalize();
            // Every other row with a nonzero entry e in column i5 gets e times the pivot row
            // added, in temp and in inverse alike; rows whose entry is zero are skipped.
            for (int j2 = 0; j2 < temp.length; j2++) {
                if (j2 != i5) {
                    int elimCoefficient = temp[j2].coefficientAt(i5);
                    if (elimCoefficient != 0) {
                        if (!temp[i5].field.isElement(elimCoefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Polynomial factorN = new Polynomial(temp[i5].field, temp[i5]
                                .scale(elimCoefficient, temp[i5].coefficients));
                        if (!this.inverse[i5].field.isElement(elimCoefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Polynomial factorD = new Polynomial(this.inverse[i5].field, this.inverse[i5]
                                .scale(elimCoefficient, this.inverse[i5].coefficients));
                        temp[j2].coefficients = temp[j2].add(temp[j2].coefficients, factorN
                                .coefficients);
                        temp[j2].normalize();
                        this.inverse[j2].coefficients = this.inverse[j2].add(this.inverse[j2].coefficients,
                                factorD.coefficients);
                        this.inverse[j2].normalize();
                    }
                }
            }
        }
    }
}
