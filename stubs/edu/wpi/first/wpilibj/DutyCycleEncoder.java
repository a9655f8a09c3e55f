package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.simulation.DutyCycleEncoderSim;

/**
 * Stand-in for WPILib's DutyCycleEncoder, an absolute encoder on a roboRIO DIO channel. It has no
 * device: get() reports the reading that DutyCycleEncoderSim sets for its channel.
 */
public class DutyCycleEncoder {
    private final int channel;

    public DutyCycleEncoder(int channel)
    {
        this.channel = channel;
    }

    /**
     * Accepted and not applied: the reading comes back as the simulation sets it.
     */
    public void setInverted(boolean inverted)
    {
    }

    /**
     * The absolute position in turns.
     */
    public double get()
    {
        return new DutyCycleEncoderSim(channel).get();
    }
}
