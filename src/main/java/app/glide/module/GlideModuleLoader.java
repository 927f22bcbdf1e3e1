/*
 * Loads a module by fully qualified class name through reflection, calls its no-argument
 * constructor and checks that the result implements GlideModule2. Every failure becomes an
 * unchecked exception: a missing class is thrown as IllegalArgumentException, and any reflective
 * construction error or wrong type as RuntimeException.
 */
package app.glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule2 loadModule(String name) {
        Class<?> glideModuleClass;
        try {
            glideModuleClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object object;
        try {
            object = glideModuleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(glideModuleClass, e);
            // Unreachable because throwInstantiationError always throws; it tells Java the catch
            // cannot fall through, so object is definitely assigned after the try.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(glideModuleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(glideModuleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(glideModuleClass, e);
            throw null;
        }
        if (!(object instanceof GlideModule2)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + object);
        }
        return (GlideModule2) object;
    }

    public static void throwInstantiationError(Class<?> glideModuleClass, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + glideModuleClass, e);
    }
}
