package com.revrobotics.spark.config;

/**
 * Stand-in for REVLib's SparkFlexConfig; see SparkBaseConfig.
 */
public class SparkFlexConfig extends SparkBaseConfig {
}
