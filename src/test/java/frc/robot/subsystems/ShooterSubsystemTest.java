/*
 * Checks that the shooter publishes each manual command, and that after setDistance the periodic
 * call alone publishes a velocity setpoint taken from a fitted curve of distance.
 */
package frc.robot.subsystems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import org.junit.jupiter.api.Test;

class ShooterSubsystemTest {
    @Test
    void commandsShowOnTheDashboard()
    {
        ShooterSubsystem shooter = new ShooterSubsystem();

        shooter.setrpm(3000);
        shooter.periodic();
        assertEquals(3000, SmartDashboard.getNumber("Shooter setpoint", -1));
        assertEquals("kVelocity", SmartDashboard.getString("Shooter setpoint units", ""));

        shooter.setwatts(120);
        shooter.periodic();
        // 10 matches 120 W over the stub's fixed 12 V battery.
        assertEquals(10, SmartDashboard.getNumber("Shooter setpoint", -1), 1e-9);
        assertEquals("kCurrent", SmartDashboard.getString("Shooter setpoint units", ""));

        shooter.setspeed(0.8);
        shooter.periodic();
        assertEquals(0.8, SmartDashboard.getNumber("Shooter power (-1 to 1)", -1));

        shooter.stop();
        shooter.periodic();
        assertEquals(0, SmartDashboard.getNumber("Shooter power (-1 to 1)", -1));
    }

    @Test
    void autoAimAsksForTheFittedRpm()
    {
        ShooterSubsystem shooter = new ShooterSubsystem();

        // The distance comes through a supplier; no rpm is set by hand.
        shooter.setDistance(() -> 1.0);
        shooter.periodic();
        // Expected values are rounded, so half an rpm of tolerance is allowed.
        assertEquals(2983.3, SmartDashboard.getNumber("Shooter setpoint", -1), 0.5);
        assertEquals("kVelocity", SmartDashboard.getString("Shooter setpoint units", ""));

        shooter.setDistance(() -> 1.2);
        shooter.periodic();
        // 0.2 m further asks for about 191 rpm more.
        assertEquals(3174.3, SmartDashboard.getNumber("Shooter setpoint", -1), 0.5);
    }
}
