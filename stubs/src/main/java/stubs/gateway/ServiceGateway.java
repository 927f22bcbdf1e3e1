// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Services part of the gateway stand-in (not the real service): the detail of a service and the input template the
 * app builds its form from, both read from services.json.
 */
final class ServiceGateway {

    private final GatewayState state;

    ServiceGateway(GatewayState state) {
        this.state = state;
    }

    private JsonObject service(String id) {
        JsonElement e = state.readJson("services.json").getAsJsonObject().getAsJsonObject("services").get(id);
        return e == null ? null : e.getAsJsonObject();
    }

    /** Whether services.json holds the service; the bill and top-up services are answered from subtypes.json and transaction-templates.json. */
    boolean has(String id) {
        return service(id) != null;
    }

    /** GET payments/services/{id}: id, name, group, currency and status of the service. */
    GatewayState.Reply detail(String id) {
        JsonObject service = service(id);
        if (service == null) return GatewayState.Reply.fail(404, "service_not_found", "Service not found", null);
        JsonObject data = new JsonObject();
        data.addProperty("service_id", Integer.parseInt(id));
        for (String k : new String[] {"service_name", "service_group_id", "currency", "status"}) data.add(k, service.get(k));
        return GatewayState.Reply.ok(data);
    }

    /** GET layouts/templates/transaction_configurations/{id}/{language}?amount=: the service's input template, its amount input holding the asked amount. */
    GatewayState.Reply template(String id, String amount) {
        JsonObject service = service(id);
        if (service == null) return GatewayState.Reply.fail(404, "service_not_found", "Service not found", null);
        JsonObject template = service.getAsJsonObject("template").deepCopy();
        for (JsonElement e : template.getAsJsonArray("ext_transaction_inputs")) {
            if (amount != null && !amount.isEmpty() && "amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                e.getAsJsonObject().addProperty("value", amount);
            }
        }
        return GatewayState.Reply.ok(template);
    }
}
