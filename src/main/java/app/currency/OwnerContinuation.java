package app.currency;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public CurrencyListCollector collector;
    public Object result;
    public int label;
    public final CurrencyListCollector owner;

    public OwnerContinuation(CurrencyListCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit in label marks this as a resumed call. The result field is set
        // first.
        this.label |= Integer.MIN_VALUE;
        return owner.updateCurrencies(null, this);
    }
}
