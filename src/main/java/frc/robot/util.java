/*
 * Static helpers shared by the subsystems: linear range mapping, growing and testing field
 * rectangles for bump detection, and finding the alliance hub and a scaled direction toward it.
 * The hub helpers read the alliance from the driver station on every call.
 */
package frc.robot;

import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.math.geometry.Rectangle2d;
import edu.wpi.first.math.geometry.Translation2d;
import edu.wpi.first.wpilibj.DriverStation;

import java.util.Optional;
import java.util.function.Supplier;

public class util {
    /**
     * Integer version. The division truncates, so map(1, 0, 3, 0, 10) gives 3, and inmin equal to
     * inmax throws ArithmeticException.
     */
    public static long map(long x, long inmin, long inmax, long outmin, long outmax)
    {
        return ((x - inmin) * (outmax - outmin) / (inmax - inmin)) + outmin;
    }

    /**
     * Linear rescale; map(5, 0, 10, 0, 100) gives 50, and inputs outside the input range are
     * extrapolated.
     */
    public static double map(double x, double inmin, double inmax, double outmin, double outmax)
    {
        return ((x - inmin) * (outmax - outmin) / (inmax - inmin)) + outmin;
    }

    /**
     * Grows every rectangle by expansion on all four sides around the same center and rotation. A
     * 1.0 m side with expansion 0.2 becomes 1.4 m.
     */
    public static Rectangle2d[] offsetRectangle2dArray(Rectangle2d[] rectangles, double expansion)
    {
        Rectangle2d[] expanded = new Rectangle2d[rectangles.length];
        for (int i = 0; i < rectangles.length; i++)
        {
            Rectangle2d rect = rectangles[i];
            Pose2d center = rect.getCenter();
            double newYWidth = rect.getYWidth() + 2 * expansion;
            double newXWidth = rect.getXWidth() + 2 * expansion;

            expanded[i] = new Rectangle2d(
                center,
                newXWidth,
                newYWidth
            );
        }
    
        return expanded;
    }
    
    public static boolean pointInsideRectangle2dArray(Rectangle2d[] rectangles, Translation2d point)
    {
        // A null array or point counts as outside. Null entries are skipped, and the search ends
        // at the first rectangle that contains the point.
        if (rectangles == null || point == null) return false;
    
        for (Rectangle2d rect : rectangles)
        {
            if (rect != null && rect.contains(point))
            {
                return true;
            }
        }
        return false;
    }

    public static Translation2d getAllianceHub(){
        Translation2d bluHub2d = Constants.FieldMiscellaneous.gBLUALLIANCEHUB.toTranslation2d();
        Translation2d redHub2d = Constants.FieldMiscellaneous.gREDALLIANCEHUB.toTranslation2d();
        Optional<DriverStation.Alliance> ally = DriverStation.getAlliance();

        if (ally.isPresent()) {
            if (ally.get() == DriverStation.Alliance.Red) {
                return redHub2d;
            }
            if (ally.get() == DriverStation.Alliance.Blue) {
                return bluHub2d;
            }
        }
        // With no alliance reported, the origin is returned, so callers aim at field point (0, 0).
        return new Translation2d();
    }

    public static Translation2d getRobotToHubNormalized(Supplier<Pose2d> poseSupplier)
    {
        Translation2d hub = getAllianceHub();
        Translation2d robot = poseSupplier.get().getTranslation();
        Translation2d robotToHub = hub.minus(robot);
    
        double maxMagnitude = Math.max(
            Math.abs(robotToHub.getX()),
            Math.abs(robotToHub.getY())
        );
        // Divides by the larger absolute component, so neither component exceeds 1 and the
        // direction is kept: (4, -2) becomes (1, -0.5). Offsets with both components within 1 are
        // returned unchanged.
        if (maxMagnitude > 1.0)
        {
            return robotToHub.div(maxMagnitude);
        }

        else
        {
            return robotToHub;
        }
    }

}
