package edu.wpi.first.math.geometry;

/**
 * Stand-in for WPILib's Rectangle2d (library replacement). Every rectangle in this program is
 * axis-aligned, so the center's rotation is not applied.
 */
public class Rectangle2d {
    private final Pose2d center;
    private final double xWidth;
    private final double yWidth;

    /**
     * Negative widths are accepted here; WPILib's Rectangle2d throws IllegalArgumentException for
     * them.
     */
    public Rectangle2d(Pose2d center, double xWidth, double yWidth)
    {
        this.center = center;
        this.xWidth = xWidth;
        this.yWidth = yWidth;
    }

    /**
     * The rectangle spanned by two opposite corners, given in either order.
     */
    public Rectangle2d(Translation2d cornerA, Translation2d cornerB)
    {
        this(
            new Pose2d(
                new Translation2d((cornerA.getX() + cornerB.getX()) / 2, (cornerA.getY() + cornerB.getY()) / 2),
                Rotation2d.kZero),
            Math.abs(cornerA.getX() - cornerB.getX()),
            Math.abs(cornerA.getY() - cornerB.getY()));
    }

    public double getXWidth()
    {
        return xWidth;
    }

    public double getYWidth()
    {
        return yWidth;
    }

    public Pose2d getCenter()
    {
        return center;
    }

    /**
     * Points on an edge count as inside.
     */
    public boolean contains(Translation2d point)
    {
        Translation2d offset = point.minus(center.getTranslation());
        return Math.abs(offset.getX()) <= xWidth / 2 && Math.abs(offset.getY()) <= yWidth / 2;
    }
}
