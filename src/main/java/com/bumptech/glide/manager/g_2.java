package com.bumptech.glide.manager;

/** Glide's Lifecycle under its shrunk name. */
public interface g_2 extends Lifecycle {
}
