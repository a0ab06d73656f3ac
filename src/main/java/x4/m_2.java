package x4;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide DownsampleStrategy under its shrunk name. */
public abstract class m_2 extends DownsampleStrategy {
}
