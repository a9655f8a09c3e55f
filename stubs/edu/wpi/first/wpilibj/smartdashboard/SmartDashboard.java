package edu.wpi.first.wpilibj.smartdashboard;

import edu.wpi.first.util.sendable.Sendable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WPILib's SmartDashboard, the dashboard a driver watches. No network: it keeps each
 * key's latest value and prints "key: value" when a number, string or boolean changes.
 */
public final class SmartDashboard {
    private static final Map<String, Object> values = new HashMap<>();

    private SmartDashboard()
    {
    }

    public static void putNumber(String key, double value)
    {
        put(key, value);
    }

    public static void putString(String key, String value)
    {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value)
    {
        put(key, value);
    }

    /**
     * Keeps the object under the key; nothing is printed.
     */
    public static void putData(String key, Sendable data)
    {
        values.put(key, data);
    }

    public static double getNumber(String key, double defaultValue)
    {
        return values.get(key) instanceof Double value ? value : defaultValue;
    }

    public static String getString(String key, String defaultValue)
    {
        return values.get(key) instanceof String value ? value : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue)
    {
        return values.get(key) instanceof Boolean value ? value : defaultValue;
    }

    /**
     * The object put under the key, or null.
     */
    public static Sendable getData(String key)
    {
        // A missing key gives null here; WPILib's getData throws IllegalArgumentException.
        return values.get(key) instanceof Sendable data ? data : null;
    }

    private static void put(String key, Object value)
    {
        if (!value.equals(values.put(key, value)))
        {
            System.out.println(key + ": " + value);
        }
    }
}
