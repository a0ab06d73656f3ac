/*
 * Carries the state of BackupBaseWorker.getBackupFolder across a suspension. On resume,
 * invokeSuspend stores the value, sets the top bit of resultState and calls getBackupFolder again
 * with this same object.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import receipts.scanner.receiptscanner.service.BackupBaseWorker;

public final class BackupBaseWorkerContinuation extends ContinuationImpl {
  public int resultState;
  public Object result;
  public final BackupBaseWorker worker;

  public BackupBaseWorkerContinuation (BackupBaseWorker worker, Continuation continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend (Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return worker.getBackupFolder(this);
  }
}
