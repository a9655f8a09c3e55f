package com.revrobotics.spark;

/**
 * Stand-in for REVLib's SparkMax motor controller; see SparkBase.
 */
public class SparkMax extends SparkBase {
    public SparkMax(int deviceId, SparkLowLevel.MotorType type)
    {
        super(deviceId, type);
    }
}
