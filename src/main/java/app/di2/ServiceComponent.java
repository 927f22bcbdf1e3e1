/*
 * Service-scoped Dagger subcomponent, so a scoped binding resolves to one instance for each
 * service component.
 */
package app.di2;

import components.ServiceComponentEntryPoint;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;
import generated.GeneratedComponentEntryPoint;

@Subcomponent
@ServiceScoped
public abstract class ServiceComponent implements com.talsaria.money.customer.superapp.fcm.FirebasePushNotificationEntryPoint, ServiceComponentEntryPoint, GeneratedComponentEntryPoint {
}
