package app.base;

/** Empty base of the flow helper facade. */
public abstract class CoroutineSuspendUtil {
}
