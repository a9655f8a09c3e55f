package edu.wpi.first.hal;

/**
 * Stand-in for WPILib's AllianceStationID: the driver station the robot is assigned to.
 */
public enum AllianceStationID { Unknown, Red1, Red2, Red3, Blue1, Blue2, Blue3 }
