// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Favorites part of the gateway stand-in: each customer's favorites, made from that customer's orders. */
final class FavoritesGateway {

    private static final int MAX_NAME = 20;

    private final GatewayOrders orders;
    private final String scheme;
    private final JsonArray miniApps;
    private final Map<Integer, Map<Integer, JsonObject>> byCustomer = new HashMap<>();
    private int nextId = 701;

    FavoritesGateway(GatewayOrders orders, String scheme, JsonArray miniApps) {
        this.orders = orders;
        this.scheme = scheme;
        this.miniApps = miniApps;
    }

    /** The mini app whose target the favorite opens, or null. */
    private JsonElement miniAppOf(JsonObject f) {
        for (JsonElement a : miniApps) {
            if (a.getAsJsonObject().get("target_uri").equals(f.get("target_uri"))) return a.getAsJsonObject().get("mini_app_id");
        }
        return null;
    }

    private Map<Integer, JsonObject> of(GatewayState.Session s) {
        return byCustomer.computeIfAbsent(s.customer.id, k -> new LinkedHashMap<>());
    }

    private static GatewayState.Reply checkName(String name) {
        if (name == null || name.isBlank()) return GatewayState.Reply.fail(400, "invalid_request", "Preferred name is required", null);
        if (name.length() > MAX_NAME) return GatewayState.Reply.fail(400, "invalid_request", "Preferred name is too long", null);
        return null;
    }

    /** POST favorites: saves the customer's order (service, amount, currency; a P2P order's payee number) under a preferred name. */
    synchronized GatewayState.Reply add(GatewayState.Session s, JsonObject req) {
        String name = GatewayState.str(req, "preference_name");
        GatewayState.Reply bad = checkName(name);
        if (bad != null) return bad;
        GatewayState.Reply order = orders.detail(s, GatewayState.str(req, "order_id"));
        if (order.http != 200) return order;
        JsonObject o = order.body.getAsJsonObject("data");
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId++);
        f.addProperty("preference_name", name.trim());
        for (JsonElement c : o.getAsJsonArray("order_config")) {
            JsonObject cfg = c.getAsJsonObject();
            if ("service_id".equals(GatewayState.str(cfg, "key")) && GatewayState.str(cfg, "value") != null) {
                f.addProperty("service_id", Integer.parseInt(GatewayState.str(cfg, "value")));
            }
        }
        String amount = GatewayState.str(req, "amount");
        f.addProperty("amount", amount == null || amount.isEmpty() ? o.get("amount").getAsString() : amount);
        f.add("currency", o.get("currency"));
        String payee = orders.payeeMobile(s, GatewayState.str(req, "order_id"));
        if (payee != null) f.addProperty("account_number", payee);
        f.addProperty("target_uri", scheme + (payee == null ? "://bill-payment" : "://money-transfer"));
        of(s).put(f.get("id").getAsInt(), f);
        JsonObject out = new JsonObject();
        out.add("id", f.get("id"));
        return GatewayState.Reply.ok(out);
    }

    /** POST favorites/searches: by name part, service ids and mini app ids, paged when paging is set. */
    synchronized GatewayState.Reply search(GatewayState.Session s, JsonObject req) {
        String name = GatewayState.str(req, "preference_name");
        JsonArray services = req.has("service_ids") && req.get("service_ids").isJsonArray() ? req.getAsJsonArray("service_ids") : null;
        JsonArray apps = req.has("miniapp_ids") && req.get("miniapp_ids").isJsonArray() ? req.getAsJsonArray("miniapp_ids") : null;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : of(s).values()) {
            if (name != null && !name.isBlank() && !GatewayState.str(f, "preference_name").toLowerCase(Locale.ROOT)
                    .contains(name.trim().toLowerCase(Locale.ROOT))) continue;
            if (services != null && services.size() > 0 && (!f.has("service_id") || !services.contains(f.get("service_id")))) continue;
            if (apps != null && apps.size() > 0 && !apps.contains(miniAppOf(f))) continue;
            hits.add(f);
        }
        boolean paging = req.has("paging") && req.get("paging").getAsBoolean();
        int size = paging && req.has("page_size") ? Math.max(1, req.get("page_size").getAsInt()) : Math.max(1, hits.size());
        int page = paging && req.has("page_index") ? Math.max(1, req.get("page_index").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) list.add(hits.get(i).deepCopy());
        int totalPages = (hits.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("total_pages", totalPages);
        p.addProperty("has_next", page < totalPages);
        p.addProperty("has_previous", page > 1);
        p.addProperty("current_page", page);
        p.addProperty("total_elements", hits.size());
        JsonObject out = new JsonObject();
        out.add("page", p);
        out.add("favorites", list);
        return GatewayState.Reply.ok(out);
    }

    synchronized GatewayState.Reply get(GatewayState.Session s, int id) {
        JsonObject f = of(s).get(id);
        return f == null ? GatewayState.Reply.fail(404, "favorite_not_found", "Favorite not found", null) : GatewayState.Reply.ok(f.deepCopy());
    }

    /** PUT favorites/{id}: new preferred name and, when given, amount. */
    synchronized GatewayState.Reply update(GatewayState.Session s, int id, JsonObject req) {
        JsonObject f = of(s).get(id);
        if (f == null) return GatewayState.Reply.fail(404, "favorite_not_found", "Favorite not found", null);
        String name = GatewayState.str(req, "preference_name");
        GatewayState.Reply bad = checkName(name);
        if (bad != null) return bad;
        f.addProperty("preference_name", name.trim());
        String amount = GatewayState.str(req, "amount");
        if (amount != null && !amount.isEmpty()) f.addProperty("amount", amount);
        return GatewayState.Reply.ok(null);
    }

    /** PATCH favorites: removes the given ids. */
    synchronized GatewayState.Reply delete(GatewayState.Session s, JsonObject req) {
        if (!req.has("ids")) return GatewayState.Reply.fail(400, "invalid_request", "No favorites given", null);
        for (JsonElement e : req.getAsJsonArray("ids")) of(s).remove(e.getAsInt());
        return GatewayState.Reply.ok(null);
    }
}
