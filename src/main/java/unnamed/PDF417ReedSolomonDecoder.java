/*
 * Reed-Solomon error correction over the PDF417 Galois field. decode computes syndromes from the
 * received codewords. The extended Euclidean algorithm turns them into an error locator (sigma)
 * and an error evaluator (omega). Roots of sigma give the error positions, and Forney's formula
 * gives the magnitudes, which are subtracted from the received array in place. Any inconsistency
 * in these steps raises a ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;

public final class PDF417ReedSolomonDecoder {
   private final GaloisField field = GaloisField.PDF417_GF;

   /**
    * Tries every nonzero field element as a root of the locator, and each root's inverse is an
    * error location. Finding fewer roots than the locator's degree means the errors cannot be
    * corrected.
    */
   private int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
      int numErrors = errorLocator.getDegree();
      int[] result = new int[numErrors];
      int e = 0;

      // Stops as soon as numErrors roots are found.
      for(int i = 1; i < this.field.getSize() && e < numErrors; ++i) {
         if (errorLocator.evaluateAt(i) == 0) {
            result[e] = this.field.inverse(i);
            ++e;
         }
      }

      if (e != numErrors) {
         throw ChecksumException.getChecksumInstance();
      } else {
         return result;
      }
   }

   /**
    * Forney's formula: each magnitude is -omega(X⁻¹) / sigma'(X⁻¹), where X is the error location.
    */
   private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, GaloisPolynomial errorLocator, int[] errorLocations) {
      int errorLocatorDegree = errorLocator.getDegree();
      if (errorLocatorDegree < 1) {
         return new int[0];
      } else {
         int[] formalDerivativeCoefficients = new int[errorLocatorDegree];

         // Builds the formal derivative, in which term i·cᵢ·x^(i-1) is stored at index degree-i
         // because arrays run from the highest degree down. For degree 3, i=3 lands at index 0
         // (the x² term) and i=1 lands at index 2 (the constant).
         for(int i = 1; i <= errorLocatorDegree; ++i) {
            formalDerivativeCoefficients[errorLocatorDegree - i] = this.field.multiply(i, errorLocator.getCoefficient(i));
         }

         GaloisPolynomial formalDerivative = new GaloisPolynomial(this.field, formalDerivativeCoefficients);
         int s = errorLocations.length;
         int[] result = new int[s];

         for(int i = 0; i < s; ++i) {
            int xiInverse = this.field.inverse(errorLocations[i]);
            int numerator = this.field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = this.field.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = this.field.multiply(numerator, denominator);
         }

         return result;
      }
   }

   /**
    * Extended Euclid on x^R and the syndrome polynomial. Remainders shrink until their degree
    * drops below R/2; for R=8 the loop ends once the degree is under 4. t accumulates the Bezout
    * coefficient that becomes sigma, and the last remainder becomes omega.
    */
   private GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a, GaloisPolynomial b, int R) throws ChecksumException {
      if (a.getDegree() < b.getDegree()) {
         GaloisPolynomial temp = a;
         a = b;
         b = temp;
      }

      GaloisPolynomial oldT = this.field.getZero();
      GaloisPolynomial t = this.field.getOne();

      while(b.getDegree() >= R / 2) {
         GaloisPolynomial r = a;
         GaloisPolynomial oldT2 = oldT;
         a = b;
         b = r;
         oldT = t;
         // A zero divisor means the syndromes admit no valid locator.
         if (a.isZero()) {
            throw ChecksumException.getChecksumInstance();
         }

         GaloisPolynomial quotient = this.field.getZero();
         int denominatorLeadingTerm = a.getCoefficient(a.getDegree());
         int dltInverse = this.field.inverse(denominatorLeadingTerm);

         // Polynomial long division: each step removes b's leading term, and the scaled monomials
         // accumulate into the quotient.
         while (b.getDegree() >= a.getDegree() && !b.isZero()) {
            int degreeDiff = b.getDegree() - a.getDegree();
            int scale = this.field.multiply(b.getCoefficient(b.getDegree()), dltInverse);
            quotient = quotient.add(this.field.buildMonomial(degreeDiff, scale));
            b = b.subtract(a.multiplyByMonomial(degreeDiff, scale));
         }

         // The new t equals oldT2 minus quotient times oldT.
         t = quotient.multiply(oldT).subtract(oldT2).negative();
      }

      // Both results are scaled so that sigma(0) = 1, and a zero constant term leaves no valid
      // locator.
      int constantTerm = t.getCoefficient(0);
      if (constantTerm == 0) {
         throw ChecksumException.getChecksumInstance();
      } else {
         int inverse = this.field.inverse(constantTerm);
         return new GaloisPolynomial[]{t.multiply(inverse), b.multiply(inverse)};
      }
   }

   /**
    * Returns how many codewords were corrected and rewrites received in place. A return of 0 means
    * all syndromes were zero.
    */
   public int decode(int[] received, int numEcCodewords, int[] erasures) throws ChecksumException {
      GaloisPolynomial poly = new GaloisPolynomial(this.field, received);
      int[] S = new int[numEcCodewords];
      boolean error = false;

      // S is filled in reverse: with 4 EC codewords, S[0] = poly(α⁴) and S[3] = poly(α¹).
      for(int i = numEcCodewords; i > 0; --i) {
         int eval = poly.evaluateAt(this.field.exp(i));
         S[numEcCodewords - i] = eval;
         if (eval != 0) {
            error = true;
         }
      }

      if (!error) {
         return 0;
      } else {
         GaloisPolynomial knownErrors = this.field.getOne();
         if (erasures != null) {
            for (int erasure : erasures) {
               int b = this.field.exp(received.length - 1 - erasure);
               GaloisPolynomial term = new GaloisPolynomial(this.field, new int[]{this.field.subtract(0, b), 1});
               knownErrors = knownErrors.multiply(term);
            }
         }

         GaloisPolynomial syndrome = new GaloisPolynomial(this.field, S);
         GaloisPolynomial[] sigmaOmega = this.runEuclideanAlgorithm(this.field.buildMonomial(numEcCodewords, 1), syndrome, numEcCodewords);
         GaloisPolynomial sigma = sigmaOmega[0];
         GaloisPolynomial omega = sigmaOmega[1];
         int[] errorLocations = this.findErrorLocations(sigma);
         int[] errorMagnitudes = this.findErrorMagnitudes(omega, sigma, errorLocations);

         for(int i = 0; i < errorLocations.length; ++i) {
            // log turns a location back into an exponent, which counts positions from the end of
            // the array. A negative index means the error falls outside the received codewords.
            int position = received.length - 1 - this.field.log(errorLocations[i]);
            if (position < 0) {
               throw ChecksumException.getChecksumInstance();
            }

            received[position] = this.field.subtract(received[position], errorMagnitudes[i]);
         }

         return errorLocations.length;
      }
   }
}
