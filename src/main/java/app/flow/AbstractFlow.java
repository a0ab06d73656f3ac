package app.flow;

import app.base.CoroutineSuspendUtil;

/**
 * Declares no members; subclasses get everything from CoroutineSuspendUtil.
 */
public abstract class AbstractFlow extends CoroutineSuspendUtil {
}
