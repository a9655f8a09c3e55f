/*
 * Exercises the static helpers of util: growing rectangles, point-in-rectangle checks with null
 * inputs, the hub position per alliance, the robot-to-hub direction and range mapping. The
 * alliance comes from DriverStationSim, whose station is static, so each test sets it before
 * reading.
 */
package frc.robot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.wpi.first.hal.AllianceStationID;
import edu.wpi.first.math.geometry.Pose2d;
import edu.wpi.first.math.geometry.Rectangle2d;
import edu.wpi.first.math.geometry.Rotation2d;
import edu.wpi.first.math.geometry.Translation2d;
import edu.wpi.first.math.util.Units;
import edu.wpi.first.wpilibj.simulation.DriverStationSim;

import org.junit.jupiter.api.Test;

class UtilTest {
    /**
     * Corners (1, 2) and (0, 0) give a 1 by 2 rectangle centered at (0.5, 1).
     */
    private static final Rectangle2d[] ZONES = {
        new Rectangle2d(new Translation2d(1, 2), new Translation2d(0, 0))
    };

    @Test
    void offsetRectangleGrowsEachSide()
    {
        Rectangle2d grown = util.offsetRectangle2dArray(ZONES, 0.2)[0];

        // An offset of 0.2 on each side adds 0.4 to both widths, taking 1 to 1.4 and 2 to 2.4, and
        // keeps the center.
        assertEquals(1.4, grown.getXWidth(), 1e-9);
        assertEquals(2.4, grown.getYWidth(), 1e-9);
        assertEquals(0.5, grown.getCenter().getTranslation().getX(), 1e-9);
        assertEquals(1.0, grown.getCenter().getTranslation().getY(), 1e-9);
    }

    @Test
    void pointInsideRectangleArray()
    {
        // (0.9, 1.9) lies within the half-widths 0.5 and 1 of the center; (1.1, 1.0) is 0.6 off in
        // x.
        assertTrue(util.pointInsideRectangle2dArray(ZONES, new Translation2d(0.9, 1.9)));
        assertFalse(util.pointInsideRectangle2dArray(ZONES, new Translation2d(1.1, 1.0)));
        // A null array, point or element must give false rather than throw.
        assertFalse(util.pointInsideRectangle2dArray(null, new Translation2d()));
        assertFalse(util.pointInsideRectangle2dArray(ZONES, null));
        assertFalse(util.pointInsideRectangle2dArray(new Rectangle2d[] {null}, new Translation2d()));
    }

    @Test
    void allianceHubFollowsTheDriverStation()
    {
        DriverStationSim.setAllianceStationId(AllianceStationID.Red2);
        assertEquals(Units.inchesToMeters(469.11), util.getAllianceHub().getX(), 1e-9);

        DriverStationSim.setAllianceStationId(AllianceStationID.Blue1);
        assertEquals(Units.inchesToMeters(182.11), util.getAllianceHub().getX(), 1e-9);
        assertEquals(Units.inchesToMeters(158.844), util.getAllianceHub().getY(), 1e-9);

        DriverStationSim.setAllianceStationId(AllianceStationID.Unknown);
        // With no alliance, the hub is expected at the origin.
        assertEquals(0, util.getAllianceHub().getX());
        assertEquals(0, util.getAllianceHub().getY());
    }

    @Test
    void robotToHubIsScaledToALargestComponentOfOne()
    {
        DriverStationSim.setAllianceStationId(AllianceStationID.Blue1);
        // From the origin, the vector (182.11, 158.844) inches is divided by its larger x, giving
        // x 1 and y about 0.872.
        Translation2d toHub = util.getRobotToHubNormalized(Pose2d::new);
        assertEquals(1, toHub.getX(), 1e-9);
        assertEquals(158.844 / 182.11, toHub.getY(), 1e-9);

        Translation2d near = new Translation2d(Units.inchesToMeters(182.11) - 0.3, Units.inchesToMeters(158.844) + 0.4);
        toHub = util.getRobotToHubNormalized(() -> new Pose2d(near, Rotation2d.kZero));
        // Hub minus robot is (0.3, -0.4); with no component above 1, it is expected back unscaled.
        assertEquals(0.3, toHub.getX(), 1e-9);
        assertEquals(-0.4, toHub.getY(), 1e-9);
    }

    @Test
    void mapTruncatesOnlyInItsLongForm()
    {
        // 5 is halfway from 0 to 10, so it maps to 1.5 of 3; the long form gives 1.
        assertEquals(1L, util.map(5L, 0L, 10L, 0L, 3L));
        assertEquals(1.5, util.map(5.0, 0.0, 10.0, 0.0, 3.0));
    }
}
