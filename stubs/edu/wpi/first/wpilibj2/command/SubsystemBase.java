/*
 * Unlike WPILib, the constructor registers no dashboard name.
 */
package edu.wpi.first.wpilibj2.command;

/**
 * Stand-in for WPILib's SubsystemBase (library replacement): a robot subsystem that the command
 * scheduler runs every loop.
 */
public abstract class SubsystemBase {
    /**
     * Registers the subsystem, so the scheduler calls its periodic() every loop.
     */
    public SubsystemBase()
    {
        CommandScheduler.getInstance().registerSubsystem(this);
    }

    /**
     * Called once every scheduler run.
     */
    public void periodic()
    {
    }
}
