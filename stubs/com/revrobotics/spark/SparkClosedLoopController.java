package com.revrobotics.spark;

import com.revrobotics.RelativeEncoder;

/**
 * Stand-in for REVLib's SparkClosedLoopController: keeps the setpoint and its control type
 * (a duty cycle of 0 at first).
 */
public class SparkClosedLoopController {
    private final RelativeEncoder encoder;
    private double setpoint;
    private SparkBase.ControlType controlType = SparkBase.ControlType.kDutyCycle;

    SparkClosedLoopController(RelativeEncoder encoder)
    {
        this.encoder = encoder;
    }

    public void setSetpoint(double setpoint, SparkBase.ControlType controlType)
    {
        this.setpoint = setpoint;
        this.controlType = controlType;
    }

    public double getSetpoint()
    {
        return setpoint;
    }

    public SparkBase.ControlType getControlType()
    {
        return controlType;
    }

    /**
     * A position or velocity setpoint is reached when the encoder reads it; others never are.
     */
    public boolean isAtSetpoint()
    {
        return switch (controlType)
        {
            case kPosition -> encoder.getPosition() == setpoint;
            // The stub encoder's velocity is fixed at 0, so only a velocity setpoint of 0 counts
            // as reached.
            case kVelocity -> encoder.getVelocity() == setpoint;
            default -> false;
        };
    }
}
