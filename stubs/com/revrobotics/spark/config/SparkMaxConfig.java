package com.revrobotics.spark.config;

/**
 * Stand-in for REVLib's SparkMaxConfig; see SparkBaseConfig.
 */
public class SparkMaxConfig extends SparkBaseConfig {
}
