package edu.wpi.first.wpilibj.smartdashboard;

import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.util.sendable.Sendable;

/**
 * Stand-in for WPILib's Field2d, the field drawn on the dashboard: holds the robot pose shown on
 * it, at the origin until set.
 */
public class Field2d implements Sendable {
    private Pose2d robotPose = new Pose2d();

    public Pose2d getRobotPose()
    {
        return robotPose;
    }

    public void setRobotPose(Pose2d pose)
    {
        robotPose = pose;
    }
}
