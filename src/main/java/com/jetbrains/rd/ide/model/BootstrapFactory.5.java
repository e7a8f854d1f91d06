package com.jetbrains.rd.ide.model;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves classes, fields and methods by index into callSites, caching each result in place. It
 * also builds method handles that replace the target of a call site on its first call.
 */
public class BootstrapFactory {
    private static final Object[] callSites;
    private static final String[] decodedStrings;
    private static final String[] auxStrings;
    private static final String[] extraStrings;

    /**
     * A callSites slot holds a String until first use. It is then replaced by the loaded Class, so
     * each slot is loaded once.
     */
    private static Class resolveClass(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object o = callSites[i];
        Class c = null;
        try {
            if (o instanceof String) {
                c = Class.forName(decodedStrings[i]);
                callSites[i] = c;
                return c;
            }
        } catch (Exception e) {
            // The failure surfaces unchecked and carries only the text of the original exception.
            throw new RuntimeException(e.toString());
        }
        return (Class) o;
    }

    /**
     * A field matches only by exact name and identical type. The first match in declared order
     * wins.
     */
    private static Field findDeclaredField(Class c, String name, Class type) {
        for (Field field : c.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                if (field.getType() == type) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Searches the class and then its interfaces recursively, but not superclasses.
     */
    private static Field findField(Class c, String name, Class type) {
        Field field = findDeclaredField(c, name, type);
        if (field != null) {
            return field;
        }
        Class[] interfaces = c.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                field = findField(interfaces[i], name, type);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    public static Field resolveField(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object res = callSites[i];
        if (res instanceof String) {
            // Descriptor: owner class key, field name and field type key, separated by '\b'
            String info = decodedStrings[i];
            int j = info.indexOf(8);
            // Class keys are base-36 text and are resolved with 0 as the second key.
            Class outerType = resolveClass(Long.parseLong(info.substring(0, j), 36), 0);
            int k = info.indexOf(8, j + 1);
            String name = info.substring(j + 1, k);
            Class fieldType = resolveClass(Long.parseLong(info.substring(k + 1), 36), 0);
            Class c = outerType;
            while (true) {
                Field field = findDeclaredField(c, name, fieldType);
                if (field != null) {
                    callSites[i] = field;
                    return field;
                }
                Class[] interfaces = c.getInterfaces();
                if (interfaces != null) {
                    for (int j2 = 0; j2 < interfaces.length; j2++) {
                        field = findField(interfaces[j2], name, fieldType);
                        if (field != null) {
                            callSites[i] = field;
                            return field;
                        }
                    }
                }
                if (c.getName().equals("java.lang.Object")) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("NoSuchFieldException in ").
                            append(outerType.getName()).append(' ').append(fieldType.getName()).
                            append(' ').append(name);
                    throw new RuntimeException(stringBuffer.toString());
                }
                c = c.getSuperclass();
                // A null superclass continues the search from the class resolved for this fixed
                // key. The loop ends only at a match or at a class named java.lang.Object.
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                }
            }
        } else {
            return (Field) res;
        }
    }

    private static Method findDeclaredMethod(Class c, String name, Class returnType, int paramCount, Class[] paramTypes) {
        for (Method method : c.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                if (method.getReturnType() == returnType) {
                    Class[] types = method.getParameterTypes();
                    if (types.length == paramCount) {
                        boolean match = true;
                        for (int j = 0; j < paramCount; j++) {
                            if (types[j] != paramTypes[j]) {
                                match = false;
                                break;
                            }
                        }
                        if (match) {
                            return method;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static Method findMethod(Class c, String name, Class returnType, int paramCount, Class[] paramTypes) {
        Method method = findDeclaredMethod(c, name, returnType, paramCount, paramTypes);
        if (method != null) {
            return method;
        }

        Class[] interfaces = c.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                method = findMethod(interfaces[i], name, returnType, paramCount, paramTypes);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    public static Method resolveMethod(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object res = callSites[i];
        if (res instanceof String) {
            // Descriptor: owner class key, method name, parameter type keys, then return type key
            String info = decodedStrings[i];
            int j = info.indexOf(8);
            Class outerType = resolveClass(Long.parseLong(info.substring(0, j), 36), 0);
            int k = info.indexOf(8, j + 1);
            String name = info.substring(j + 1, k);

            // The parameter count is the number of '\b' after the one ending the name, minus one
            // for the return type. For "O\bn\bP\bR\b" that is 2 - 1 = 1 parameter.
            int l = k;
            int paramCount = -1;
            do {
                paramCount++;
                l++;
            } while ((l = info.indexOf(8, l)) > -1);
            paramCount--;

            Class[] paramTypes = new Class[paramCount];

            Class returnType = null;
            l = k + 1;
            // Each type key, including the last, must be followed by '\b'. Otherwise indexOf
            // returns -1 and substring throws.
            for (int pc = 0; pc < paramCount + 1; pc++) {
                int j2 = info.indexOf(8, l);
                Class t = resolveClass(Long.parseLong(info.substring(l, j2), 36), 0);
                if (pc < paramCount) {
                    paramTypes[pc] = t;
                } else {
                    returnType = t;
                }
                l = j2 + 1;
            }
            Class c = outerType;
            while (true) {
                // The first pass checks only declared methods along the superclass chain, with
                // exact return and parameter types and no assignability.
                Method method = findDeclaredMethod(c, name, returnType, paramCount, paramTypes);
                if (method != null) {
                    callSites[i] = method;
                    return method;
                }
                if (c.getName().equals("java.lang.Object")) {
                    break;
                }
                c = c.getSuperclass();
                // With no superclass, this pass stops without searching the class resolved here.
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                    break;
                }
            }
            // The second pass searches the interfaces of each class in the chain, depth first.
            c = outerType;
            while (true) {
                Class[] interfaces = c.getInterfaces();
                if (interfaces != null) {
                    for (int j2 = 0; j2 < interfaces.length; j2++) {
                        Method method = findMethod(interfaces[j2], name, returnType, paramCount, paramTypes);
                        if (method != null) {
                            callSites[i] = method;
                            return method;
                        }
                    }
                }
                if (c.getName().equals("java.lang.Object")) {
                    break;
                }
                c = c.getSuperclass();
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                }
            }
            // Reached only after both passes find no match.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("NoSuchMethodException in ").
                    append(outerType.getName()).append(' ').append(returnType.getName()).
                    append(' ').append(name).append('(');
            for (int j3 = 0; j3 < paramCount; j3++) {
                stringBuffer.append(paramTypes[j3].getName());
                if (j3 + 1 < paramCount) {
                    stringBuffer.append(", ");
                }
            }
            stringBuffer.append(')');
            throw new RuntimeException(stringBuffer.toString());
        } else {
            return (Method) res;
        }
    }

    public static MethodHandle createMethodHandle(MethodHandles.Lookup caller, MutableCallSite callSite, String id,
                                                  MethodType targetType, long key1, long key2) {
        // The first character of the id selects the kind of member access
        char idFirst = id.charAt(0);
        MethodHandle target = null;
        Field field = null;
        Method method = null;
        try {
            // Four id characters select field access as getter, setter, static getter or static
            // setter. Every other character resolves a method instead.
            if (idFirst == '\u0066' || idFirst == '\u006c' || idFirst == '\u00f6' || idFirst == '\u00cd') {
                field = resolveField(key1, key2);
                Class cls = field.getDeclaringClass();
                String name = field.getName();
                Class type = field.getType();
                if (idFirst == '\u0066') {
                    target = caller.findGetter(cls, name, type);
                } else if (idFirst == '\u006c') {
                    target = caller.findSetter(cls, name, type);
                } else if (idFirst == '\u00f6') {
                    target = caller.findStaticGetter(cls, name, type);
                } else {
                    target = caller.findStaticSetter(cls, name, type);
                }
            } else {
                method = resolveMethod(key1, key2);
                Class cls = method.getDeclaringClass();
                String name = method.getName();
                MethodType type = MethodType.methodType(method.getReturnType(), method.getParameterTypes());
                if (idFirst == '\u00c6') {
                    target = caller.findVirtual(cls, name, type);
                } else if (idFirst == '\u00f0') {
                    target = caller.findStatic(cls, name, type);
                } else {
                    // Any character other than the two above takes findSpecial with cls as the
                    // special caller. That needs a lookup with private access to cls, or it
                    // throws.
                    target = caller.findSpecial(cls, name, type, cls);
                }
            }
            // The two trailing long keys are not passed on to the target
            target = MethodHandles.dropArguments(target, targetType.parameterCount() - 2, long.class, long.class);
            return target;
        } catch (Exception e) {
            // The message names the resolved member when resolution got that far.
            StringBuilder sb = new StringBuilder();
            sb.append(e.getClass().getName()).append(" : ").
                    append(field != null ? field.toString() : (method != null ? method.toString() : " null ")).
                    append(" : ").append(e.toString());
            throw new RuntimeException(sb.toString());
        }
    }

    public static Object invokeTarget(MethodHandles.Lookup caller, MutableCallSite callSite, String id,
                                      MethodType type, Object[] o) throws Throwable {
        // Every call site passes two long keys as its last two arguments. They arrive boxed in the
        // collected array, so the casts expect Long objects there.
        MethodHandle target = createMethodHandle(caller, callSite, id, type, (Long)o[o.length - 2], (Long)o[o.length - 1]);
        // The call site gets a direct handle, so later calls skip the lookup. This first call
        // still has to run through the spreader below.
        callSite.setTarget(MethodHandles.explicitCastArguments(target, type));
        // The spreader covers all o.length values, including both keys, because the target accepts
        // the keys and then drops them.
        MethodHandle spreader = target.asSpreader(Object[].class, o.length);
        return spreader.invoke(o);
    }

    public static CallSite bootstrap(MethodHandles.Lookup caller, String id, MethodType type) {
        MutableCallSite callSite = new MutableCallSite(type);
        try {
            // asCollector packs every call-site argument into one Object[], in order, for
            // invokeTarget.
            MethodHandle target = collectorHandle().
                    asCollector(Object[].class, type.parameterCount());
            // Binds the caller, call site, id and type, which are the first four parameters of
            // invokeTarget.
            target = MethodHandles.insertArguments(target, 0, caller, callSite, id, type);
            // Adapts the boxed, Object-typed handle to the exact type of the call site.
            target = MethodHandles.explicitCastArguments(target, type);
            callSite.setTarget(target);
        } catch (Exception e) {
            throw new RuntimeException("com/jetbrains/rd/ide/model/u" + " : " + id + " : " + type.toString(), e);
        }
        return callSite;
    }

}
