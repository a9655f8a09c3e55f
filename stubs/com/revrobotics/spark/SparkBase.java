package com.revrobotics.spark;

import com.revrobotics.PersistMode;
import com.revrobotics.RelativeEncoder;
import com.revrobotics.ResetMode;
import com.revrobotics.spark.config.SparkBaseConfig;

/**
 * Stand-in for REVLib's SparkBase, a SPARK motor controller on the CAN bus. No device is driven:
 * it keeps the duty cycle and setpoint it is told and reports them back.
 */
public class SparkBase {
    /**
     * What a closed-loop setpoint is in.
     */
    public enum ControlType { kDutyCycle, kVelocity, kPosition, kCurrent }

    private final RelativeEncoder encoder = new RelativeEncoder();
    private final SparkClosedLoopController closedLoopController = new SparkClosedLoopController(encoder);
    private double dutyCycle;

    /**
     * deviceId and type are ignored here; REVLib's SparkMax and SparkFlex open the controller at
     * that CAN ID.
     */
    public SparkBase(int deviceId, SparkLowLevel.MotorType type)
    {
    }

    /**
     * Accepted and not applied: there is no device to configure.
     */
    public void configure(SparkBaseConfig config, ResetMode resetMode, PersistMode persistMode)
    {
    }

    /**
     * Commands a duty cycle from -1 to 1.
     */
    public void set(double speed)
    {
        dutyCycle = speed;
        closedLoopController.setSetpoint(speed, ControlType.kDutyCycle);
    }

    /**
     * The duty cycle last set.
     */
    public double get()
    {
        return dutyCycle;
    }

    public void stopMotor()
    {
        set(0);
    }

    public RelativeEncoder getEncoder()
    {
        return encoder;
    }

    public SparkClosedLoopController getClosedLoopController()
    {
        return closedLoopController;
    }
}
