/*
 * Finds start codes that may span chunks, strips emulation prevention bytes, and parses an HEVC
 * sequence parameter set. parseSps unescapes a copy of the unit, so the caller's bytes are left
 * unchanged. It then reads profile, tier and level, the size less the conformance window, and the
 * bit depths. When VUI is present, it also reads the pixel ratio, colour and frame rate into a
 * SeqParams.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stands in for media3's NalUnitUtil as HevcReader calls it: finding start codes across chunks,
 * removing emulation prevention bytes, and reading an HEVC sequence parameter set (H.265 7.3.2.2).
 */
public final class NalUnits {
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11, 20f / 11, 32f / 11,
            80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};
    private static final int EXTENDED_SAR = 255;

    private NalUnits() {
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * The offset of the next start code (0 0 1) in data[start..end), which may begin in an
     * earlier chunk (prefixFlags remember the end of the last one: 0 0 1, 0 0, 0), or end when
     * there is none.
     */
    public static int findNalUnit(byte[] data, int start, int end, boolean[] prefixFlags) {
        int length = end - start;
        if (length < 0) {
            throw new IllegalStateException("end before start");
        }
        if (length == 0) {
            return end;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return start - 3;
        } else if (length > 1 && prefixFlags[1] && data[start] == 1) {
            clearPrefixFlags(prefixFlags);
            return start - 2;
        } else if (length > 2 && prefixFlags[2] && data[start] == 0 && data[start + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return start - 1;
        }
        int limit = end - 1;
        for (int i = start + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                continue;
            }
            if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            }
            i -= 2;
        }
        prefixFlags[0] = length > 2 ? data[end - 3] == 0 && data[end - 2] == 0 && data[end - 1] == 1
                : length == 2 ? prefixFlags[2] && data[end - 2] == 0 && data[end - 1] == 1 : prefixFlags[1] && data[end - 1] == 1;
        prefixFlags[1] = length > 1 ? data[end - 2] == 0 && data[end - 1] == 0 : prefixFlags[2] && data[end - 1] == 0;
        prefixFlags[2] = data[end - 1] == 0;
        return end;
    }

    /** Removes the emulation prevention bytes (the 3 of 0 0 3) from data[0..length) in place; the new length. */
    public static int unescape(int length, byte[] data) {
        int out = 0;
        int zeros = 0;
        for (int i = 0; i < length; i++) {
            byte b = data[i];
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            data[out++] = b;
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out;
    }

    /**
     * Reads the sequence parameter set NAL unit in data[offset..limit) (offset at its two-byte
     * header). vps (the video parameter set) isn't needed for the fields read here.
     */
    public static SeqParams parseSps(byte[] data, int offset, int limit, Object vps) {
        byte[] unit = Arrays.copyOfRange(data, offset, limit);
        BitReader bits = new BitReader(unit, unescape(unit.length, unit));
        SeqParams sps = new SeqParams();
        bits.skipBits(16 + 4);
        int maxSubLayersMinus1 = bits.readBits(3);
        sps.maxSubLayersMinus1 = maxSubLayersMinus1;
        bits.skipBits(1);
        sps.vui = readProfileTierLevel(bits, maxSubLayersMinus1);
        sps.profile = sps.vui.profileIdc;
        sps.level = sps.vui.levelIdc;
        bits.readUnsignedExpGolomb();
        int chromaFormatIdc = bits.readUnsignedExpGolomb();
        if (chromaFormatIdc == 3) {
            bits.skipBits(1);
        }
        int width = bits.readUnsignedExpGolomb();
        int height = bits.readUnsignedExpGolomb();
        if (bits.readBit()) {
            int left = bits.readUnsignedExpGolomb();
            int right = bits.readUnsignedExpGolomb();
            int top = bits.readUnsignedExpGolomb();
            int bottom = bits.readUnsignedExpGolomb();
            int subWidth = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
            int subHeight = chromaFormatIdc == 1 ? 2 : 1;
            width -= subWidth * (left + right);
            height -= subHeight * (top + bottom);
        }
        sps.width = width;
        sps.height = height;
        sps.bitDepthLumaMinus8 = bits.readUnsignedExpGolomb();
        sps.bitDepthChromaMinus8 = bits.readUnsignedExpGolomb();
        int log2MaxPicOrderCntLsb = bits.readUnsignedExpGolomb() + 4;
        for (int i = bits.readBit() ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            bits.readUnsignedExpGolomb();
            bits.readUnsignedExpGolomb();
            bits.readUnsignedExpGolomb();
        }
        for (int i = 0; i < 6; i++) {
            bits.readUnsignedExpGolomb();
        }
        if (bits.readBit() && bits.readBit()) {
            skipScalingList(bits);
        }
        bits.skipBits(2);
        if (bits.readBit()) {
            bits.skipBits(8);
            bits.readUnsignedExpGolomb();
            bits.readUnsignedExpGolomb();
            bits.skipBits(1);
        }
        skipShortTermRefPicSets(bits);
        if (bits.readBit()) {
            int count = bits.readUnsignedExpGolomb();
            for (int i = 0; i < count; i++) {
                bits.skipBits(log2MaxPicOrderCntLsb + 1);
            }
        }
        bits.skipBits(2);
        if (bits.readBit()) {
            readVui(bits, sps);
        }
        return sps;
    }

    private static Vui readProfileTierLevel(BitReader bits, int maxSubLayersMinus1) {
        int profileSpace = bits.readBits(2);
        boolean tierFlag = bits.readBit();
        int profileIdc = bits.readBits(5);
        int compatibilityFlags = bits.readBits(32);
        int[] constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintBytes[i] = bits.readBits(8);
        }
        int levelIdc = bits.readBits(8);
        boolean[] profilePresent = new boolean[maxSubLayersMinus1];
        boolean[] levelPresent = new boolean[maxSubLayersMinus1];
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            profilePresent[i] = bits.readBit();
            levelPresent[i] = bits.readBit();
        }
        if (maxSubLayersMinus1 > 0) {
            bits.skipBits(2 * (8 - maxSubLayersMinus1));
        }
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (profilePresent[i]) {
                bits.skipBits(88);
            }
            if (levelPresent[i]) {
                bits.skipBits(8);
            }
        }
        return new Vui(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc);
    }

    private static void skipScalingList(BitReader bits) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (!bits.readBit()) {
                    bits.readUnsignedExpGolomb();
                } else {
                    int coefficients = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        bits.readSignedExpGolomb();
                    }
                    for (int i = 0; i < coefficients; i++) {
                        bits.readSignedExpGolomb();
                    }
                }
            }
        }
    }

    /** st_ref_pic_set() of each set; a predicted set is taken to have as many pictures as the one before it. */
    private static void skipShortTermRefPicSets(BitReader bits) {
        int count = bits.readUnsignedExpGolomb();
        int previousDeltaPocs = 0;
        for (int index = 0; index < count; index++) {
            if (index != 0 && bits.readBit()) {
                bits.skipBits(1);
                bits.readUnsignedExpGolomb();
                for (int j = 0; j <= previousDeltaPocs; j++) {
                    if (!bits.readBit()) {
                        bits.skipBits(1);
                    }
                }
            } else {
                int negative = bits.readUnsignedExpGolomb();
                int positive = bits.readUnsignedExpGolomb();
                previousDeltaPocs = negative + positive;
                for (int i = 0; i < previousDeltaPocs; i++) {
                    bits.readUnsignedExpGolomb();
                    bits.skipBits(1);
                }
            }
        }
    }

    private static void readVui(BitReader bits, SeqParams sps) {
        if (bits.readBit()) {
            int aspectRatioIdc = bits.readBits(8);
            if (aspectRatioIdc == EXTENDED_SAR) {
                int sarWidth = bits.readBits(16);
                int sarHeight = bits.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                sps.pixelRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        if (bits.readBit()) {
            bits.skipBits(1);
        }
        if (bits.readBit()) {
            bits.skipBits(3);
            boolean fullRange = bits.readBit();
            sps.colorRange = fullRange ? 1 : 2;
            if (bits.readBit()) {
                int primaries = bits.readBits(8);
                int transfer = bits.readBits(8);
                bits.skipBits(8);
                sps.colorSpace = primaries == 1 ? 1 : primaries == 9 ? 6 : primaries >= 4 && primaries <= 7 ? 2 : -1;
                sps.colorTransfer = transfer == 1 || transfer == 6 || transfer == 7 ? 3 : transfer == 16 ? 6 : transfer == 18 ? 7 : -1;
            }
        }
        if (bits.readBit()) {
            bits.readUnsignedExpGolomb();
            bits.readUnsignedExpGolomb();
        }
        bits.skipBits(3);
        if (bits.readBit()) {
            for (int i = 0; i < 4; i++) {
                bits.readUnsignedExpGolomb();
            }
        }
        if (bits.readBit()) {
            long unitsInTick = bits.readBits(32) & 0xFFFFFFFFL;
            long timeScale = bits.readBits(32) & 0xFFFFFFFFL;
            if (unitsInTick != 0) {
                sps.frameRate = (float) timeScale / unitsInTick;
            }
        }
    }
}
