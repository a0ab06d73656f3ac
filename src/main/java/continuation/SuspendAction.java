package continuation;

import coroutines.e_2;

public interface SuspendAction {

    /**
     * Gets an input value and the continuation to resume once the work completes.
     */
    Object run(Object input, e_2 continuation);
}
