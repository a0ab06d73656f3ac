package com.bumptech.glide;

import androidx.camera.core.Logger;

/** CameraX's logger under its shrunk name: e(tag, message) is a debug message. */
public final class e_2 {
    public static void e(String tag, String message) {
        Logger.d(tag, message);
    }
}
