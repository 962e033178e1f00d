/*
 * Decodes run-length coded 2-bit palette indices into pixel rows, using colors from a four-entry
 * palette. decodeRows fills every second row of a buffer that is clipWidth wide and byte-aligns
 * the reader at the start of each row.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RunLengthDecoder {
    public Rect clipRect;
    public int width;
    public int height;
    public boolean hasPalette;
    public final int[] palette = new int[4];
    public boolean hasFrame;
    public int[] pixels;
    public int lastX = -1;
    public int lastY = -1;

    public static int safeColorAt( int[] pal, int idx) {
        // Out-of-range indices fall back to entry 0, so idx 4 on a four-entry table returns
        // pal[0].
        return (idx >= 0 && idx < pal.length) ? pal[idx] : pal[0];
    }

    public static int withAlpha(int rgb,  int alpha) {
        // Multiplying by 0x11 widens the 4-bit alpha, so 0xF becomes 0xFF and 0x8 becomes 0x88.
        return (alpha * 0x11 << 24) | (rgb & 0xFFFFFF);
    }

    // Decodes every second row of run-length coded 2-bit palette indices into dst
    public final void decodeRows(  BitReader reader,  boolean skipFirstRow,
                                   Rect rect,  int[] dst) {
        int clipWidth = rect.width();
        int clipHeight = rect.height();

        // skipFirstRow false starts at row 1 and true starts at row 0; rows then step by 2, and
        // dst uses clipWidth as its stride.
        int rowIdx = !skipFirstRow ? 1 : 0;
        int dstIdx = rowIdx * clipWidth;

        while (true) {
            int pixelsWritten = 0;

            while (true) {
                int bound = 1;
                int prefix = 0;
                int colorIdx;
                int runLength;

                // Nibbles are added until the code is at least bound, which grows 1, 4, 16, 64;
                // after four nibbles reading stops anyway. Example: 0xD gives color 1 with run 3,
                // and 0x0, 0x7, 0x2 gives 114, so color 2 with run 28. Codes below 4 fill the rest
                // of the row.
                while (true) {
                    if (prefix >= bound || bound > 64) {
                        colorIdx = prefix & 3;
                        runLength = prefix < 4 ? clipWidth : prefix >> 2;
                        break;
                    }
                    if (reader.bitsRemaining() < 4) {
                        colorIdx = -1;
                        runLength = 0;
                        break;
                    }
                    int nibble = reader.readBits(4);
                    prefix = (prefix << 4) | nibble;
                    bound <<= 2;
                }

                if (colorIdx < 0) {
                    // The data ended before the row was filled.
                    return;
                }
                int spaceLeft = clipWidth - pixelsWritten;
                // Runs are cut to the space left, so a run never spills into the next row.
                runLength = Math.min(runLength, spaceLeft);

                if (runLength > 0) {
                    int runEnd = dstIdx + runLength;
                    Arrays.fill(dst, dstIdx, runEnd, palette[colorIdx]);
                    pixelsWritten += runLength;
                    dstIdx = runEnd;
                }

                if (pixelsWritten >= clipWidth) {
                    rowIdx += 2;
                    if (rowIdx >= clipHeight) {
                        return;
                    }
                    dstIdx = rowIdx * clipWidth;
                    // Each new row starts on a byte boundary, and the outer loop resets the pixel
                    // count.
                    reader.alignToByte();
                    break;
                }
            }
        }
    }


}
