package continuation;

import coroutines.e_2;

public interface SuspendBlock {

    /**
     * Gets the action to run and the continuation that resumes the caller.
     */
    Object run(SuspendAction action, e_2 continuation);
}
