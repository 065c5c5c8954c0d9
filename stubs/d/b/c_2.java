package d.b;

/**
 * Stand-in for one of the download library's shrunk listeners, which the app leaves empty.
 */
public interface c_2 
{
}
