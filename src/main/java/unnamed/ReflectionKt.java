/*
 * Builds Kotlin reflection objects: class references, types and type-parameter upper bounds. A
 * ReflectionFactory is chosen once when the class loads: the full implementation is loaded by name
 * if it can be, otherwise the plain factory is used. The helpers only touch factory through
 * getClass() and construct the reference objects themselves.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeParameterReference;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class ReflectionKt {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            // Any of the four caught exceptions leaves loaded null; other throwables are not
            // caught here.
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the default factory is used
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference getOrCreateKotlinClass(Class type) {
        factory.getClass();
        return new ClassReference(type);
    }

    public static void setUpperBounds(TypeParameterReference typeParameter, KType bound) {
        ReflectionFactory printer = ReflectionKt.factory;
        // The bound becomes the single entry of an immutable one-element list, so it is the only
        // upper bound set.
        List list = Collections.singletonList(bound);
        printer.getClass();
        list.getClass();
        typeParameter.setUpperBounds(list);
    }

    public static KType createType(Class type) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        List emptyList = Collections.EMPTY_LIST;
        factory.getClass();
        // The type gets an empty argument list.
        return new TypeReference(orCreateKotlinClass, Objects.requireNonNull(emptyList), null, 0);
    }

    public static KType createTypeWithArgument(Class type, KTypeProjection kTypeProjection) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        List singletonList = Collections.singletonList(kTypeProjection);
        factory.getClass();
        return new TypeReference(orCreateKotlinClass, Objects.requireNonNull(singletonList), null, 0);
    }

    public static KType createTypeWithArguments(Class type, KTypeProjection... kTypeProjectionArr) {
        ClassReference orCreateKotlinClass = getOrCreateKotlinClass(type);
        // asList wraps the varargs array, so the type arguments follow the array's order.
        List list = ArraysKt.asList(kTypeProjectionArr);
        factory.getClass();
        return new TypeReference(orCreateKotlinClass, list, null, 0);
    }
}
