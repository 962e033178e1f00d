package unnamed;

/** Stands in for media3's H265ProfileTierLevel: an HEVC stream's general profile, tier and level, as its codecs string names them. */
public final class Vui {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    public final int[] constraintBytes;
    public final int levelIdc;

    public Vui(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.levelIdc = levelIdc;
    }
}
