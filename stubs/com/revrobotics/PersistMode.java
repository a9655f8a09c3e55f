package com.revrobotics;

/**
 * Stand-in for REVLib's PersistMode: whether a SPARK keeps its configuration over a power cycle.
 */
public enum PersistMode { kPersistParameters }
