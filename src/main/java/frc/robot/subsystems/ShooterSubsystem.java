/*
 * Runs a flywheel driven by two SPARK Flex motors, one leading and one following inverted, with
 * open-loop, current, velocity and distance-based speed targets. The distance target turns a range
 * into an rpm through the quadratic fit in Constants.Shooter, then uses the same velocity loop as
 * setrpm. Periodic caches the leader's encoder readings and publishes them for the getters and the
 * dashboard.
 */
package frc.robot.subsystems;

import com.revrobotics.PersistMode;
import com.revrobotics.RelativeEncoder;
import com.revrobotics.ResetMode;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkClosedLoopController;
import com.revrobotics.spark.SparkFlex;
import com.revrobotics.spark.SparkLowLevel;

import edu.wpi.first.wpilibj.RobotController;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;
import edu.wpi.first.wpilibj2.command.SubsystemBase;

import frc.robot.Constants;

import java.util.function.DoubleSupplier;

public class ShooterSubsystem extends SubsystemBase {
    private final SparkFlex shooterMotor;
    private final SparkFlex shooterMotorSLAVE;

    private RelativeEncoder encoder;
    private double position;
    private double velocity;
    SparkClosedLoopController closedLoopController;

    public ShooterSubsystem() {
        shooterMotor = new SparkFlex(Constants.Shooter.MOTOR_ID, SparkLowLevel.MotorType.kBrushless);
        shooterMotorSLAVE = new SparkFlex(Constants.Shooter.MOTOR_IDSLAVE, SparkLowLevel.MotorType.kBrushless);

        closedLoopController = shooterMotor.getClosedLoopController();
        encoder = shooterMotor.getEncoder();

        // Both motors share one config object. Inverted is set before the leader is configured,
        // and follow is added only afterwards, so the leader is not told to follow itself. The
        // follower gets the config with both inverted and the follow setting.
        shooterMotor.configure(Constants.Shooter.MOTORCONFIG.inverted(true), ResetMode.kResetSafeParameters,PersistMode.kPersistParameters);
        // The true argument makes the follower spin opposite to the leader.
        shooterMotorSLAVE.configure(Constants.Shooter.MOTORCONFIG.follow(shooterMotor,true), ResetMode.kResetSafeParameters,PersistMode.kPersistParameters);
    }

    @Override
    public void periodic() {
        position = encoder.getPosition();
        velocity = encoder.getVelocity();

        SmartDashboard.putNumber("Shooter relative angle (turns)", position);
        SmartDashboard.putNumber("Shooter velocity (rpm)", velocity);

        SmartDashboard.putNumber("Shooter power (-1 to 1)", shooterMotor.get());
        SmartDashboard.putNumber("Shooter setpoint", closedLoopController.getSetpoint());
        SmartDashboard.putString("Shooter setpoint units", closedLoopController.getControlType().toString());
        SmartDashboard.putBoolean("Shooter at setpoint? (boolean)", closedLoopController.isAtSetpoint());
    }

    public void setspeed(double SPEED)
    {
        shooterMotor.set(SPEED);
    }

    public void setwatts(double WATTS)
    {
        closedLoopController.setSetpoint(WATTS/RobotController.getBatteryVoltage(), SparkBase.ControlType.kCurrent);
    }

    public void setrpm(double RPM)
    {
        closedLoopController.setSetpoint(RPM, SparkBase.ControlType.kVelocity);
    }

    /**
     * For example, 1.0 m gives close to the 2990 rpm sample; inputs outside the 0.90 to 1.30 m
     * samples are extrapolated from the quadratic.
     */
    public void setDistance(DoubleSupplier distanceMeters)
    {
        setrpm(Constants.Shooter.kFlywheelAutoAimPolynomial.predict(distanceMeters.getAsDouble()));
    }

    /**
     * Only the leader is commanded; the follower tracks it through the follow setting.
     */
    public void stop(){
        shooterMotor.stopMotor();
    }

    public double getVelocity()
    {
        return velocity;
    }

    public double getPosition()
    {
        return position;
    }

    public boolean atSetpoint()
    {
        return closedLoopController.isAtSetpoint();
    }

}
