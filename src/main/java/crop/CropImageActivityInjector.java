package crop;

/** Hilt injector of CropImageActivity; ActivityComponentImpl implements it. */
public interface CropImageActivityInjector {
}
