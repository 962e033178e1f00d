package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Stands in for androidx.core's TypefaceCompatApi26Impl: builds a Typeface from a font file through
 * the platform's hidden android.graphics.FontFamily, found by reflection. A subclass says which
 * factory method turns the family into a Typeface. Where the platform lacks these hidden members,
 * the public Typeface.Builder does the same work.
 */
public abstract class TypefaceCreator {
    private static final String FONT_FAMILY_CLASS = "android.graphics.FontFamily";

    /** The class android.graphics.FontFamily, or null when the platform has none. */
    public final Class paramType;
    /** The factory method that findCreateMethod found, or null. */
    public final Method createMethod;
    private final Constructor familyConstructor;
    private final Method addFontFromAssetManager;
    private final Method freeze;

    protected TypefaceCreator() {
        Class familyClass = null;
        Method create = null;
        Constructor constructor = null;
        Method addFont = null;
        Method freezeFamily = null;
        try {
            familyClass = Class.forName(FONT_FAMILY_CLASS);
            constructor = familyClass.getConstructor();
            addFont = familyClass.getMethod("addFontFromAssetManager", AssetManager.class, String.class, int.class,
                    boolean.class, int.class, int.class, int.class,
                    Class.forName("[Landroid.graphics.fonts.FontVariationAxis;"));
            freezeFamily = familyClass.getMethod("freeze");
            create = findCreateMethod(familyClass);
        } catch (ReflectiveOperationException | LinkageError e) {
            familyClass = null;
            create = null;
        }
        this.paramType = familyClass;
        this.createMethod = create;
        this.familyConstructor = constructor;
        this.addFontFromAssetManager = addFont;
        this.freeze = freezeFamily;
    }

    /** The hidden Typeface factory that takes an array of fontFamilyClass. */
    public abstract Method findCreateMethod(Class fontFamilyClass) throws NoSuchMethodException;

    /** The Typeface of one frozen font family. */
    public abstract Typeface createTypeface(Object fontFamily);

    /**
     * The typeface of the font file at path in assets, registered with the given weight and style
     * so that the platform picks it for that weight.
     */
    public Typeface createFromAsset(AssetManager assets, String path, int weight, boolean italic) {
        if (createMethod != null) {
            try {
                Object family = familyConstructor.newInstance();
                boolean added = (Boolean) addFontFromAssetManager.invoke(family, assets, path, 0, false, 0, weight,
                        italic ? 1 : 0, null);
                if (added && (Boolean) freeze.invoke(family)) {
                    Typeface typeface = createTypeface(family);
                    if (typeface != null) {
                        return typeface;
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                // The hidden members exist but don't work here: the public builder below does it.
            }
        }
        return new Typeface.Builder(assets, path).setWeight(weight).setItalic(italic).build();
    }
}
