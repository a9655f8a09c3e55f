package edu.wpi.first.wpilibj.simulation;

import edu.wpi.first.hal.AllianceStationID;

/**
 * Stand-in for WPILib's DriverStationSim: the Driver Station's side, holding the robot's alliance
 * station (Unknown until set).
 */
public final class DriverStationSim {
    private static AllianceStationID allianceStationId = AllianceStationID.Unknown;

    private DriverStationSim()
    {
    }

    public static AllianceStationID getAllianceStationId()
    {
        return allianceStationId;
    }

    public static void setAllianceStationId(AllianceStationID allianceStationId)
    {
        DriverStationSim.allianceStationId = allianceStationId;
    }
}
