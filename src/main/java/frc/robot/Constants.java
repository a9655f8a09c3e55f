package frc.robot;

import com.revrobotics.spark.FeedbackSensor;
import com.revrobotics.spark.config.SparkBaseConfig;
import com.revrobotics.spark.config.SparkFlexConfig;
import com.revrobotics.spark.config.SparkMaxConfig;

import edu.wpi.first.math.geometry.Rectangle2d;
import edu.wpi.first.math.geometry.Translation2d;
import edu.wpi.first.math.geometry.Translation3d;
import edu.wpi.first.math.util.Units;

import frc.robot.math.PolynomialRegression;

import swervelib.math.Matter;

/**
 * The Constants class provides a convenient place for teams to hold robot-wide numerical or boolean
 * constants. This class should not be used for any other purpose. All constants should be declared
 * globally (i.e. public static). Do not put anything functional in this class.
 *
 * <p>It is advised to statically import this class (or one of its inner classes) wherever the
 * constants are needed, to reduce verbosity.
 */
public final class Constants {

  /**
   * 50 lb expressed in kilograms.
   */
  public static final double ROBOT_MASS = 22.6796; // kg
  /**
   * Chassis mass placed 8 in above the origin, used as the center of mass for the swerve drive.
   */
  public static final Matter CHASSIS    = new Matter(new Translation3d(0, 0, Units.inchesToMeters(8)), ROBOT_MASS);
  public static final double LOOP_TIME  = 0.13; //s

  /**
   * 17 ft/s is about 5.18 m/s.
   */
  public static final double MAX_SPEED = Units.feetToMeters(17.0);
  // Maximum speed of the robot in meters per second.

  public static final Rectangle2d ROBOT_PERIMETER = new Rectangle2d(new Translation2d(), new Translation2d(Units.inchesToMeters(27),Units.inchesToMeters(27)));

  /**
   * Added once to the half diagonal in ROBOTFULLRADIUS, so it counts only one side of the robot.
   */
  public static final double BUMPER_RADIUS = Units.inchesToMeters(3);


  public static class OperatorConstants
  {

    // Joystick Deadband
    public static final double DEADBAND        = 0.1;
    public static final double LEFT_Y_DEADBAND = 0.1;
    public static final double RIGHT_X_DEADBAND = 0.25;
    public static final double TURN_CONSTANT    = 6;
  }

  public static final class DrivebaseConstants
  {

    // Hold time on motor brakes when disabled
    public static final double WHEEL_LOCK_TIME = 10; // seconds


  }

  public static final class Shooter
  {
    public final static int MOTOR_ID  = 16;
    public final static int MOTOR_IDSLAVE  = 18;


    /**
     * ShooterSubsystem mutates this object in place with inverted and follow, so those settings
     * stay on it for every later configure call.
     */
    public static final SparkFlexConfig MOTORCONFIG = new SparkFlexConfig();

    public static final double ASFASTASSAFERPM = 4000;
    
    public static final double ABSMINDISTANCE = 90.0;
    public static final double ABSMAXDISTANCE = 130.0;
    public static final double MINDISTANCEFOR80P = 100.0;
    public static final double MAXDISTANCEFOR80P = 120.0;

    static
    {
      MOTORCONFIG
      .idleMode(SparkBaseConfig.IdleMode.kCoast)
      .smartCurrentLimit(20);
      // Gains act on the error in the controller's native units. In velocity mode, a 1000 rpm
      // error gives 0.1 output from P alone.
      MOTORCONFIG.closedLoop.feedbackSensor(FeedbackSensor.kPrimaryEncoder)
      // Set PID values. We don't need to pass a closed loop
      // slot, as it will default to slot 0.
      .pid(1e-4 , 1e-6, 1e-2)
      .outputRange(-1, 1);
    }

    // Distance (m) to flywheel rpm samples used for the auto aim fit
    public final static double[][] kFlywheelDistanceRpmValues =
    {
        {0.90, 2890},
        {0.95, 2940},
        {1, 2990},
        {1.05, 3025},
        {1.1, 3075},
        {1.15, 3125},
        {1.20, 3175},
        {1.25, 3225},
        {1.30, 3275},
    };


    /**
     * Must stay below the sample table, because static fields initialize in textual order.
     * Predictions outside 0.90 to 1.30 m are extrapolated from the quadratic fit. Near 1.0 m the
     * fit gives about 2990 rpm.
     */
    public static final PolynomialRegression kFlywheelAutoAimPolynomial =
    new PolynomialRegression(Constants.Shooter.kFlywheelDistanceRpmValues, 2);

  }

  public static final class Feeder 
  {
    public final static int MOTOR_ID  = 15;

    public static final SparkMaxConfig MOTORCONFIG = new SparkMaxConfig();

    static
    {
      MOTORCONFIG
      .idleMode(SparkBaseConfig.IdleMode.kBrake)
      .smartCurrentLimit(40)
      .inverted(true);
      MOTORCONFIG.closedLoop.feedbackSensor(FeedbackSensor.kPrimaryEncoder)
      // Set PID values. We don't need to pass a closed loop
      // slot, as it will default to slot 0.
      .pid(1 , 0, 0)
      .outputRange(-1, 1);
    }
  }

  public static final class Intake 
  {
    /**
     * Motor turns per arm turn. The position conversion factor is its inverse, so readings are in
     * arm turns, the absolute encoder's unit.
     */
    public static final double ARMGEARRATIO = 4.0;

    public final static int ENCODER_PORT  = 0;
    public final static int ARMMOTOR_ID  = 14;
    public final static int INTAKEMOTOR_ID  = 13;

    public final static double INTAKESPEED = 1.0;
    public final static double INTAKEFEEDERMODESPEED = -0.5;

    /**
     * Added to the raw absolute reading before taking the result modulo 1.
     */
    public static final double ABSOLUTEOFFSET = -0.5700000000000001;

    //Absolute angle
    public final static double ABSOLUTEMAXANGLE = 0.0;
    /**
     * With both limits at 0.0, setArmPosition clamps every request to 0.0.
     */
    public final static double ABSOLUTEMINANGLE = 0.0;

    public final static double SHOOTINGANGLE = 0.0; //TODO, set value
    public final static double INTAKEANGLE = 0.0; //TODO, set value

    /**
     * Meters added on each side of the trip zones. The robot must move 0.2 m past the trip edge
     * before the arm counts as deployable again.
     */
    public static final double BUMP_HYSTERESIS = 0.2;

    public static final SparkMaxConfig ARMMOTORCONFIG = new SparkMaxConfig();

    static
    {
      ARMMOTORCONFIG
      .idleMode(SparkBaseConfig.IdleMode.kCoast)
      .smartCurrentLimit(20);
      ARMMOTORCONFIG.closedLoop.feedbackSensor(FeedbackSensor.kPrimaryEncoder)
      // Set PID values for position control. We don't need to pass a closed loop
      // slot, as it will default to slot 0.
      .pid(1,0, 0)
      .outputRange(-1, 1)
      .positionWrappingEnabled(true);

      // Applies to both position readings and position setpoints, so arm setpoints are in these
      // scaled units.
      ARMMOTORCONFIG.encoder
      .positionConversionFactor(1 / ARMGEARRATIO);
    }

    public static final SparkMaxConfig INTAKEMOTORCONFIG = new SparkMaxConfig();

    static
    {
      INTAKEMOTORCONFIG
      .idleMode(SparkBaseConfig.IdleMode.kCoast)
      .smartCurrentLimit(40);
      INTAKEMOTORCONFIG.closedLoop.feedbackSensor(FeedbackSensor.kPrimaryEncoder)
      // Set PID values. We don't need to pass a closed loop
      // slot, as it will default to slot 0.
      .pid(1,0, 0)
      .outputRange(-1, 1);
    }
  }

  /**
   * Each bump is 46 by 73 in. Rectangle2d accepts its two corners in either order, which is why
   * some y pairs run high to low.
   */
  public static final class FieldMiscellaneous {
    /**
    * Bump areas on the field, each given by two opposite corners.
    */
    public static final Rectangle2d[] gBUMPS = new Rectangle2d[] {
      new Rectangle2d(
        new Translation2d(Units.inchesToMeters(159.11),Units.inchesToMeters(62.59)),
        new Translation2d(Units.inchesToMeters(205.11),Units.inchesToMeters(135.59))),
      new Rectangle2d(
        new Translation2d(Units.inchesToMeters(159.11),Units.inchesToMeters(255.09799999999998)),
        new Translation2d(Units.inchesToMeters(205.11),Units.inchesToMeters(182.09799999999998))),
      new Rectangle2d(
        new Translation2d(Units.inchesToMeters(492.11),Units.inchesToMeters(62.59)),
        new Translation2d(Units.inchesToMeters(446.11),Units.inchesToMeters(135.59))),
      new Rectangle2d(
        new Translation2d(Units.inchesToMeters(492.11),Units.inchesToMeters(255.09799999999998)),
        new Translation2d(Units.inchesToMeters(446.11),Units.inchesToMeters(182.09799999999998))),
    };

    /**
     * Only x and y are read by util.getAllianceHub. The two hubs share y and differ only in x.
     */
    public static final Translation3d gBLUALLIANCEHUB = new Translation3d(Units.inchesToMeters(182.11),Units.inchesToMeters(158.844),Units.inchesToMeters(72.00));
    public static final Translation3d gREDALLIANCEHUB = new Translation3d(Units.inchesToMeters(469.11),Units.inchesToMeters(158.844),Units.inchesToMeters(72.00));

  } 

  /**
   * Half the diagonal of the 27 by 27 in frame plus the bumper: 19.09 + 3 = 22.09 in, about 0.561
   * m. This must come after ROBOT_PERIMETER and BUMPER_RADIUS.
   */
  public static final double ROBOTFULLRADIUS = Math.sqrt(
    Math.pow(ROBOT_PERIMETER.getXWidth(),2)
    +
    Math.pow(ROBOT_PERIMETER.getYWidth(),2)
  )/2.0 + BUMPER_RADIUS;


}
