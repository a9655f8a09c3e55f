package edu.wpi.first.math.util;

/**
 * Stand-in for WPILib's Units (library replacement): unit conversions.
 */
public final class Units {
    private Units()
    {
    }

    public static double inchesToMeters(double inches)
    {
        return inches * 0.0254;
    }

    public static double feetToMeters(double feet)
    {
        return feet * 0.3048;
    }
}
