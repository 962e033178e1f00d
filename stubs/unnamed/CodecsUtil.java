package unnamed;

import java.util.Locale;

/** Stands in for media3's CodecSpecificDataUtil.buildHevcCodecString: the RFC 6381 codecs string of an HEVC stream. */
public final class CodecsUtil {
    private static final String[] PROFILE_SPACE = {"", "A", "B", "C"};

    private CodecsUtil() {
    }

    /** "hvc1.<space><profile>.<compatibility>.<tier><level>" and the constraint bytes up to the last non-zero one. */
    public static String buildCodecs(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", PROFILE_SPACE[profileSpace], profileIdc,
                Integer.reverse(compatibilityFlags), tierFlag ? 'H' : 'L', levelIdc));
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(String.format(Locale.US, ".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
