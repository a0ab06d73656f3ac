/*
 * Keeps ReportCreateWorker.doWork's working values in public fields while that call is suspended.
 * On resume, invokeSuspend stores the value, sets the top bit of resultState and calls
 * owner.doWork with this object.
 */
package app.backup;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import receipts.scanner.receiptscanner.service.ReportCreateWorker;

/**
 * Holds ReportCreateWorker.doWork's state between suspensions. Only owner is set by the
 * constructor.
 */
public final class ReportCreateContinuation extends ContinuationImpl {
  public ArrayList items;
  public Serializable attachments;
  public long[] amounts;
  /**
   * All three counters start at 0, since the constructor sets none of them.
   */
  public int itemCount, itemIndex, resultState;
  public ReportCreateWorker worker;
  /**
   * invokeSuspend resumes through owner, while the mutable worker field above is left unset.
   */
  public final ReportCreateWorker owner;
  public Object value;

  public ReportCreateContinuation (ReportCreateWorker worker,
      Continuation continuation) {
    super(continuation);
    this.owner = worker;
  }

  @Override
  public final Object invokeSuspend (Object result) {
    this.value = result;
    this.resultState |= Integer.MIN_VALUE;
    return owner.doWork(this);
  }
}
