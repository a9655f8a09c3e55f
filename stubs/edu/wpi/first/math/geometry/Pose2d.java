package edu.wpi.first.math.geometry;

/**
 * Stand-in for WPILib's Pose2d (library replacement): a position on the field and a heading.
 */
public class Pose2d {
    private final Translation2d translation;
    private final Rotation2d rotation;

    /**
     * At the field origin, facing along x.
     */
    public Pose2d()
    {
        this(new Translation2d(), Rotation2d.kZero);
    }

    public Pose2d(Translation2d translation, Rotation2d rotation)
    {
        this.translation = translation;
        this.rotation = rotation;
    }

    public Translation2d getTranslation()
    {
        return translation;
    }
}
