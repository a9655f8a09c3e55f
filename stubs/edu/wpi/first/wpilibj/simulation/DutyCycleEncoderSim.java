package edu.wpi.first.wpilibj.simulation;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WPILib's DutyCycleEncoderSim: sets the reading of the absolute encoder on a channel,
 * also for an encoder built later. A channel never set reads 0.
 */
public class DutyCycleEncoderSim {
    private static final Map<Integer, Double> readings = new HashMap<>();

    private final int channel;

    public DutyCycleEncoderSim(int channel)
    {
        this.channel = channel;
    }

    public void set(double value)
    {
        readings.put(channel, value);
    }

    public double get()
    {
        return readings.getOrDefault(channel, 0.0);
    }
}
