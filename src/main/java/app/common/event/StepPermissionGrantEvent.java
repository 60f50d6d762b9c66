package app.common.event;

/**
 * Posted once ACTIVITY_RECOGNITION is granted; StepService then starts listening to the sensors.
 */
public final class StepPermissionGrantEvent {
}
