package edu.wpi.first.math.geometry;

/**
 * Stand-in for WPILib's Translation2d (library replacement): a point or vector on the field, in
 * meters.
 */
public class Translation2d {
    private final double x;
    private final double y;

    /**
     * The field origin.
     */
    public Translation2d()
    {
        this(0, 0);
    }

    public Translation2d(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public Translation2d minus(Translation2d other)
    {
        return new Translation2d(x - other.x, y - other.y);
    }

    public Translation2d div(double scalar)
    {
        return new Translation2d(x / scalar, y / scalar);
    }
}
