/*
 * Controls an intake made of a pivoting arm and a roller, each on a SPARK MAX, and keeps the arm
 * retracted while the robot is on or near a field bump. The arm's relative encoder is seeded from
 * a duty cycle absolute encoder and is kept within 0.01 turns of it. Each periodic call re-reads
 * both encoders, updates the bump state from the pose supplier, retracts if needed and publishes
 * telemetry, and the getters return those cached readings. While the robot is unsafe, the retract
 * runs every loop, so it overrides any deploy or setArmPosition call made in that time.
 */
package frc.robot.subsystems;

import com.revrobotics.PersistMode;
import com.revrobotics.ResetMode;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkClosedLoopController;
import com.revrobotics.spark.SparkLowLevel;
import com.revrobotics.spark.SparkMax;

import edu.wpi.first.math.MathUtil;
import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.math.geometry.Rectangle2d;
import edu.wpi.first.wpilibj.DutyCycleEncoder;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;
import edu.wpi.first.wpilibj2.command.SubsystemBase;

import frc.robot.Constants;
import frc.robot.util;

import java.util.function.Supplier;

public class IntakeSubsystem extends SubsystemBase {

    private final SparkMax armMotor;
    private final Supplier<Pose2d> poseSupplier;
    private final SparkMax intakeMotor;

    /**
     * True while the arm may deploy. It starts true and only the bump test in periodic changes it.
     */
    private boolean safe = true;

    /**
     * Bump areas grown by the robot's half-diagonal plus bumper, so the test can use the robot
     * center from the pose. A 27 in square frame gives about 19.09 in plus 3 in, roughly 0.56 m.
     */
    private final Rectangle2d[] BUMPERSPLUSROBOTRADIUS = util.offsetRectangle2dArray(Constants.FieldMiscellaneous.gBUMPS, Constants.ROBOTFULLRADIUS);
    /**
     * Adds a further 0.2 m margin on each side; the unsafe state clears only after the robot
     * leaves these larger areas.
     */
    private final Rectangle2d[] BUMPERSPLUSROBOTRADIUSPLUSHYSTERESIS = util.offsetRectangle2dArray(BUMPERSPLUSROBOTRADIUS, Constants.Intake.BUMP_HYSTERESIS);

    private DutyCycleEncoder ArmAbsoluteEncoder;

    //Arm
    private SparkClosedLoopController armMotorClosedLoopController;

    private double absArmPosition;
    private double armPosition;
    private double armVelocity;

    //Intake
    private SparkClosedLoopController intakeMotorClosedLoopController;

    private double intakePosition;
    private double intakeVelocity;

    public IntakeSubsystem(Supplier<Pose2d> poseSupplier) {
        this.poseSupplier = poseSupplier;

        armMotor = new SparkMax(Constants.Intake.ARMMOTOR_ID, SparkLowLevel.MotorType.kBrushless);
        intakeMotor = new SparkMax(Constants.Intake.INTAKEMOTOR_ID, SparkLowLevel.MotorType.kBrushless);

        ArmAbsoluteEncoder = new DutyCycleEncoder(Constants.Intake.ENCODER_PORT);

        ArmAbsoluteEncoder.setInverted(true);

        armMotorClosedLoopController = armMotor.getClosedLoopController();
        intakeMotorClosedLoopController = intakeMotor.getClosedLoopController();

        armMotor.configure(Constants.Intake.ARMMOTORCONFIG, ResetMode.kResetSafeParameters,PersistMode.kPersistParameters);
        intakeMotor.configure(Constants.Intake.INTAKEMOTORCONFIG, ResetMode.kResetSafeParameters,PersistMode.kPersistParameters);

        //set relative encoder value to what absolute value is
        absArmPosition = (ArmAbsoluteEncoder.get() + Constants.Intake.ABSOLUTEOFFSET) % 1; 
        // Java's % keeps the sign of the left operand, so the value ranges over (-1, 1). A reading
        // of 0.3 with offset -0.57 gives -0.27, while 0.8 gives 0.23.
        armMotor.getEncoder().setPosition(absArmPosition % 1);
    }

    @Override
    public void periodic() {
        absArmPosition = (ArmAbsoluteEncoder.get() + Constants.Intake.ABSOLUTEOFFSET) % 1;

        armPosition = armMotor.getEncoder().getPosition();
        armVelocity = armMotor.getEncoder().getVelocity();
        intakePosition = intakeMotor.getEncoder().getPosition();
        intakeVelocity = intakeMotor.getEncoder().getVelocity();

        //set relative encoder value to absolute value when encoders are outside of deviation parameter
        //.01 to account for rounding and precision errors
        if(Math.abs(armPosition-absArmPosition) > .01){
            // The comparison holds only because the arm config divides motor turns by the 4:1
            // ratio, which puts the relative reading in the same arm-turn unit as the absolute
            // one.
            armMotor.getEncoder().setPosition(absArmPosition);
        }

        // Entering an inner area marks the arm unsafe. Between the inner and outer areas neither
        // test fires, so the previous state holds and the flag does not flip back and forth at the
        // edge.
        if (util.pointInsideRectangle2dArray(
        BUMPERSPLUSROBOTRADIUS,
        poseSupplier.get().getTranslation())
        )
        {
            safe = false;
        }
        
        // The outer areas contain the inner ones, so this branch cannot undo the first one in the
        // same call; safety returns only after the robot moves 0.2 m past the inner boundary.
        if (!util.pointInsideRectangle2dArray(
            BUMPERSPLUSROBOTRADIUSPLUSHYSTERESIS,
            poseSupplier.get().getTranslation())
            )
        {
            safe = true;
        }

        if (!safe)
        {
            retract();
        }

        SmartDashboard.putNumber("Intake arm absolute angle (turns)", absArmPosition);
        SmartDashboard.putNumber("Intake arm relative angle (turns)", armPosition);
        SmartDashboard.putNumber("Intake arm velocity (rpm)", armVelocity);

        SmartDashboard.putNumber("Intake arm power (-1 to 1)", armMotor.get());
        SmartDashboard.putNumber("Intake arm setpoint", armMotorClosedLoopController.getSetpoint());
        SmartDashboard.putString("Intake arm setpoint units", armMotorClosedLoopController.getControlType().toString());
        SmartDashboard.putBoolean("Intake arm at setpoint? (boolean)", armMotorClosedLoopController.isAtSetpoint());
        
        SmartDashboard.putBoolean("Intake arm deployable? (boolean)", safe);


        SmartDashboard.putNumber("Intake feeder relative angle (turns)", intakePosition);
        SmartDashboard.putNumber("Intake feeder velocity (rpm)", intakeVelocity);

        SmartDashboard.putNumber("Intake feeder power (-1 to 1)", intakeMotor.get());
        SmartDashboard.putNumber("Intake feeder setpoint", intakeMotorClosedLoopController.getSetpoint());
        SmartDashboard.putString("Intake feeder setpoint units", intakeMotorClosedLoopController.getControlType().toString());
        SmartDashboard.putBoolean("Intake feeder at setpoint? (boolean)", intakeMotorClosedLoopController.isAtSetpoint());
    }

    /**
     * Raises the arm to the shooting angle and runs the roller in reverse at half power.
     */
    public void retract() {
        armMotorClosedLoopController.setSetpoint(Constants.Intake.SHOOTINGANGLE, SparkBase.ControlType.kPosition);
        intakeMotor.set(Constants.Intake.INTAKEFEEDERMODESPEED);
    }

    /**
     * Lowers the arm to the intake angle and runs the roller forward at full power; periodic
     * replaces this with a retract while the robot is near a bump.
     */
    public void deploy() {
        armMotorClosedLoopController.setSetpoint(Constants.Intake.INTAKEANGLE, SparkBase.ControlType.kPosition);
        intakeMotor.set(Constants.Intake.INTAKESPEED);
    }

    public void stop(){
        armMotor.stopMotor();
        intakeMotor.stopMotor();
    }

    public double getArmPosition()
    {
        return armPosition;
    }

    public double getArmVelocity()
    {
        return armVelocity;
    }

    public boolean armAtSetpoint()
    {
        return armMotorClosedLoopController.isAtSetpoint();
    }

    public double getIntakePosition()
    {
        return intakePosition;
    }

    public double getIntakeVelocity()
    {
        return intakeVelocity;
    }

    public boolean intakeAtSetpoint()
    {
        return intakeMotorClosedLoopController.isAtSetpoint();
    }

    /**
     * Requests are clamped into the configured absolute angle range before they are sent as a
     * position target.
     */
    public void setArmPosition(double value){
        armMotorClosedLoopController.setSetpoint(MathUtil.clamp(value, Constants.Intake.ABSOLUTEMINANGLE, Constants.Intake.ABSOLUTEMAXANGLE), SparkBase.ControlType.kPosition);

    }

}
