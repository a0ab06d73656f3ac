package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import futures.ProviderFuture;

/** ProcessCameraProvider under its shrunk names: b = getInstance, a = bindToLifecycle, c = unbindAll. */
public final class c_2 {
    public final ProcessCameraProvider provider;

    public c_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public static ProviderFuture b(Context context) {
        return new ProviderFuture(Futures.transform(ProcessCameraProvider.getInstance(context), c_2::new, MoreExecutors.directExecutor()));
    }

    public Camera a(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return provider.bindToLifecycle(owner, selector, useCases);
    }

    public void c() {
        provider.unbindAll();
    }
}
