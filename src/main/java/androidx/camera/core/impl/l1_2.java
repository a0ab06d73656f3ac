package androidx.camera.core.impl;

import java.util.ArrayList;

/**
 * Holds a list of SurfaceConfig items and builds index arrangements.
 */
public final class l1_2 {
    public final ArrayList surfaceConfigList = new ArrayList<>();

    // Adds to arrayList every arrangement of distinct indices below elementNumber, filling currentIdxs from depth on.
    public static void generateArrangements(ArrayList arrayList, int elementNumber, int[] currentIdxs, int depth) {
        boolean chosen;
        // An arrangement is complete once every slot is filled. It is cloned because currentIdxs
        // is overwritten by later branches. With a zero-length array, one empty arrangement is
        // added.
        if (depth >= currentIdxs.length) {
            arrayList.add((int[]) currentIdxs.clone());
            return;
        }
        // Example: elementNumber 3 and length 2 add six arrays, from [0,1], [0,2], [1,0] through
        // [2,1]. If length exceeds elementNumber, nothing is added.
        for (int i = 0; i < elementNumber; i++) {
            chosen = false;
            int slot = 0;
            while (true) {
                // Only slots below depth hold choices made on this path.
                if (slot >= depth) {
                    break;
                }
                if (i == currentIdxs[slot]) {
                    chosen = true;
                    break;
                }
                slot++;
            }
            if (!chosen) {
                currentIdxs[depth] = i;
                generateArrangements(arrayList, elementNumber, currentIdxs, depth + 1);
            }
        }
    }

    public final void addSurfaceConfig(SurfaceConfig item) {
        this.surfaceConfigList.add(item);
    }
}
