package com.revrobotics.spark;

/**
 * Stand-in for REVLib's SparkFlex motor controller; see SparkBase.
 */
public class SparkFlex extends SparkBase {
    public SparkFlex(int deviceId, SparkLowLevel.MotorType type)
    {
        super(deviceId, type);
    }
}
