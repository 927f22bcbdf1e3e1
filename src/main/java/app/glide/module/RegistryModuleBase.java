/*
 * Base ComponentRegistrar whose registerComponents does nothing; subclasses override it only when
 * they register components.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class RegistryModuleBase implements ComponentRegistrar {
	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) { }
}
