package cameracore;

/** An object that identifies something by its value. */
public interface Identifier {
}
