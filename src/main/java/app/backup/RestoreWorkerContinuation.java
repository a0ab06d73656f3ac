/*
 * On resume, invokeSuspend saves the value in result, sets bit 31 of resultState without touching
 * its lower bits, and passes this object back into RestoreWorker.doWork so that call can continue.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import receipts.scanner.receiptscanner.service.RestoreWorker;

public final class RestoreWorkerContinuation extends ContinuationImpl {
  public Object result;
  public int resultState;
  public final RestoreWorker worker;

  public RestoreWorkerContinuation (RestoreWorker worker, Continuation continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend (Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return worker.doWork(this);
  }
}
