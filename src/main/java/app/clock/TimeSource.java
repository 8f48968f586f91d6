/*
 * Declares a single method that reports the current time as a long.
 */
package app.clock;

public interface TimeSource {
    long now();
}
