package cameraview;

import androidx.camera.view.PreviewView;

/** Preview stream states used by the stream-state observer. */
public final class StreamState {
    public static final PreviewView.StreamState IDLE = PreviewView.StreamState.IDLE;
}
