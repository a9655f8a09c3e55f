package com.revrobotics;

/**
 * Stand-in for REVLib's ResetMode: what a SPARK resets before it takes a configuration.
 */
public enum ResetMode { kResetSafeParameters }
