package com.bumptech.glide.manager;

/** Glide's RequestManagerTreeNode under its shrunk name. */
public interface o_2 extends RequestManagerTreeNode {
}
