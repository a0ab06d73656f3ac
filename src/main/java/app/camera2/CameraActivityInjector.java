package app.camera2;

/** Hilt injector of CameraActivity; ActivityComponentImpl implements it. */
public interface CameraActivityInjector {
}
