package app.currency;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public CurrencyListCollector L$0;
    public Object L$1;
    public int label;
    public final CurrencyListCollector owner;

    public OwnerContinuation(CurrencyListCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$1 = result;
        // Setting the sign bit in label marks this as a resumed call. The result is kept in L$1
        // first.
        this.label |= 0x80000000;
        return owner.updateCurrencies(null, this);
    }
}
