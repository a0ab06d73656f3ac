/*
 * Coroutine body that makes sure a file exists in a directory and returns it. combine builds a
 * fresh copy through create with the given continuation and then runs invoke. invoke creates any
 * missing directories, then the empty file if it is absent, and returns the File. Any exception,
 * including a checked IOException from createNewFile, passes out unchanged through sneakyThrow.
 */
package app.result;

import kotlinx.coroutines.CoroutineScope;
import app.functions.BiFunction;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import java.io.File;

public final class CreateFileAction extends SuspendLambda implements BiFunction {
    public final File dir;
    public final String fileName;

    @Override
    public final Object combine(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        CreateFileAction createFileAction = (CreateFileAction) create(coroutineScope, continuation);
        return createFileAction.invoke(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object result) {
        try {
            // If the resumed value is a failure, its exception is rethrown before any disk work is
            // done.
            ResultKt.throwOnFailure(result);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // An existing file is returned untouched, so its contents are kept.
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CreateFileAction(File dir, String fileName, Continuation continuation) {
        super(2, continuation);
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateFileAction(dir, fileName, continuation);
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
