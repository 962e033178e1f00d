/*
 * Measures the non-weighted children first, then shares what is left of the main axis among the
 * weighted ones by weight, then arranges them along the main axis and aligns each on the cross
 * axis.
 */
package unnamed;

import java.util.List;

/** The measuring of a row or a column (Compose's RowColumnMeasurePolicy), along either axis. */
final class LinearLayouts {
    private LinearLayouts() {
    }

    static long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints, boolean horizontal,
            Arrangement arrangement, Object crossAlignment) {
        int mainMin = horizontal ? constraints.minWidth : constraints.minHeight;
        int mainMax = horizontal ? constraints.maxWidth : constraints.maxHeight;
        int crossMin = horizontal ? constraints.minHeight : constraints.minWidth;
        int crossMax = horizontal ? constraints.maxHeight : constraints.maxWidth;
        int n = children.size();
        int spacing = arrangement.spacingPx(node);
        int[] mainSizes = new int[n];
        int[] crossSizes = new int[n];
        float totalWeight = 0f;
        int weightedCount = 0;
        int fixedSpace = 0;
        int crossSpace = 0;
        int placed = 0;
        for (int i = 0; i < n; i++) {
            LayoutNode child = children.get(i);
            WeightModifier weight = child.findElement(WeightModifier.class);
            if (weight != null) {
                totalWeight += weight.weight;
                weightedCount++;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY
                    : Math.max(0, mainMax - fixedSpace - spacing * placed);
            long size = child.measureNode(axis(horizontal, 0, remaining, 0, crossMax));
            mainSizes[i] = main(horizontal, size);
            crossSizes[i] = cross(horizontal, size);
            fixedSpace += mainSizes[i];
            crossSpace = Math.max(crossSpace, crossSizes[i]);
            placed++;
        }
        int spacingTotal = spacing * Math.max(0, n - 1);
        int weightedSpace = 0;
        if (weightedCount > 0) {
            int target = mainMax != Constraints.INFINITY ? mainMax : mainMin;
            int toShare = Math.max(0, target - fixedSpace - spacingTotal);
            float unit = toShare / totalWeight;
            int left = toShare;
            int seen = 0;
            for (int i = 0; i < n; i++) {
                LayoutNode child = children.get(i);
                WeightModifier weight = child.findElement(WeightModifier.class);
                if (weight == null) {
                    continue;
                }
                seen++;
                // The last weighted child takes all that rounding left, where Compose spreads
                // leftover pixels one at a time: 100px over three weights of 1 gives 33, 33, 34
                // here, but 34, 33, 33 in Compose.
                int share = seen == weightedCount ? left : Math.round(unit * weight.weight);
                share = Math.max(0, Math.min(share, left));
                left -= share;
                long size = child.measureNode(axis(horizontal, weight.fill ? share : 0, share, 0, crossMax));
                mainSizes[i] = main(horizontal, size);
                crossSizes[i] = cross(horizontal, size);
                weightedSpace += mainSizes[i];
                crossSpace = Math.max(crossSpace, crossSizes[i]);
            }
        }
        int mainSize = Math.max(fixedSpace + weightedSpace + spacingTotal, mainMin);
        if (mainMax != Constraints.INFINITY) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int crossSize = Math.max(crossSpace, crossMin);
        if (crossMax != Constraints.INFINITY) {
            crossSize = Math.min(crossSize, crossMax);
        }
        int[] positions = new int[n];
        arrangement.arrange(node, mainSize, mainSizes, horizontal && node.isRtl(), positions);
        for (int i = 0; i < n; i++) {
            LayoutNode child = children.get(i);
            // Only an AlignElement or the shared alignment places a child across; Compose's
            // alignBy alignment lines are not read.
            AlignElement own = child.findElement(AlignElement.class);
            Object alignment = own != null ? own.alignment : crossAlignment;
            int crossPosition;
            if (horizontal) {
                crossPosition = ((VerticalAlignment) alignment).align(crossSizes[i], crossSize);
                child.place(positions[i], crossPosition);
            } else {
                crossPosition = ((HorizontalAlignment) alignment).align(crossSizes[i], crossSize, node.isRtl());
                child.place(crossPosition, positions[i]);
            }
        }
        return horizontal ? pack(mainSize, crossSize) : pack(crossSize, mainSize);
    }

    private static Constraints axis(boolean horizontal, int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? new Constraints(mainMin, mainMax, crossMin, crossMax) : new Constraints(crossMin, crossMax, mainMin, mainMax);
    }

    private static int main(boolean horizontal, long size) {
        return horizontal ? (int) (size >> 32) : (int) size;
    }

    private static int cross(boolean horizontal, long size) {
        return horizontal ? (int) size : (int) (size >> 32);
    }

    static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
