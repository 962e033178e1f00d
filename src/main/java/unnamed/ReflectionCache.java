package unnamed;

import java.lang.reflect.Method;

/** Hidden platform members looked up by reflection once and kept (View.getAccessibilityViewId, SystemProperties.getBoolean). */
public final class ReflectionCache {
    public static Method getAccessibilityViewIdMethod;
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
