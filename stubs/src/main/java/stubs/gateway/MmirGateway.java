// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Myanmar incoming international remittance part of the gateway stand-in: the cash-out service menu, the pre-order
 * that finds a remittance by receiver mobile, NRC and passcode (mmir.json), and the order that claims it once.
 */
final class MmirGateway {

    private final GatewayState state;
    private final GatewayOrders orders;
    private final Set<String> claimed = new HashSet<>();

    MmirGateway(GatewayState state, GatewayOrders orders) {
        this.state = state;
        this.orders = orders;
    }

    private JsonArray table(String key) {
        return state.readJson("mmir.json").getAsJsonObject().getAsJsonArray(key);
    }

    private static JsonObject data(JsonObject body) {
        return body != null && body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
    }

    private JsonObject find(String id) {
        for (JsonElement e : table("incoming")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("remittance_id").getAsString().equals(id)) return r;
        }
        return null;
    }

    private static JsonObject pair(String key, String value) {
        JsonObject j = new JsonObject();
        j.addProperty("key", key);
        j.addProperty("value", value);
        return j;
    }

    /** POST profile/v1.0/services/search {serviceGroupId}: the services of the group. */
    GatewayState.Reply services(JsonObject body) {
        String group = GatewayState.str(body, "serviceGroupId");
        JsonArray list = new JsonArray();
        for (JsonElement e : table("services")) {
            JsonObject sv = e.getAsJsonObject();
            if (group == null || group.equals(sv.get("service_group_id").getAsString())) list.add(sv.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("services", list);
        return GatewayState.Reply.ok(out);
    }

    /** POST remittance/v1.0/customer/pre-order {data: {receiverMobileNo, receiverNRC, passCode}}: the unclaimed remittance that matches all three. */
    synchronized GatewayState.Reply preOrder(JsonObject body) {
        JsonObject d = data(body);
        String mobile = GatewayState.str(d, "receiverMobileNo");
        String nrc = GatewayState.str(d, "receiverNRC");
        String passcode = GatewayState.str(d, "passCode");
        for (JsonElement e : table("incoming")) {
            JsonObject r = e.getAsJsonObject();
            String id = r.get("remittance_id").getAsString();
            if (r.get("receiver_mobile").getAsString().equals(mobile) && r.get("receiver_nrc").getAsString().equals(nrc)
                    && r.get("passcode").getAsString().equals(passcode)) {
                if (claimed.contains(id)) return GatewayState.Reply.fail(400, "remittance_already_claimed", "This remittance was already cashed out", null);
                JsonArray items = new JsonArray();
                items.add(pair("amount", r.get("amount").getAsString()));
                items.add(pair("remittance_id", id));
                items.add(pair("sender_name", r.get("sender_name").getAsString()));
                return GatewayState.Reply.ok(items);
            }
        }
        return GatewayState.Reply.fail(400, "remittance_not_found", "No remittance matches the receiver mobile, NRC and passcode", null);
    }

    /** POST remittance/v1.0/orders {amount, service_id, data: {remittance_id, ...}}: an order for the remittance's own amount, claimed once. */
    synchronized GatewayState.Reply order(GatewayState.Session s, JsonObject body) {
        String id = GatewayState.str(data(body), "remittance_id");
        JsonObject r = id == null ? null : find(id);
        if (r == null) return GatewayState.Reply.fail(400, "remittance_not_found", "Remittance not found", null);
        if (claimed.contains(id)) return GatewayState.Reply.fail(400, "remittance_already_claimed", "This remittance was already cashed out", null);
        if (!r.get("amount").getAsString().equals(GatewayState.str(body, "amount"))) {
            return GatewayState.Reply.fail(400, "invalid_amount", "The amount does not match the remittance", null);
        }
        GatewayState.Reply reply = orders.create(s, "mm_international_remittance", body);
        if (reply.http == 200) claimed.add(id);
        return reply;
    }
}
