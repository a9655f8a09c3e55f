package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.simulation.DriverStationSim;

import java.util.Optional;

/**
 * Stand-in for WPILib's DriverStation, the program the drivers run. It reads the alliance station
 * that DriverStationSim holds.
 */
public final class DriverStation {
    public enum Alliance { Red, Blue }

    private DriverStation()
    {
    }

    /**
     * The alliance of the robot's station, or empty until the Driver Station names one.
     */
    public static Optional<Alliance> getAlliance()
    {
        // Reads the sim at once; WPILib needs DriverStationSim.notifyNewData() first.
        return switch (DriverStationSim.getAllianceStationId())
        {
            case Red1, Red2, Red3 -> Optional.of(Alliance.Red);
            case Blue1, Blue2, Blue3 -> Optional.of(Alliance.Blue);
            default -> Optional.empty();
        };
    }
}
