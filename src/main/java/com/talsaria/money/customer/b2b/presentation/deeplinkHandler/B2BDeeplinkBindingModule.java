/*
 * Binds the B2bRepository interface to B2BRepositoryImpl in the ViewModel component, so any view
 * model there that asks for the interface receives the implementation.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler;


import dagger.Module;
import com.talsaria.money.customer.b2b.domain.repositories.B2BRepositoryImpl;
import com.talsaria.money.customer.b2b.domain.repositories.B2bRepository;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
abstract public class B2BDeeplinkBindingModule {
    @Binds
    public abstract B2bRepository bindB2bRepository(B2BRepositoryImpl impl);
}
