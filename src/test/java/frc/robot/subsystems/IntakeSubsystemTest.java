/*
 * Checks the intake through its dashboard keys. Deploy and retract set roller power and arm angle,
 * out-of-range arm targets are clamped, and stop zeroes both motors. The arm angle is seeded from
 * the absolute encoder, and over a bump the arm is kept up, with a margin before it may deploy
 * again. The field pose comes in through a supplier, so a test can move the robot between loops.
 */
package frc.robot.subsystems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.math.geometry.Rotation2d;
import edu.wpi.first.math.geometry.Translation2d;
import edu.wpi.first.math.util.Units;
import edu.wpi.first.wpilibj.simulation.DutyCycleEncoderSim;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import frc.robot.Constants;

import org.junit.jupiter.api.Test;

class IntakeSubsystemTest {
    private static final String ROLLER_POWER = "Intake feeder power (-1 to 1)";
    private static final String ARM_SETPOINT = "Intake arm setpoint";
    private static final String DEPLOYABLE = "Intake arm deployable? (boolean)";

    @Test
    void deployRetractClampAndStop()
    {
        // Pose2d::new gives the origin on every call, off every bump, so deploy is not blocked.
        IntakeSubsystem intake = new IntakeSubsystem(Pose2d::new);

        intake.deploy();
        intake.periodic();
        assertEquals(Constants.Intake.INTAKESPEED, SmartDashboard.getNumber(ROLLER_POWER, 0));
        assertEquals(Constants.Intake.INTAKEANGLE, SmartDashboard.getNumber(ARM_SETPOINT, -1));
        assertEquals("kPosition", SmartDashboard.getString("Intake arm setpoint units", ""));

        intake.retract();
        intake.periodic();
        assertEquals(Constants.Intake.INTAKEFEEDERMODESPEED, SmartDashboard.getNumber(ROLLER_POWER, 0));
        assertEquals(Constants.Intake.SHOOTINGANGLE, SmartDashboard.getNumber(ARM_SETPOINT, -1));

        // 5 and -5 are expected to fall outside the absolute range, so the setpoint lands on its
        // ends.
        intake.setArmPosition(5);
        intake.periodic();
        assertEquals(Constants.Intake.ABSOLUTEMAXANGLE, SmartDashboard.getNumber(ARM_SETPOINT, -1));
        intake.setArmPosition(-5);
        intake.periodic();
        assertEquals(Constants.Intake.ABSOLUTEMINANGLE, SmartDashboard.getNumber(ARM_SETPOINT, -1));

        intake.stop();
        intake.periodic();
        assertEquals(0, SmartDashboard.getNumber(ROLLER_POWER, -1));
        assertEquals(0, SmartDashboard.getNumber("Intake arm power (-1 to 1)", -1));
    }

    @Test
    void armAngleIsSeededAndReseededFromTheAbsoluteEncoder()
    {
        DutyCycleEncoderSim absolute = new DutyCycleEncoderSim(Constants.Intake.ENCODER_PORT);
        // Set before the intake is built, so its seed reads 0.8; the stub keeps readings by
        // channel in a static map, so this one outlasts the test.
        absolute.set(0.8);
        IntakeSubsystem intake = new IntakeSubsystem(Pose2d::new);
        intake.periodic();
        assertEquals(0.23, intake.getArmPosition(), 1e-9);

        absolute.set(0.3);
        // The reading moved by 0.5 and the expected angle moves by the same 0.5; two loops run
        // before the check.
        intake.periodic();
        intake.periodic();
        assertEquals(-0.27, intake.getArmPosition(), 1e-9);
    }

    @Test
    void armStaysRetractedOverABumpWithHysteresis()
    {
        // Center of the first bump; it reaches 1.145 m further in x with the robot's radius, and
        // 1.345 m with the hysteresis.
        double bumpX = Units.inchesToMeters(182.11);
        double bumpY = Units.inchesToMeters(99.09);
        // A one-element array lets the test swap the pose that the lambda returns.
        Pose2d[] pose = {new Pose2d()};
        IntakeSubsystem intake = new IntakeSubsystem(() -> pose[0]);

        intake.periodic();
        assertTrue(SmartDashboard.getBoolean(DEPLOYABLE, false));

        pose[0] = new Pose2d(new Translation2d(bumpX, bumpY), Rotation2d.kZero);
        intake.deploy();
        // Over the bump, deploy is refused: the arm reports not deployable and the rollers stay at
        // feeder-mode speed.
        intake.periodic();
        assertFalse(SmartDashboard.getBoolean(DEPLOYABLE, true));
        assertEquals(Constants.Intake.INTAKEFEEDERMODESPEED, SmartDashboard.getNumber(ROLLER_POWER, 0));

        // 1.25 m lies past the 1.145 m reach but inside the 1.345 m margin, so only the hysteresis
        // keeps the arm up.
        pose[0] = new Pose2d(new Translation2d(bumpX + 1.25, bumpY), Rotation2d.kZero);
        intake.deploy();
        intake.periodic();
        assertFalse(SmartDashboard.getBoolean(DEPLOYABLE, true));
        assertEquals(Constants.Intake.INTAKEFEEDERMODESPEED, SmartDashboard.getNumber(ROLLER_POWER, 0));

        // 1.5 m clears the margin, so deploy now takes effect with intake speed.
        pose[0] = new Pose2d(new Translation2d(bumpX + 1.5, bumpY), Rotation2d.kZero);
        intake.deploy();
        intake.periodic();
        assertTrue(SmartDashboard.getBoolean(DEPLOYABLE, false));
        assertEquals(Constants.Intake.INTAKESPEED, SmartDashboard.getNumber(ROLLER_POWER, 0));
    }
}
