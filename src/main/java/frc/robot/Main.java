/*
 * Program entry point: hands WPILib's runtime a factory that builds the Robot.
 */
package frc.robot;

import edu.wpi.first.wpilibj.RobotBase;

/**
 * Starts the robot program.
 */
public final class Main {
    private Main()
    {
    }

    public static void main(String... args)
    {
        RobotBase.startRobot(Robot::new);
    }
}
