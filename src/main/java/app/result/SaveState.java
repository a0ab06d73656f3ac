package app.result;

/**
 * State of a running save or load: Loading, Ready (a progress value), Success (the result) or
 * Failure.
 */
public abstract class SaveState {
}
