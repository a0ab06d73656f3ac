package com.bumptech.glide;

/** A Glide Priority. */
public final class j_2 {
    public final Priority priority;

    public j_2(Priority priority) {
        this.priority = priority;
    }
}
