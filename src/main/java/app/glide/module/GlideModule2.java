/*
 * Joins component registration and initialization; GlideModuleLoader requires loaded classes to
 * implement it.
 */
package app.glide.module;

@Deprecated
public interface GlideModule2 extends ComponentRegistrar, ModuleInitializer {}
