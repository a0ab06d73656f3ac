/*
 * Gives the Drive File for the folder named by the worker's backupFolderName, as a suspend lambda.
 * invoke binds a fresh copy through create and runs it at once. invokeSuspend first lists matching
 * folders and, only when the list is empty, sends a second request that creates one. It reads the
 * worker's drive client and folder name and keeps no state between runs.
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
 * Returns the worker's backup folder on Drive, creating it when it does not exist yet.
 */
public final class FindOrCreateFolderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BackupBaseWorker worker;

 public FindOrCreateFolderContinuation (BackupBaseWorker worker, Continuation continuation) {
    super(2, continuation);
    this.worker = worker;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> continuation) {
    return new FindOrCreateFolderContinuation(this.worker, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // The mimeType clause limits matches to folders, so a plain file bearing the folder's name is
    // ignored and a new folder is still created.
    try {
    // Quotes and backslashes in the name are escaped for the Drive query syntax
    List<File> files = worker.drive.files().list()
        .setQ("mimeType = 'application/vnd.google-apps.folder' AND name='"
            + String.valueOf(worker.backupFolderName).replace("\\", "\\\\").replace("'", "\\'") + "'")
        .execute()
        .getFiles();
    Intrinsics.checkNotNullExpressionValue(files, "driveClient.files().list…         .execute().files");
    // Among several same-named folders, the first listed is reused; a created folder comes back as
    // the File that Drive's create request returns.
    return files.isEmpty() ?
        worker.drive.files().create(
            new File()
                .setName(worker.backupFolderName)
                .setMimeType("application/vnd.google-apps.folder")
        )
        .execute() :
        files.get(0);
    } catch (java.io.IOException e) {
      // Both Drive requests can throw IOException, which leaves as UncheckedIOException.
      throw new java.io.UncheckedIOException(e);
    }
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((FindOrCreateFolderContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
