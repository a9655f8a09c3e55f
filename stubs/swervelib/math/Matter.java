/*
 * Unlike YAGSL's Matter, this has no mult() giving the mass-weighted position.
 */
package swervelib.math;

import edu.wpi.first.math.geometry.Translation3d;

/**
 * Stand-in for YAGSL's Matter (library replacement): a mass at a position on the robot.
 */
public class Matter {
    /**
     * Where the mass sits, in meters from the robot's origin.
     */
    public final Translation3d position;
    /**
     * The mass in kilograms.
     */
    public final double mass;

    public Matter(Translation3d position, double mass)
    {
        this.position = position;
        this.mass = mass;
    }
}
