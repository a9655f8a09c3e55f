package edu.wpi.first.math;

/**
 * Stand-in for WPILib's MathUtil (library replacement).
 */
public final class MathUtil {
    private MathUtil()
    {
    }

    /**
     * The value limited to the range from low to high.
     */
    public static double clamp(double value, double low, double high)
    {
        return Math.max(low, Math.min(value, high));
    }
}
