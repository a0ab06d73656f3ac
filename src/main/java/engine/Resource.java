package engine;

/** A cached Glide resource. */
public interface Resource extends com.bumptech.glide.load.engine.Resource<Object> {
}
