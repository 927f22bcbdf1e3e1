/*
 * Hook a module implements to run its own setup when initialized.
 */
package app.glide.module;

@Deprecated
public interface ModuleInitializer {
    void onInitialize();
}
