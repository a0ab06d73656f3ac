/*
 * Runs one of many unrelated deferred tasks, chosen by the integer kind fixed at construction.
 * run() switches on kind, casts first and second to the types that case expects, and performs that
 * task. The tasks include camera stream-state handling, preview surface requests, table
 * invalidation notices, chaining of androidx.work futures, hand-off of javax.inject providers,
 * thread setup, transport uploads, interstitial ad display and binding the back camera. All three
 * fields are final, so an instance always repeats the same case. Any Throwable a case raises,
 * checked or not, reaches the caller unchanged through sneakyThrow.
 */
package androidx.camera.core.impl;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ScrollView;

import androidx.profileinstaller.ProfileInstallerInitializer;
import workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import receipts.scanner.receiptscanner.MainApp;
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

/**
 * Runnable whose behaviour is picked by kind. Each case casts first and second to its own types,
 * so a kind value must be constructed with matching arguments. A kind without its own case runs
 * the default branch.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the switch case. Values 1, 7, 9 and 21, and any value below 0 or above 28, reach the
     * default branch, which needs first to be a Future and second a CameraActivity.
     */
    public final int kind;
    /**
     * Its required type depends entirely on kind; a mismatch is only detected as a
     * ClassCastException when run() casts it.
     */
    public final Object first;
    /**
     * Second argument for the chosen case, cast just like first; kinds 2 and 3 never read it.
     */
    public final Object second;

    /**
     * Stores the values without checks, so the same instance can be built on one thread and run
     * later on another executor or handler.
     */
    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Wraps every case so exceptions from the tasks pass through sneakyThrow. These include
        // checked ones such as those from Future.get or Callable.call.
        try {
            switch (kind) {
                // Updates the observer from a camera state change. Closing-type states report IDLE
                // and stop any started flow; OPENING, OPEN or PENDING_OPEN start one flow if none
                // is running. Any other state passes the first test but matches neither list in
                // the second, so it changes nothing.
                case 0: {
                    camerastate.LiveDataObserverAdapter observerHolder = (camerastate.LiveDataObserverAdapter) this.first;
                    LiveDataObservable.Result stateUpdate = (LiveDataObservable.Result) this.second;
                    // Updates are ignored unless observerHolder.active is set.
                    if (observerHolder.active.get()) {
                        // getClass() on a null reference throws NullPointerException, so a null
                        // update fails here before its value is read.
                        stateUpdate.getClass();
                        camerastate.StreamStateObserver observer = observerHolder.observer;
                        observer.getClass();
                        CameraInternal.State state = (CameraInternal.State) stateUpdate.getValue();
                        if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED) {
                            // The flowStarted test stops a second open-type update, for example
                            // OPENING followed by OPEN, from starting a second flow.
                            if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN || state == CameraInternal.State.PENDING_OPEN) && !observer.flowStarted) {
                                CameraInfoInternal cameraInfo = observer.cameraInfo;
                                observer.updateStreamState(androidx.camera.view.PreviewView.StreamState.IDLE);
                                // The same list goes to both the first CompleterTask and the final
                                // StreamFlowCallback, so both see what the flow gathers.
                                ArrayList callbackList = new ArrayList<>();
                                androidx.camera.core.impl.utils.futures.FutureChain chain = androidx.camera.core.impl.utils.futures.FutureChain.from(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new tasks.CompleterTask(observer, cameraInfo, callbackList, 1)));
                                components.StreamFlowStep firstStep = new components.StreamFlowStep(3, observer);
                                java.util.concurrent.Executor firstExecutor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
                                chain.getClass();
                                // directExecutor runs firstStep on whatever thread completes the
                                // chain's first future, with no thread hop.
                                com.google.common.util.concurrent.ListenableFuture firstFuture = androidx.camera.core.impl.utils.futures.Futures.transformAsync(chain, firstStep, firstExecutor);
                                components.StreamFlowStep secondStep = new components.StreamFlowStep(16, observer);
                                java.util.concurrent.Executor secondExecutor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
                                // transform applies secondStep synchronously to the result of the
                                // async step; a failure in either step fails flowFuture.
                                com.google.common.util.concurrent.ListenableFuture flowFuture = androidx.camera.core.impl.utils.futures.Futures.transform(firstFuture, secondStep, secondExecutor);
                                observer.flowFuture = flowFuture;
                                androidx.camera.core.impl.utils.futures.Futures.addCallback(flowFuture, new callbacks.StreamFlowCallback(observer, callbackList, cameraInfo, 10), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
                                // Set only after the chain and its callback are attached; a later
                                // closing-type state resets it so a new flow can start.
                                observer.flowStarted = true;
                            }
                        } else {
                            observer.updateStreamState(androidx.camera.view.PreviewView.StreamState.IDLE);
                            // Closing-type states always report IDLE, but clearFlows runs only if
                            // a flow was started.
                            if (observer.flowStarted) {
                                // Cleared before clearFlows so that the next open-type state is
                                // free to start a new flow.
                                observer.flowStarted = false;
                                observer.clearFlows();
                            }
                        }
                    }
                    return;
                }
                // Kinds 2 and 3 do no other work: each throws a ClassCastException naming the
                // runtime class of first, which the outer catch rethrows as-is.
                case 2:
                    throw new ClassCastException(this.first.getClass().getName());
                case 3:
                    throw new ClassCastException(this.first.getClass().getName());
                case 4: {
                    // Forwards the request to the surface provider held by the bridge's owner, on
                    // whatever thread runs this task.
                    cameraview.SurfaceProviderBridge bridge = (cameraview.SurfaceProviderBridge) this.first;
                    cameracore.SurfaceRequestHandle request = (cameracore.SurfaceRequestHandle) this.second;
                    bridge.owner.surfaceProvider.onSurfaceRequested(request);
                    return;
                }
                case 5: {
                    // Replaces the SurfaceView path's pending request. The previous one is
                    // cancelled, and the new request and its resolution are recorded before
                    // completion is tried.
                    cameraview.SurfaceViewRenderer renderer = (cameraview.SurfaceViewRenderer) this.first;
                    cameracore.SurfaceRequestHandle request = (cameracore.SurfaceRequestHandle) this.second;
                    cameraview.SurfaceRequestCallback callback = renderer.surfaceCallback;
                    callback.cancelPreviousRequest();
                    callback.surfaceRequest = request;
                    Size size = request.resolution;
                    callback.targetSize = size;
                    callback.surfaceProvided = false;
                    // If the current surface cannot complete the request, the holder is pinned to
                    // the requested size, for example 1920 by 1080. A surface of that size is then
                    // created and can complete the request later.
                    if (!callback.tryToComplete()) {
                        androidx.camera.core.Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        callback.renderer.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                    return;
                }
                case 6: {
                    // Drops the renderer's stored request only if it is the very object passed in,
                    // so a newer request stored meanwhile is kept. The pending frame completer is
                    // completed and cleared either way.
                    cameraview.TextureViewRenderer renderer = (cameraview.TextureViewRenderer) this.first;
                    cameracore.SurfaceRequestHandle request = (cameracore.SurfaceRequestHandle) this.second;
                    cameracore.SurfaceRequestHandle currentRequest = renderer.surfaceRequest;
                    if (currentRequest != null && currentRequest == request) {
                        renderer.surfaceRequest = null;
                        renderer.pendingRelease = null;
                    }
                    tasks.CompleterTask frameCompleter = renderer.frameCompleter;
                    if (frameCompleter != null) {
                        frameCompleter.complete();
                        renderer.frameCompleter = null;
                    }
                    return;
                }
                // Delivers the loaded typeface to the font callback, which is cast from first.
                case 8:
                    ((androidx.core.content.res.ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                    return;
                case 10: {
                    // Logs a fragment strict-mode violation under the fragment name, then throws
                    // the violation so the running thread fails with it.
                    String fragmentName = (String) this.first;
                    strictmode.PolicyViolation violation = (strictmode.PolicyViolation) this.second;
                    strictmode.Policy policy = strictmode.StrictModeHolder.defaultPolicy;
                    Intrinsics.checkNotNullParameter(violation, "$violation");
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                    // The violation is a Throwable and passes unchanged through the outer catch
                    // and sneakyThrow.
                    throw violation;
                }
                case 11: {
                    // Posts a delayed profile task to the main looper for the given context.
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                    Context context = (Context) this.second;
                    initializer.getClass();
                    // From API 28 an async handler is used, whose messages are not held back by
                    // sync barriers; older versions use a plain main-looper handler.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // Posted after a fixed delay plus a random jitter.
                    int jitter = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new profiles.ProfileTask(context, 0), jitter + 5000);
                    return;
                }
                case 12: {
                    // Tells every non-remote observer which tables changed, passing a copy of the
                    // names so later changes to the caller's array don't reach them.
                    database.InvalidationClient client = (database.InvalidationClient) this.first;
                    String[] tables = (String[]) this.second;
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    Intrinsics.checkNotNullParameter(tables, "$tables");
                    database.TableInvalidationTracker tracker = client.tracker;
                    String[] tableNames = Arrays.copyOf(tables, tables.length);
                    tracker.getClass();
                    Intrinsics.checkNotNullParameter(tableNames, "tables");
                    // The whole walk holds the observer map's monitor. The method returns from
                    // inside the loop when the entries run out, so nothing after the loop runs.
                    synchronized (tracker.observerMap) {
                        Iterator iterator = tracker.observerMap.iterator();
                        while (true) {
                            maps.MapIterator entries = (maps.MapIterator) iterator;
                            if (!entries.hasNext()) {
                                return;
                            }
                            Map.Entry entry = (Map.Entry) entries.next();
                            Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                            database.TableObserver observer = (database.TableObserver) entry.getKey();
                            database.ObserverEntry wrapper = (database.ObserverEntry) entry.getValue();
                            if (!observer.isRemote()) {
                                wrapper.notifyByTableNames(tableNames);
                            }
                        }
                    }
                }
                case 13: {
                    Runnable command = (Runnable) this.first;
                    // Runs the queued command, then always schedules the next one, even if the
                    // command throws. A failing command therefore doesn't stall the serial queue;
                    // its exception still propagates.
                    androidx.room.TransactionExecutor runner = (androidx.room.TransactionExecutor) this.second;
                    Intrinsics.checkNotNullParameter(command, "$command");
                    Intrinsics.checkNotNullParameter(runner, "this$0");
                    try {
                        command.run();
                    } finally {
                        runner.scheduleNext();
                    }
                    return;
                }
                case 14: {
                    // Passes cancellation on: if the runner's result future is already cancelled,
                    // the given future is cancelled with interruption; otherwise nothing happens.
                    workrunner.WorkRunner workRunner = (workrunner.WorkRunner) this.first;
                    Future future = (com.google.common.util.concurrent.ListenableFuture) this.second;
                    if (workRunner.resultFuture.value instanceof settable.CancelledState) {
                        future.cancel(true);
                    }
                    return;
                }
                case 15: {
                    // Gives each controller the tracker's current state: the value is stored on
                    // the controller first, then passed with its callback to updateCallback.
                    List listeners = (List) this.first;
                    trackers.StateTracker tracker = (trackers.StateTracker) this.second;
                    Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    for (controllers.StateController controller : (List<controllers.StateController>) listeners) {
                        Object value = controller.currentValue = tracker.currentState;
                        controller.updateCallback(controller.callback, value);
                    }
                    return;
                }
                case 16: {
                    // Unless the runnable's future is already cancelled, result follows the
                    // worker's foreground-info future; otherwise result is cancelled too.
                    workutil.ForegroundRunnable foregroundRunnable = (workutil.ForegroundRunnable) this.first;
                    settable.SettableResult result = (settable.SettableResult) this.second;
                    if (!(foregroundRunnable.future.value instanceof settable.CancelledState)) {
                        result.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                    } else {
                        result.cancel(true);
                    }
                    return;
                }
                case 17: {
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                    com.google.common.util.concurrent.ListenableFuture innerFuture = (com.google.common.util.concurrent.ListenableFuture) this.second;
                    Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                    Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                    // Under the lock, unmet constraints complete the future with a retry result instead of
                    // the inner future.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            settable.SettableResult future = constraintTrackingWorker.future;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            // Result.retry() tells WorkManager to run the work again later instead
                            // of using the inner result.
                            future.set(androidx.work.ListenableWorker.Result.retry());
                        } else {
                            constraintTrackingWorker.future.setFuture(innerFuture);
                        }
                    }
                    return;
                }
                case 18: {
                    // Marks the job finished with wantsReschedule false, so JobScheduler does not
                    // reschedule it.
                    JobService jobService = (JobInfoSchedulerService) this.first;
                    JobParameters jobParameters = (JobParameters) this.second;
                    jobService.jobFinished(jobParameters, false);
                    return;
                }
                case 19: {
                    // Gives the optional provider its real provider exactly once. A second call
                    // throws, because delegate is no longer the empty provider.
                    components.OptionalProvider optionalProvider = (components.OptionalProvider) this.first;
                    javax.inject.Provider provider = (javax.inject.Provider) this.second;
                    if (optionalProvider.delegate != components.OptionalProvider.emptyProvider) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    inject.DeferredHandler handler;
                    // The handler swap and the delegate assignment happen together under the
                    // monitor, so callers never see one without the other.
                    synchronized (optionalProvider) {
                        handler = optionalProvider.handler;
                        optionalProvider.handler = null;
                        optionalProvider.delegate = provider;
                    }
                    // Called after the monitor is released, so the handler runs without holding
                    // optionalProvider's lock.
                    handler.handle(provider);
                    return;
                }
                case 20: {
                    // While values is still null, the provider waits in pendingProviders. Once
                    // values exists, the provider is resolved with get() under the lock and its
                    // result is added instead.
                    components.LazySet lazySet = (components.LazySet) this.first;
                    javax.inject.Provider provider = (javax.inject.Provider) this.second;
                    Object element = provider;
                    synchronized (lazySet) {
                        Set target;
                        if (lazySet.values == null) {
                            target = lazySet.pendingProviders;
                        } else {
                            target = lazySet.values;
                            element = provider.get();
                        }
                        target.add(element);
                    }
                    return;
                }
                case 22: {
                    // Prepares the calling thread, setting the factory's priority and, if given,
                    // its StrictMode thread policy, before running the wrapped runnable on it.
                    threads.PriorityThreadFactory threadFactory = (threads.PriorityThreadFactory) this.first;
                    Runnable runnable = (Runnable) this.second;
                    android.os.Process.setThreadPriority(threadFactory.priority);
                    StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                }
                case 23: {
                    // Completes the task's future with the callable's result, or with the
                    // exception if call() throws; the exception is not rethrown.
                    Callable callable = (Callable) this.first;
                    scheduling.CallableTask task = (scheduling.CallableTask) this.second;
                    try {
                        Object result = callable.call();
                        concurrentfutures.AbstractSettable future = (threads.DelegatingFuture) task.future;
                        future.set(result);
                    } catch (Exception e) {
                        concurrentfutures.AbstractSettable future = (threads.DelegatingFuture) task.future;
                        future.setException(e);
                    }
                    return;
                }
                case 24: {
                    // Asks the runtime's uploader to upload the transport context at HIGHEST
                    // priority, then counts down the latch.
                    sender.UrgentSender urgentSender = (sender.UrgentSender) this.first;
                    CountDownLatch countDownLatch = (CountDownLatch) this.second;
                    urgentSender.getClass();
                    try {
                        transport.EventTransport eventTransport = urgentSender.transport;
                        eventpriority.DeliveryPriority priority = eventpriority.DeliveryPriority.HIGHEST;
                        if (eventTransport instanceof transport.EventTransport) {
                            transport.PrioritizedContext prioritizedContext = eventTransport.transportContext.withPriority(priority);
                            transport.RuntimeHolder.getInstance().uploader.upload(prioritizedContext, 1);
                        } else {
                            String tag = util.LogTags.tag("ForcedSender");
                            // Level 5 is Log.WARN, matching the Log.w call below.
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", eventTransport));
                            }
                        }
                    } catch (SQLException e) {
                    }
                    // Reached after an upload, a logged type mismatch or a swallowed SQLException,
                    // so the waiting thread is released in each of those cases.
                    countDownLatch.countDown();
                    return;
                }
                case 25: {
                    // Releases the wake lock held for an intent started by a wakeful broadcast;
                    // the service itself is only null-checked.
                    com.google.android.gms.measurement.AppMeasurementService receiver = (com.google.android.gms.measurement.AppMeasurementService) this.first;
                    Intent intent = (Intent) this.second;
                    receiver.getClass();
                    androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent(intent);
                    return;
                }
                case 26: {
                    // Completes the task with the value from load(), or with the exception if
                    // load() throws.
                    loaders.ValueLoader loader = (loaders.ValueLoader) this.first;
                    com.google.android.gms.tasks.TaskCompletionSource taskCompletion = (com.google.android.gms.tasks.TaskCompletionSource) this.second;
                    loader.getClass();
                    try {
                        taskCompletion.setResult(loader.load());
                    } catch (Exception e) {
                        taskCompletion.setException(e);
                    }
                    return;
                }
                case 27: {
                    // Scrolls smoothly to the child's top offset with x held at 0. A child whose
                    // top is 640 px scrolls the view to y 640.
                    ScrollView scrollView = (ScrollView) this.first;
                    View view = (View) this.second;
                    Intrinsics.checkNotNullParameter(scrollView, "$this_scrollToChild");
                    Intrinsics.checkNotNullParameter(view, "$child");
                    scrollView.smoothScrollTo(0, view.getTop());
                    return;
                }
                case 28: {
                    // Dismisses the app's shared dialog if it is showing and the activity is not
                    // destroyed, then shows the loaded interstitial ad for the activity.
                    Activity activity = (Activity) this.first;
                    FullScreenContentCallback callback = (FullScreenContentCallback) this.second;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    if (!activity.isDestroyed()) {
                        Dialog dialog = MainApp.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            androidx.appcompat.app.AlertDialog shownDialog = MainApp.dialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                        }
                    }
                    app.ads.AdEventForwarder adEventForwarder = new app.ads.AdEventForwarder(callback, activity, 1);
                    com.google.android.gms.ads.AdError productPrice;
                    if (common.CollectionUtils.skipAds) {
                        // With ads skipped, a code-0 AdError with empty messages is built and
                        // reported as a show failure.
                        productPrice = new com.google.android.gms.ads.AdError(0, "", "");
                    } else {
                        com.google.android.gms.ads.interstitial.InterstitialAd ad = config.AdConfig.loadedAd;
                        if (ad != null) {
                            // The loaded ad's full-screen callbacks go to a second forwarder that
                            // wraps the first.
                            ad.setFullScreenContentCallback(new app.ads.AdEventForwarder(adEventForwarder, activity, 0));
                        }
                        com.google.android.gms.ads.interstitial.InterstitialAd currentAd = config.AdConfig.loadedAd;
                        if (currentAd != null) {
                            // Returns as soon as the ad is shown; the failure report below runs
                            // only when ads are skipped or no ad is loaded.
                            currentAd.show(activity);
                            return;
                        }
                        productPrice = new com.google.android.gms.ads.AdError(0, "", "");
                    }
                    adEventForwarder.onAdFailedToShowFullScreenContent(productPrice);
                    return;
                }
                default: {
                    // Binds the back camera once the camera provider is ready. Preview and
                    // captureUseCase are attached to the activity's lifecycle, and touch, capture,
                    // torch-state and flash handlers are wired to the bound camera.
                    Future cameraProviderFuture = (Future) this.first;
                    CameraActivity cameraActivity = (CameraActivity) this.second;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                    // Blocks the running thread until the provider future completes.
                    // ExecutionException or InterruptedException then propagate through
                    // sneakyThrow.
                    Object provider = cameraProviderFuture.get();
                    Intrinsics.checkNotNullExpressionValue(provider, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) provider;
                    androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();
                    preview.setSurfaceProvider(((receipts.scanner.receiptscanner.databinding.ActivityCameraBinding) cameraActivity.getBinding()).cameraPreview.getSurfaceProvider());
                    androidx.camera.core.CameraSelector lensSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(lensSelector, "DEFAULT_BACK_CAMERA");
                    // Unbinding first removes use cases bound earlier, so a repeated run doesn't
                    // leave old ones attached before binding again.
                    cameraProvider.unbindAll();
                    androidx.camera.core.Camera boundCamera = cameraProvider.bindToLifecycle(cameraActivity, lensSelector, preview, cameraActivity.captureUseCase);
                    ((receipts.scanner.receiptscanner.databinding.ActivityCameraBinding) cameraActivity.getBinding()).cameraPreview.setOnTouchListener(new app.items.TouchListener(1, cameraActivity, boundCamera));
                    ((receipts.scanner.receiptscanner.databinding.ActivityCameraBinding) cameraActivity.getBinding()).btnCapture.setOnClickListener(new app.camera2.ClickHandler(cameraActivity, 3));
                    androidx.camera.core.CameraControl cameraControl = boundCamera.getCameraControl();
                    Intrinsics.checkNotNullExpressionValue(cameraControl, "camera.cameraControl");
                    // Observed with the activity as LifecycleOwner, so torch updates stop when the
                    // activity is destroyed.
                    androidx.lifecycle.LiveData torchState = boundCamera.getCameraInfo().getTorchState();
                    workers.TorchStateObserver torchObserver = new workers.TorchStateObserver(3, cameraActivity);
                    torchState.observe(cameraActivity, new app.camera2.ObserverWrapper(torchObserver, 0));
                    View flashButton = ((receipts.scanner.receiptscanner.databinding.ActivityCameraBinding) cameraActivity.getBinding()).btnFlash;
                    Intrinsics.checkNotNullExpressionValue(flashButton, "binding.btnFlash");
                    app.camera2.FlashToggle flashToggle = new app.camera2.FlashToggle(boundCamera, cameraControl, cameraActivity, 1);
                    flashButton.setOnClickListener(new imagestorage.ClickListenerAdapter(flashToggle));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the tasks without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased, so the cast performs no
        // check. The original throwable is thrown as-is and no value is ever returned.
        throw (T) thrown;
    }
}
