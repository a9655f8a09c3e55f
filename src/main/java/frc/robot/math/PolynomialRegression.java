/*
 * Fits polynomial coefficients to sample pairs by least squares once, at construction, and then
 * evaluates the fitted curve at any x.
 */
package frc.robot.math;

import org.ejml.simple.SimpleMatrix;

/**
 * Least-squares polynomial fit to {x, y} samples.
 */
public class PolynomialRegression {
    /**
     * Coefficient of x to the power of each row index, from the constant term up.
     */
    private final SimpleMatrix coefficients;

    public PolynomialRegression(double[][] xy, int degree)
    {
        // One row per sample holds x^0 up to x^degree; a unique fit needs at least degree + 1
        // samples at distinct x.
        SimpleMatrix powers = new SimpleMatrix(xy.length, degree + 1);
        SimpleMatrix y = new SimpleMatrix(xy.length, 1);
        for (int row = 0; row < xy.length; row++)
        {
            for (int power = 0; power <= degree; power++)
            {
                powers.set(row, power, Math.pow(xy[row][0], power));
            }
            y.set(row, 0, xy[row][1]);
        }
        // With more rows than columns, EJML's solve returns the least-squares solution.
        coefficients = powers.solve(y);
    }

    /**
     * The fitted polynomial's value at x.
     */
    public double predict(double x)
    {
        double result = 0;
        // Horner's rule from the highest power down: for coefficients 2, -3, 0.5 and x = 10, 0.5
        // becomes 0.5*10 - 3 = 2, then 2*10 + 2 = 22.
        for (int power = coefficients.getNumRows() - 1; power >= 0; power--)
        {
            result = result * x + coefficients.get(power, 0);
        }
        return result;
    }
}
