/*
 * Coroutine body that initialises country data with World.init and installs an ImageDetector on
 * SmartCropper for the given app. create makes a fresh block carrying the same app for each run,
 * and invoke calls invokeSuspend on that block.
 */
package app.di;

import com.blongho.country_data.World;

import java.io.IOException;

import me.pqpo.smartcropperlib.ImageDetector;
import me.pqpo.smartcropperlib.SmartCropper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import receipts.scanner.receiptscanner.MainApp;

/**
 * Initialize the local resources when the app is created.
 */
public final class SmartCropperInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainApp app;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh block for the given completion and runs its body directly. The body never
        // suspends, so the result is always Unit.INSTANCE.
        SmartCropperInitializer block = (SmartCropperInitializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value carries a failure, before any initialisation.
        ResultKt.throwOnFailure(value);
        MainApp application = app;
        World.init(application);
        // An IOException from building the detector is only printed; SmartCropper.a then keeps its
        // previous value and the method still returns Unit.
        try {
            SmartCropper.a = new ImageDetector(application);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SmartCropperInitializer(MainApp app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    /**
     * value is ignored; only the completion differs between copies.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmartCropperInitializer(app, completion);
    }
}
