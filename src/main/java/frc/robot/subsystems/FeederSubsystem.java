/*
 * Drives a single brushless feeder motor on a SPARK MAX configured from Constants.Feeder, with
 * open-loop duty cycle, closed-loop velocity and current targets. The constructor applies the
 * stored config. Periodic caches encoder position and velocity and publishes them along with the
 * controller's setpoint state. The getters return those cached values, so they can lag the motor
 * by up to one scheduler loop.
 */
package frc.robot.subsystems;

import com.revrobotics.PersistMode;
import com.revrobotics.RelativeEncoder;
import com.revrobotics.ResetMode;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkClosedLoopController;
import com.revrobotics.spark.SparkLowLevel;
import com.revrobotics.spark.SparkMax;

import edu.wpi.first.wpilibj.RobotController;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;
import edu.wpi.first.wpilibj2.command.SubsystemBase;

import frc.robot.Constants;

public class FeederSubsystem extends SubsystemBase {
    private final SparkMax feederMotor;

    private RelativeEncoder encoder;
    private double position;
    private double velocity;
    SparkClosedLoopController closedLoopController;

    public FeederSubsystem() {
        feederMotor = new SparkMax(Constants.Feeder.MOTOR_ID, SparkLowLevel.MotorType.kBrushless);

        closedLoopController = feederMotor.getClosedLoopController();
        encoder = feederMotor.getEncoder();

        // Resets safe parameters before applying the config and persists the result, so the
        // controller keeps these settings across power cycles.
        feederMotor.configure(Constants.Feeder.MOTORCONFIG, ResetMode.kResetSafeParameters,PersistMode.kPersistParameters);
    }

    @Override
    public void periodic() {
        position = encoder.getPosition();
        velocity = encoder.getVelocity();

        SmartDashboard.putNumber("Feeder relative angle (turns)", position);
        SmartDashboard.putNumber("Feeder velocity (rpm)", velocity);

        SmartDashboard.putNumber("Feeder power (-1 to 1)", feederMotor.get());
        SmartDashboard.putNumber("Feeder setpoint", closedLoopController.getSetpoint());
        SmartDashboard.putString("Feeder setpoint units", closedLoopController.getControlType().toString());
        SmartDashboard.putBoolean("Feeder at setpoint? (boolean)", closedLoopController.isAtSetpoint());
    }

    /**
     * Open-loop duty cycle in -1 to 1 that bypasses the PID loop.
     */
    public void setspeed(double SPEED)
    {
        feederMotor.set(SPEED);
    }

    /**
     * Turns power into a current target by dividing by the measured battery voltage; 60 W at 12 V
     * asks for 5 A.
     */
    public void setwatts(double WATTS)
    {
        closedLoopController.setSetpoint(WATTS/RobotController.getBatteryVoltage(), SparkBase.ControlType.kCurrent);
    }

    public void setrpm(double RPM)
    {
        closedLoopController.setSetpoint(RPM, SparkBase.ControlType.kVelocity);
    }

    public void stop(){
        feederMotor.stopMotor();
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
