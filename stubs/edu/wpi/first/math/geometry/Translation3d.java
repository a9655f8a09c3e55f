package edu.wpi.first.math.geometry;

/**
 * Stand-in for WPILib's Translation3d (library replacement): a point in space, in meters.
 */
public class Translation3d {
    private final double x;
    private final double y;
    private final double z;

    public Translation3d(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The point seen from above: x and y, with the height dropped.
     */
    public Translation2d toTranslation2d()
    {
        return new Translation2d(x, y);
    }
}
