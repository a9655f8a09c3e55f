/*
 * Builds the three subsystems and a dashboard field, then runs the command scheduler once per
 * loop; RobotTest shows that each subsystem's dashboard values appear after a single such call.
 */
package frc.robot;

import edu.wpi.first.wpilibj.TimedRobot;
import edu.wpi.first.wpilibj.smartdashboard.Field2d;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;
import edu.wpi.first.wpilibj2.command.CommandScheduler;

import frc.robot.subsystems.FeederSubsystem;
import frc.robot.subsystems.IntakeSubsystem;
import frc.robot.subsystems.ShooterSubsystem;

/**
 * Creates the subsystems and runs them every loop.
 */
public class Robot extends TimedRobot {
    /**
     * The dashboard's field. With no drivetrain, its robot pose is where the robot is, as a driver
     * sets it in simulation.
     */
    private final Field2d field = new Field2d();

    private final FeederSubsystem feeder = new FeederSubsystem();
    private final ShooterSubsystem shooter = new ShooterSubsystem();
    /**
     * Bound to field, which must already be built, since a method reference on a null field would
     * throw here. Each call reads the current pose, so a later setRobotPose reaches the intake.
     */
    private final IntakeSubsystem intake = new IntakeSubsystem(field::getRobotPose);

    public Robot()
    {
        SmartDashboard.putData("Field", field);
    }

    @Override
    public void robotPeriodic()
    {
        CommandScheduler.getInstance().run();
    }
}
