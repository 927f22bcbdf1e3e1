// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonObject;

/** B2B lending part of the gateway stand-in: a customer's wallet is mapped to a lending account when lending.json lists the mobile. */
final class LendingGateway {

    private final JsonObject data;

    LendingGateway(GatewayState state) {
        data = state.readJson("lending.json").getAsJsonObject();
    }

    GatewayState.Reply accountMapping(GatewayState.Session s) {
        JsonObject out = new JsonObject();
        out.addProperty("is_active", data.getAsJsonArray("mapped_mobiles").contains(new com.google.gson.JsonPrimitive(s.customer.mobile)));
        return GatewayState.Reply.ok(out);
    }
}
