/*
 * Builds the whole Robot and runs its loop by hand, checking that all three subsystems publish and
 * that moving the dashboard field's pose onto a bump makes the intake report that it cannot
 * deploy.
 */
package frc.robot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.math.geometry.Rotation2d;
import edu.wpi.first.math.geometry.Translation2d;
import edu.wpi.first.math.util.Units;
import edu.wpi.first.wpilibj.smartdashboard.Field2d;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import org.junit.jupiter.api.Test;

class RobotTest {
    private static final String DEPLOYABLE = "Intake arm deployable? (boolean)";

    @Test
    void loopRunsTheSubsystemsAndTheIntakeFollowsTheField()
    {
        Robot robot = new Robot();
        robot.robotPeriodic();
        // Each default is a value the assertion rejects, so a key that was never published fails
        // the test.
        assertEquals("kDutyCycle", SmartDashboard.getString("Feeder setpoint units", ""));
        assertEquals("kDutyCycle", SmartDashboard.getString("Shooter setpoint units", ""));
        // At the start the field pose is the origin, off every bump.
        assertTrue(SmartDashboard.getBoolean(DEPLOYABLE, false));

        // Over the first bump; the intake built last is the last to publish each loop.
        ((Field2d) SmartDashboard.getData("Field")).setRobotPose(
            new Pose2d(new Translation2d(Units.inchesToMeters(182.11), Units.inchesToMeters(99.09)), Rotation2d.kZero));
        robot.robotPeriodic();
        // The default true means the key must have been published as false.
        assertFalse(SmartDashboard.getBoolean(DEPLOYABLE, true));
    }
}
