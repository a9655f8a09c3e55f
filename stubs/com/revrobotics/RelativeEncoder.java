package com.revrobotics;

/**
 * Stand-in for REVLib's RelativeEncoder, a SPARK's motor encoder. No motor turns it: the position
 * is as last set and the velocity is 0.
 */
public class RelativeEncoder {
    private double position;

    public double getPosition()
    {
        return position;
    }

    public double getVelocity()
    {
        return 0;
    }

    public void setPosition(double position)
    {
        this.position = position;
    }
}
