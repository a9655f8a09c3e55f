package edu.wpi.first.wpilibj;

/**
 * Stand-in for WPILib's TimedRobot: a robot whose loop runs every 20 ms.
 */
public class TimedRobot extends RobotBase {
    /**
     * Called every loop.
     */
    public void robotPeriodic()
    {
    }

    /**
     * Calls robotPeriodic() every 20 ms until the thread is interrupted or the process stopped.
     */
    @Override
    public void startCompetition()
    {
        try
        {
            while (true)
            {
                robotPeriodic();
                // Run time adds to each 20 ms; WPILib's period stays fixed.
                Thread.sleep(20);
            }
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
