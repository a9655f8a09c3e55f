package edu.wpi.first.util.sendable;

/**
 * Stand-in for WPILib's Sendable: an object that can be put on the dashboard.
 */
public interface Sendable {
}
