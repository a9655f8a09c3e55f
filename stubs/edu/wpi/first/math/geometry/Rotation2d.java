package edu.wpi.first.math.geometry;

/**
 * Stand-in for WPILib's Rotation2d (library replacement): only the zero rotation is used here.
 */
public class Rotation2d {
    /**
     * No rotation.
     */
    public static final Rotation2d kZero = new Rotation2d();
}
