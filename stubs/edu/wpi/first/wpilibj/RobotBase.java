package edu.wpi.first.wpilibj;

import java.util.function.Supplier;

/**
 * Stand-in for WPILib's RobotBase, the robot runtime: builds the robot program and hands it
 * control.
 */
public abstract class RobotBase {
    /**
     * Runs the robot until the process is stopped.
     */
    public abstract void startCompetition();

    public static <T extends RobotBase> void startRobot(Supplier<T> robotSupplier)
    {
        // No HAL setup here, unlike WPILib's startRobot.
        robotSupplier.get().startCompetition();
    }
}
