package app.flow;

/**
 * Declares no members.
 */
public abstract class SequencesBase {
}
