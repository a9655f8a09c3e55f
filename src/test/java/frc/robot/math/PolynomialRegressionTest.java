/*
 * Fits a quadratic to five exact samples and checks its prediction beyond them.
 */
package frc.robot.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PolynomialRegressionTest {
    @Test
    void recoversAnExactQuadratic()
    {
        // y = 2 - 3x + 0.5x^2
        double[][] samples = {{0, 2}, {1, -0.5}, {2, -2}, {3, -2.5}, {4, -2}};

        // 2 - 3*10 + 0.5*100 = 22.
        assertEquals(22, new PolynomialRegression(samples, 2).predict(10), 1e-9);
    }
}
