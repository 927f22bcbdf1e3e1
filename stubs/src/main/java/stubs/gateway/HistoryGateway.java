// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Transaction history part of the gateway stand-in: the customer's executed orders (GatewayOrders), newest first. */
final class HistoryGateway {

    private final GatewayOrders orders;
    private final JsonObject data;

    HistoryGateway(GatewayState state, GatewayOrders orders) {
        this.orders = orders;
        data = state.readJson("history.json").getAsJsonObject();
    }

    GatewayState.Reply types() {
        JsonObject out = new JsonObject();
        out.add("transaction_types", data.getAsJsonArray("transaction_types").deepCopy());
        return GatewayState.Reply.ok(out);
    }

    private List<JsonObject> executed(GatewayState.Session s, JsonArray types, String from, String to) {
        List<JsonObject> hits = new ArrayList<>();
        synchronized (orders) {
            for (int i = orders.transactions.size() - 1; i >= 0; i--) {
                JsonObject tx = orders.transactions.get(i);
                String at = GatewayState.str(tx, "executed_at");
                if (tx.get("customer_id").getAsInt() != s.customer.id) continue;
                if (types.size() > 0 && !types.contains(tx.get("type"))) continue;
                if (from != null && !from.isEmpty() && at.compareTo(from) < 0 || to != null && !to.isEmpty() && at.compareTo(to) > 0) continue;
                hits.add(tx);
            }
        }
        return hits;
    }

    private static JsonObject page(int page, int size, int total) {
        int totalPages = (total + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("total_pages", totalPages);
        p.addProperty("has_next", page < totalPages);
        p.addProperty("has_previous", page > 1);
        p.addProperty("current_page", page);
        p.addProperty("total_elements", total);
        return p;
    }

    private static int intOf(JsonObject req, String key, int fallback) {
        return req.has(key) ? Math.max(1, req.get(key).getAsInt()) : fallback;
    }

    /** POST orders/searches: by type (search_fragment), date_from..date_to (UTC, ISO) and page. */
    GatewayState.Reply search(GatewayState.Session s, JsonObject req) {
        JsonArray types = new JsonArray();
        if (req.has("search_fragment") && req.get("search_fragment").isJsonArray()) {
            for (JsonElement picked : req.getAsJsonArray("search_fragment")) types.addAll(orderTypes(picked));
        }
        List<JsonObject> hits = executed(s, types, GatewayState.str(req, "date_from"), GatewayState.str(req, "date_to"));
        int page = intOf(req, "page_index", 1);
        int size = intOf(req, "page_size", 10);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject tx = hits.get(i);
            JsonObject o = new JsonObject();
            o.add("order_id", tx.get("order_id"));
            o.add("order_type", tx.get("type"));
            o.add("currency", tx.get("currency"));
            o.addProperty("total_amount", tx.get("amount").getAsString());
            o.add("state", tx.get("state"));
            o.add("status_name", tx.get("status_name"));
            o.add("created_timestamp", tx.get("executed_at"));
            JsonObject info = new JsonObject();
            info.addProperty("transaction_name", labelOf(GatewayState.str(tx, "type")));
            info.addProperty("category_name", labelOf(GatewayState.str(tx, "type")));
            o.add("transaction_information", info);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("orders", list);
        out.add("page", page(page, size, hits.size()));
        return GatewayState.Reply.ok(out);
    }

    /** The order types a filter type (by its mini_app_id) covers: its order_types, else the id itself. */
    private JsonArray orderTypes(JsonElement picked) {
        for (JsonElement t : data.getAsJsonArray("transaction_types")) {
            JsonObject type = t.getAsJsonObject();
            if (picked.equals(type.get("mini_app_id")) && type.has("order_types")) return type.getAsJsonArray("order_types");
        }
        JsonArray own = new JsonArray();
        own.add(picked);
        return own;
    }

    private String labelOf(String type) {
        for (var t : data.getAsJsonArray("transaction_types")) {
            if (GatewayState.str(t.getAsJsonObject(), "name").equals(type)) return GatewayState.str(t.getAsJsonObject(), "label");
        }
        return type;
    }

    /** POST /report/v1.0/search/orders: the MM history pages (page_index, page_size) of the same orders. */
    GatewayState.Reply reportSearch(GatewayState.Session s, JsonObject req) {
        List<JsonObject> hits = executed(s, new JsonArray(), null, null);
        int page = intOf(req, "page_index", 1);
        int size = intOf(req, "page_size", 10);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject tx = hits.get(i);
            JsonObject o = new JsonObject();
            o.add("order_id", tx.get("order_id"));
            o.add("amount", tx.get("amount"));
            o.addProperty("fee", 0);
            o.add("last_updated_timestamp", tx.get("executed_at"));
            JsonObject service = new JsonObject();
            service.addProperty("display_name", GatewayState.str(tx, "type"));
            o.add("product_service", service);
            JsonObject payer = new JsonObject();
            payer.addProperty("user_id", String.valueOf(tx.get("customer_id").getAsInt()));
            o.add("payer", payer);
            JsonObject payee = new JsonObject();
            payee.addProperty("user_id", GatewayState.str(tx, "type"));
            o.add("payee", payee);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("orders", list);
        out.add("page", page(page, size, hits.size()));
        return GatewayState.Reply.ok(out);
    }
}
