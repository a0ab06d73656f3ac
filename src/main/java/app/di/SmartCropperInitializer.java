package app.di;

import androidx.appcompat.widget.a0_2;

import com.blongho.country_data.World;

import java.io.IOException;

import me.pqpo.smartcropperlib.SmartCropper;

import concurrency.LaunchScope;
import coroutinebase.SuspendingBlock;
import functions.BinaryFunction;
import outcome.UnitValue;
import support.Helpers;
import suspendstate.SuspendState;
import suspension.ResumeHandle;

import receipts.scanner.receiptscanner.MainApp;

/**
 * Initialize the local resources when the app is created.
 */
public final class SmartCropperInitializer extends SuspendingBlock implements BinaryFunction {
    public final MainApp app;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh block for the given completion and runs its body directly. The body never
        // suspends, so the result is always UnitValue.INSTANCE.
        SmartCropperInitializer block = (SmartCropperInitializer) create((LaunchScope) scope, (ResumeHandle) completion);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any initialization runs.
        Helpers.throwOnFailure(value);
        MainApp application = app;
        World.init(application);
        a0_2 previousCropper = SmartCropper.a;
        // On IOException the static field keeps its previous value. The failure is only printed,
        // and the block still returns normally.
        try {
            SmartCropper.a = new a0_2(application);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return UnitValue.INSTANCE;
    }

    public SmartCropperInitializer(MainApp app, ResumeHandle completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.app = app;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new SmartCropperInitializer(app, completion);
    }
}
