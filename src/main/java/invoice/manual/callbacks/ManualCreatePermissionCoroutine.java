/*
 * Suspend body run when the camera row of the image-source sheet is chosen. It clears the
 * pending-permission flag, then either launches CameraCaptureCoroutine or requests permissions.
 * create builds a fresh copy bound to a new continuation. combine passes scope and continuation
 * into that copy and runs invokeSuspend once with Unit.
 */
package invoice.manual.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.functions.BiFunction;
import kotlin.coroutines.Continuation;
import helpers.ActivityHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.CoroutineContexts;

public final class ManualCreatePermissionCoroutine extends SuspendLambda implements BiFunction {
    public final ManualCreateActivity activity;

    public ManualCreatePermissionCoroutine(ManualCreateActivity manualCreateActivity, Continuation continuation) {
        // 2 is the lambda's arity: it takes a scope and a continuation.
        super(2, continuation);
        this.activity = manualCreateActivity;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ManualCreatePermissionCoroutine(this.activity, continuation);
    }

    @Override // app.functions.BiFunction
    public final Object combine(Object scope, Object continuation) {
        return ((ManualCreatePermissionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any activity state is changed.
        ResultKt.throwOnFailure(result);
        this.activity.hasPendingPermission = false;
        List<String> list = this.activity.requiredPermissions;
        // When every permission is granted, capture starts at once. Otherwise the full list is
        // requested through permissionLauncher.
        if (ActivityHelpers.hasPermissions(this.activity, list)) {
            CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, new CameraCaptureCoroutine(this.activity), 3);
        } else {
            Object[] array = list.toArray(new String[0]);
            this.activity.permissionLauncher.launch(array);
        }
        return Unit.INSTANCE;
    }
}
