package app.common.event;

/**
 * Posted by StepService each time today's step count in StepPrefs changes.
 */
public final class StepChangedEvent {
}
