package d.b;

/**
 * Stand-in for the download library's shrunk download status.
 */
public enum i 
{
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
