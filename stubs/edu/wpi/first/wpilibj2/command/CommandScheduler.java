/*
 * A repeat registration here makes run() call that subsystem's periodic() twice, whereas WPILib
 * ignores repeats.
 */
package edu.wpi.first.wpilibj2.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WPILib's CommandScheduler (library replacement). This program runs no commands, so
 * a run is the periodic() of every registered subsystem, in the order they registered.
 */
public final class CommandScheduler {
    private static final CommandScheduler instance = new CommandScheduler();

    private final List<SubsystemBase> subsystems = new ArrayList<>();

    private CommandScheduler()
    {
    }

    /**
     * The robot's one scheduler.
     */
    public static CommandScheduler getInstance()
    {
        return instance;
    }

    public void registerSubsystem(SubsystemBase... subsystems)
    {
        this.subsystems.addAll(List.of(subsystems));
    }

    public void run()
    {
        for (SubsystemBase subsystem : subsystems)
        {
            subsystem.periodic();
        }
    }
}
