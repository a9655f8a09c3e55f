/*
 * Drives the feeder through each command and checks what the next periodic call publishes: the
 * setpoint, its control type and the duty cycle.
 */
package frc.robot.subsystems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import org.junit.jupiter.api.Test;

class FeederSubsystemTest {
    @Test
    void commandsShowOnTheDashboard()
    {
        FeederSubsystem feeder = new FeederSubsystem();

        feeder.setrpm(1500);
        feeder.periodic();
        assertEquals(1500, SmartDashboard.getNumber("Feeder setpoint", -1));
        assertEquals("kVelocity", SmartDashboard.getString("Feeder setpoint units", ""));

        feeder.setwatts(120);
        feeder.periodic();
        // 10 matches 120 W over the 12 V that the RobotController stub always reports.
        assertEquals(10, SmartDashboard.getNumber("Feeder setpoint", -1), 1e-9);
        assertEquals("kCurrent", SmartDashboard.getString("Feeder setpoint units", ""));

        feeder.setspeed(0.4);
        feeder.periodic();
        assertEquals(0.4, SmartDashboard.getNumber("Feeder power (-1 to 1)", -1));

        feeder.stop();
        feeder.periodic();
        // The default of -1 fails the check unless stop publishes a power of 0.
        assertEquals(0, SmartDashboard.getNumber("Feeder power (-1 to 1)", -1));
    }
}
