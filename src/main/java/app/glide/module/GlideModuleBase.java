/*
 * Base module with empty hooks that reports itself as a library module unless the instance is an
 * AppModule.
 */
package app.glide.module;

import com.talsaria.money.customer.utility.image.AppModule;

public abstract class GlideModuleBase extends RegistryModuleBase implements ModuleInitializer {
	@Override
	public void onInitialize() { }

	public boolean isLibraryModule()
	{
		return !(this instanceof AppModule);
	}
}
