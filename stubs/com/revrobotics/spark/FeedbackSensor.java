package com.revrobotics.spark;

/**
 * Stand-in for REVLib's FeedbackSensor: the sensor a SPARK's closed loop reads.
 */
public enum FeedbackSensor { kPrimaryEncoder }
