package com.revrobotics.spark.config;

import com.revrobotics.spark.SparkBase;

/**
 * Stand-in for REVLib's SparkBaseConfig: chainable settings for a SPARK. There is no device to
 * apply them to, so none is kept.
 */
public class SparkBaseConfig {
    public enum IdleMode { kCoast, kBrake }

    /**
     * Settings of the closed-loop controller.
     */
    public final ClosedLoopConfig closedLoop = new ClosedLoopConfig();
    /**
     * Settings of the motor encoder.
     */
    public final EncoderConfig encoder = new EncoderConfig();

    public SparkBaseConfig idleMode(IdleMode idleMode)
    {
        return this;
    }

    public SparkBaseConfig smartCurrentLimit(int limit)
    {
        return this;
    }

    public SparkBaseConfig inverted(boolean inverted)
    {
        return this;
    }

    public SparkBaseConfig follow(SparkBase leader, boolean invert)
    {
        return this;
    }
}
