package com.revrobotics.spark;

/**
 * Stand-in for REVLib's SparkLowLevel, holding the motor type a SPARK drives.
 */
public class SparkLowLevel {
    public enum MotorType { kBrushless }
}
