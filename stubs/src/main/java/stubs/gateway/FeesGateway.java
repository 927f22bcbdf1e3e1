// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Fee-calculator part of the gateway stand-in (not the real service): service groups, their services and the fee of
 * an amount, from the tiers of fees.json (the fee of the first tier whose up_to is at least the amount).
 */
final class FeesGateway {

    private final GatewayState state;

    FeesGateway(GatewayState state) {
        this.state = state;
    }

    private JsonObject table() {
        return state.readJson("fees.json").getAsJsonObject();
    }

    /** POST profile/v1.0/servicegroups/search. */
    GatewayState.Reply groups() {
        JsonObject data = new JsonObject();
        data.add("mm_service_group", table().getAsJsonArray("groups"));
        return GatewayState.Reply.ok(data);
    }

    /** POST profile/v1.0/services/search {mm_service_group_id}: the group's services (all when no group is given). */
    GatewayState.Reply services(JsonObject body) {
        String group = GatewayState.str(body, "mm_service_group_id", "service_group_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : table().getAsJsonArray("services")) {
            if (group == null || group.equals(GatewayState.str(e.getAsJsonObject(), "mm_service_group_id"))) {
                JsonObject service = e.getAsJsonObject().deepCopy();
                service.remove("tiers");
                service.addProperty("status", "active".equals(GatewayState.str(service, "status")) ? 1 : 0);
                list.add(service);
            }
        }
        JsonObject data = new JsonObject();
        data.add("mm_service_group_item", new JsonArray());
        data.add("mm_service", list);
        return GatewayState.Reply.ok(data);
    }

    /** POST profile/v1.0/customer/tmnfeecalculation {service_id, amount}. */
    GatewayState.Reply fee(JsonObject body) {
        String id = GatewayState.str(body, "service_id");
        BigDecimal amount;
        try {
            amount = new BigDecimal(GatewayState.str(body, "amount"));
        } catch (RuntimeException e) {
            return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        }
        if (amount.signum() <= 0) return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        for (JsonElement e : table().getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (!String.valueOf(id).equals(GatewayState.str(service, "id"))) continue;
            for (JsonElement t : service.getAsJsonArray("tiers")) {
                JsonObject tier = t.getAsJsonObject();
                if (amount.compareTo(new BigDecimal(GatewayState.str(tier, "up_to"))) <= 0) {
                    JsonObject data = new JsonObject();
                    data.addProperty("service_id", id);
                    data.addProperty("amount", amount.toPlainString());
                    data.addProperty("fees", GatewayState.str(tier, "fee"));
                    return GatewayState.Reply.ok(data);
                }
            }
            return GatewayState.Reply.fail(400, "amount_over_limit", "Amount is over the service limit", null);
        }
        return GatewayState.Reply.fail(400, "service_not_found", "Service not found", null);
    }
}
