/*
 * Creates an Android Typeface from a single font family by calling Typeface's private static
 * createFromFamiliesWithDefault through reflection.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends TypefaceCreator {
    @Override
    public final Method findCreateMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // Looks up the overload that takes an array of the given family class, a String and two
        // ints. NoSuchMethodException reaches the caller.
        Method privateCreateMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                Array.newInstance(fontFamilyClass, 1).getClass(),
                String.class,
                int.class,
                int.class);
        privateCreateMethod.setAccessible(true);
        return privateCreateMethod;
    }

    @Override
    public final Typeface createTypeface(Object fontFamily) {
        try {
            Object families = Array.newInstance(paramType, 1);
            Array.set(families, 0, fontFamily);

            // Passes the family in a one-element array, "sans-serif" as the String and -1 for both
            // ints. paramType and createMethod come from TypefaceCreator.
            return (Typeface) createMethod.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Both reflective failures are rethrown wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
