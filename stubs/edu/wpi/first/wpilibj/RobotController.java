package edu.wpi.first.wpilibj;

/**
 * Stand-in for WPILib's RobotController, the roboRIO's readings: a nominal 12 V battery.
 */
public final class RobotController {
    private RobotController()
    {
    }

    public static double getBatteryVoltage()
    {
        return 12.0;
    }
}
