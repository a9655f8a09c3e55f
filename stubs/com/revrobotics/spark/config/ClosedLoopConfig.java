/*
 * Each setter ignores its arguments and returns this instance, whereas REVLib's records them.
 */
package com.revrobotics.spark.config;

import com.revrobotics.spark.FeedbackSensor;

/**
 * Stand-in for REVLib's ClosedLoopConfig: chainable closed-loop settings, none kept.
 */
public class ClosedLoopConfig {
    public ClosedLoopConfig feedbackSensor(FeedbackSensor sensor)
    {
        return this;
    }

    public ClosedLoopConfig pid(double p, double i, double d)
    {
        return this;
    }

    public ClosedLoopConfig outputRange(double min, double max)
    {
        return this;
    }

    public ClosedLoopConfig positionWrappingEnabled(boolean enabled)
    {
        return this;
    }
}
