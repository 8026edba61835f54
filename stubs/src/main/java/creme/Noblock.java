package creme;

/**
 * Stands in for a class of one vendor's JVM, which can't be had here. Events calls on() and off()
 * around its native waits only when it runs on that JVM; elsewhere nothing is needed, so both do
 * nothing.
 */
public class Noblock
{
	public static void on()
	{
	}

	public static void off()
	{
	}
}
