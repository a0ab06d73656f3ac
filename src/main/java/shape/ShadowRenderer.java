package shape;

import java.util.BitSet;

/** Shadow state of a shape: per corner (bits 0-3) and edge (bits 4-7) operations. */
public final class ShadowRenderer {
    public final BitSet incompatibleShadowOps = new BitSet(8);
    public final ShadowOperation[] cornerShadowOperations = new ShadowOperation[4];
    public final ShadowOperation[] edgeShadowOperations = new ShadowOperation[4];
}
