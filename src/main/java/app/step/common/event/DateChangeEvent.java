package app.step.common.event;

/**
 * Tells the home tab that the date changed, so it redraws today's steps.
 */
public final class DateChangeEvent {
}
