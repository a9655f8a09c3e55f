package com.revrobotics.spark.config;

/**
 * Stand-in for REVLib's EncoderConfig: chainable encoder settings, none kept.
 */
public class EncoderConfig {
    public EncoderConfig positionConversionFactor(double factor)
    {
        return this;
    }
}
