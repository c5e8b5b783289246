/*
 * Calls a static method chosen by name and argument types through reflection. The runtime class of
 * each argument, or the declared type of a TypedArg wrapper, is matched against the declared
 * methods of the class and then its superclasses. A boxed argument is accepted for the matching
 * primitive parameter. The first match is made accessible and invoked with each wrapper replaced
 * by its value. The String overload loads the class by name and returns null on any exception.
 */
package com.ralnevan.insight.loader;

import app.util.AppUtils;
import app.view.StringMaps;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {

    /**
     * Any exception, from Class.forName, the method lookup or the invoked method, ends in a null
     * result instead of being thrown.
     */
    public static <T> T invokeStatic(String clazz, String methodName, Object... args) {
        try {
            return invokeStatic(Class.forName(clazz), methodName, args);
        } catch (Exception e) {
            StringMaps.decodeAll("", "", "");
            return null;
        }
    }

    /**
     * Lets a caller fix the parameter type used for matching. For example, type int.class with an
     * Integer value matches an int parameter directly, and a typed null can match a reference
     * parameter.
     */
    public static class TypedArg<T> {
        public Class<? extends T> type;
        public T value;
    }

    /**
     * Wrappers and primitives both map to the primitive type, so comparing two looked-up values
     * treats Integer and int as the same type.
     */
    private static final Map<Class<?>, Class<?>> primitiveWrappers = new HashMap<Class<?>, Class<?>>();

    static {
        primitiveWrappers.put(Boolean.class, boolean.class);
        primitiveWrappers.put(Byte.class, byte.class);
        primitiveWrappers.put(Character.class, char.class);
        primitiveWrappers.put(Short.class, short.class);
        primitiveWrappers.put(Integer.class, int.class);
        primitiveWrappers.put(Float.class, float.class);
        primitiveWrappers.put(Long.class, long.class);
        primitiveWrappers.put(Double.class, double.class);
        primitiveWrappers.put(boolean.class, boolean.class);
        primitiveWrappers.put(byte.class, byte.class);
        primitiveWrappers.put(char.class, char.class);
        primitiveWrappers.put(short.class, short.class);
        primitiveWrappers.put(int.class, int.class);
        primitiveWrappers.put(float.class, float.class);
        primitiveWrappers.put(long.class, long.class);
        primitiveWrappers.put(double.class, double.class);
    }

    public static <T> T invokeStatic(Class<?> clazz, String methodName, Object... args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?>[] types = typesOf(args);
        Method method = findMethod(clazz, methodName, types);
        // The cast to T is unchecked, so a wrong T surfaces as a ClassCastException in the caller.
        // A null args array becomes null here, which invoke treats as no arguments.
        return (T) method.invoke(null, unwrapArgs(args));
    }

    /**
     * Searches only declared methods, private ones included, moving up one superclass at a time.
     * Interfaces are never searched. Reaching a class with no superclass throws
     * NoSuchMethodException.
     */
    private static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        Method method = matchMethod(clazz.getDeclaredMethods(), name, parameterTypes);
        if (method == null) {
            if (clazz.getSuperclass() == null) {
                throw new NoSuchMethodException();
            }
            return findMethod(clazz.getSuperclass(), name, parameterTypes);
        }
        method.setAccessible(true);
        return method;
    }

    private static Method matchMethod(Method[] methods, String name, Class<?>[] parameterTypes) {
        if (name == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }

        // Returns the first match in getDeclaredMethods order, which the platform does not
        // guarantee. When several overloads accept the same arguments, which one wins can
        // therefore vary.
        for (Method method : methods) {
            if (method.getName().equals(name)
                    && parametersMatch(method.getParameterTypes(), parameterTypes)) {
                return method;
            }
        }

        return null;
    }

    private static boolean parametersMatch(Class<?>[] parameterTypes,
                                           Class<?>[] typesOfProvidedValues) {
        if (parameterTypes == null) {
            // A null list of provided types comes from a call with no arguments and matches only a
            // zero-parameter method.
            return typesOfProvidedValues == null || typesOfProvidedValues.length == 0;
        } else if (typesOfProvidedValues == null) {
            return parameterTypes.length == 0;
        } else if (parameterTypes.length != typesOfProvidedValues.length) {
            return false;
        }

        for (int i = 0; i < parameterTypes.length; i++) {
            // A direct match also accepts subclasses: a String argument fits an Object parameter.
            if (parameterTypes[i].isAssignableFrom(typesOfProvidedValues[i])) {
                continue;
            }
            // Parameter int with an Integer argument: isAssignableFrom fails, but both look up to
            // int, so it matches. Parameter long with an Integer argument looks up long against
            // int and fails, so no widening happens.
            if (primitiveWrappers.containsKey(parameterTypes[i])
                    && primitiveWrappers.get(parameterTypes[i])
                    .equals(primitiveWrappers.get(typesOfProvidedValues[i]))) {
                continue;
            }
            return false;
        }

        return true;
    }

    /**
     * Returns null for a null or empty args array, not an empty array.
     */
    private static Class<?>[] typesOf(Object... args) {
        Class<?>[] output = null;
        if (args != null && args.length > 0) {
            output = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg != null && arg instanceof TypedArg<?>) {
                    output[i] = ((TypedArg<?>) arg).type;
                } else {
                    output[i] = (arg == null) ? null : arg.getClass();
                }
            }
        }
        return output;
    }

    /**
     * Mirrors typesOf position by position, so the values line up with the types used for
     * matching.
     */
    private static Object[] unwrapArgs(Object... args) {
        Object[] output = null;
        if (args != null && args.length > 0) {
            output = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg != null && arg instanceof TypedArg<?>) {
                    output[i] = ((TypedArg<?>) arg).value;
                } else {
                    output[i] = arg;
                }
            }
        }
        return output;
    }

}
