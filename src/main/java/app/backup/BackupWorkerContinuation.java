/*
 * On resume, it saves the value and re-enters BackupWorker.prepareMergeBackup with this same
 * object.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import receipts.scanner.receiptscanner.service.BackupWorker;

/**
 * Continuation state for BackupWorker's suspending call.
 */
public final class BackupWorkerContinuation extends ContinuationImpl {
  public int resultState;
  public Object result;
  public final BackupWorker worker;

  public BackupWorkerContinuation (BackupWorker worker, Continuation continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend (Object result) {
    this.result = result;
    // Integer.MIN_VALUE has only bit 31 set, so OR-ing changes just the sign bit; for example, 2
    // becomes -2147483646.
    this.resultState |= Integer.MIN_VALUE;
    return worker.prepareMergeBackup(this);
  }
}
