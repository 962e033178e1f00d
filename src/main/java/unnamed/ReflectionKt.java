package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds one printer, chosen once during class initialisation.
 */
public abstract class ReflectionKt {
    public static final ObjectPrinter factory;

    static {
        ObjectPrinter loaded = null;
        try {
            // Loads the full reflection implementation by name when it is on the classpath.
            loaded = (ObjectPrinter) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the default factory is used
        }
        // Any of the caught failures leaves loaded null and falls back to the base printer; other
        // errors propagate and fail class initialisation.
        factory = loaded == null ? new ObjectPrinter() : loaded;
    }

    public static ClassReference getOrCreateKotlinClass(Class type) {
        factory.getClass();
        return new ClassReference(type);
    }

    public static void setUpperBounds(TypeParameterRef typeParameter, KTypeRef bound) {
        ObjectPrinter printer = ReflectionKt.factory;
        List list = Collections.singletonList(bound);
        printer.getClass();
        list.getClass();
        // Upper bounds can be set only once; a second call throws IllegalStateException.
        if (typeParameter.upperBounds != null) {
            throw new IllegalStateException(("Upper bounds of type parameter '" + typeParameter
                    + "' have already been initialized.").toString());
        }
        typeParameter.upperBounds = list;
    }

    /**
     * Builds a type with no type arguments.
     */
    public static KTypeRef createType(Class type) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        List emptyList = Collections.EMPTY_LIST;
        factory.getClass();
        return new KTypeRef(orCreateKotlinClass, Objects.requireNonNull(emptyList), 0);
    }

    public static KTypeRef createTypeWithArgument(Class type, KTypeProjection kTypeProjection) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        List singletonList = Collections.singletonList(kTypeProjection);
        factory.getClass();
        return new KTypeRef(orCreateKotlinClass, Objects.requireNonNull(singletonList), 0);
    }

    /**
     * Type arguments keep the order of the array.
     */
    public static KTypeRef createTypeWithArguments(Class type, KTypeProjection... kTypeProjectionArr) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        List list = ArrayUtils.asList(kTypeProjectionArr);
        factory.getClass();
        return new KTypeRef(orCreateKotlinClass, list, 0);
    }
}
