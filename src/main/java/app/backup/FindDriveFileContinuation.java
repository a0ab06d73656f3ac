/*
 * Runs as a two-argument suspend lambda. invoke uses create to bind a fresh copy to the given
 * completion, then runs invokeSuspend at once. invokeSuspend rethrows a failed resume value and
 * then blocks on one Drive files.list request filtered by exact name.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;
import com.google.api.services.drive.model.File;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import receipts.scanner.receiptscanner.service.BackupBaseWorker;

/**
 * Looks up a Drive file by name and returns the first match, or null if there is none.
 */

public final class FindDriveFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BackupBaseWorker worker;
  public final String fileName;

 public FindDriveFileContinuation (BackupBaseWorker worker, String fileName, Continuation continuation) {
    super(2, continuation);
    this.worker = worker;
    this.fileName = fileName;
  }

  @Override
  public final Continuation create (Object value, Continuation<?> continuation) {
    return new FindDriveFileContinuation(this.worker, this.fileName, continuation);
  }

  @Override
  public final Object invokeSuspend (Object result) {
    ResultKt.throwOnFailure(result);
    // Backslashes are doubled before quotes get their backslash, so the added escapes are not
    // doubled again; O'Brien becomes name='O\'Brien'.
    try {
    // Quotes and backslashes in the name are escaped for the Drive query syntax
    List<File> files = this.worker.drive.files().list()
        .setQ("name='" + String.valueOf(this.fileName).replace("\\", "\\\\").replace("'", "\\'") + "'")
        .execute()
        .getFiles();
    Intrinsics.checkNotNullExpressionValue(files, "driveClient.files().list…         .execute().files");
    // When several files share the name, only the first one Drive lists is returned.
    return files.isEmpty() ? null : files.get(0);
    } catch (java.io.IOException e) {
      // invokeSuspend declares no checked exceptions, so Drive I/O failures leave unchecked.
      throw new java.io.UncheckedIOException(e);
    }
  }

  @Override
  public final Object invoke (Object scope, Object completion) {
    return ((FindDriveFileContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
