// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Mobile data packs part of the gateway stand-in: providers and packs from datapacks.json, bought as orders (GatewayOrders). */
final class DataPackGateway {

    private final JsonObject data;
    private final GatewayOrders orders;

    DataPackGateway(GatewayState state, GatewayOrders orders) {
        data = state.readJson("datapacks.json").getAsJsonObject();
        this.orders = orders;
    }

    /**
     * POST /profile/v1.0/servicemenu: the providers of the asked group and their packs. A service group
     * (mm_service_group) also answers with itself and its group items, and its providers are those of its items.
     */
    GatewayState.Reply serviceMenu(JsonObject req) {
        String group = GatewayState.str(req, "serviceGroupId");
        JsonArray groups = new JsonArray();
        JsonArray groupItems = new JsonArray();
        java.util.Set<String> itemIds = new java.util.HashSet<>();
        for (JsonElement e : data.getAsJsonArray("mm_service_group")) {
            if (group != null && group.equals(GatewayState.str(e.getAsJsonObject(), "id"))) groups.add(e.deepCopy());
        }
        for (JsonElement e : data.getAsJsonArray("mm_service_group_item")) {
            if (groups.size() > 0 && group.equals(GatewayState.str(e.getAsJsonObject(), "mm_service_group_id"))) {
                groupItems.add(e.deepCopy());
                itemIds.add(GatewayState.str(e.getAsJsonObject(), "id"));
            }
        }
        if (groups.size() == 0 && group != null) itemIds.add(group);
        JsonArray services = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("mm_service")) {
            JsonObject service = e.getAsJsonObject();
            if (group != null && !itemIds.contains(GatewayState.str(service, "mm_service_group_item_id"))) continue;
            services.add(service.deepCopy());
            for (JsonElement i : data.getAsJsonArray("mm_service_item")) {
                if (i.getAsJsonObject().get("mm_service_id").equals(service.get("id"))) items.add(i.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        if (groups.size() > 0) {
            out.add("mm_service_group", groups);
            out.add("mm_service_group_item", groupItems);
        }
        out.add("mm_service", services);
        out.add("mm_service_item", items);
        return GatewayState.Reply.ok(out);
    }

    /** POST /topup/v1.0/customer/orders: an order for the pack (service_item_id) at the pack's price. */
    GatewayState.Reply createOrder(GatewayState.Session s, JsonObject req) {
        for (JsonElement e : data.getAsJsonArray("mm_service_item")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("id").getAsString().equals(GatewayState.str(req, "service_item_id"))) continue;
            JsonObject body = new JsonObject();
            body.add("service_id", item.get("mm_service_id"));
            body.add("amount", item.get("value"));
            return orders.create(s, "data_pack", body);
        }
        return GatewayState.Reply.fail(400, "invalid_request", "Data pack not found", null);
    }
}
