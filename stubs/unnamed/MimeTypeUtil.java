package unnamed;

import java.util.Locale;

/** Stands in for media3's MimeTypes.normalizeMimeType: a MIME type in lower case, audio/x- aliases of MP3 and AAC by their standard names. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String fromString(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String normalized = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "audio/x-mpeg":
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-aac":
                return "audio/mp4a-latm";
            default:
                return normalized;
        }
    }
}
