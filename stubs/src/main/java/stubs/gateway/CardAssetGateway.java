// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Saved-cards part of the gateway stand-in: each customer's card assets (search by provider, delete). */
final class CardAssetGateway {

    private final Map<Integer, List<JsonObject>> cards = new HashMap<>();
    private int nextId = 7001;

    /** Keeps a card for the customer as an asset with its references (CardName, CardNoMask); returns its id. */
    synchronized int save(GatewayState.Customer c, String provider, String name, String maskedNumber) {
        JsonObject card = new JsonObject();
        int id = nextId++;
        card.addProperty("id", id);
        card.addProperty("asset_key", "card-" + id);
        card.addProperty("provider", provider);
        JsonArray refs = new JsonArray();
        refs.add(ref("CardName", name));
        refs.add(ref("CardNoMask", maskedNumber));
        card.add("asset_references", refs);
        cards.computeIfAbsent(c.id, k -> new ArrayList<>()).add(card);
        return id;
    }

    private static JsonObject ref(String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("key", key);
        r.addProperty("value", value);
        return r;
    }

    /** The customer's saved card with this asset key, or null. */
    synchronized JsonObject owned(GatewayState.Customer c, String assetKey) {
        for (JsonObject card : cards.getOrDefault(c.id, new ArrayList<>())) {
            if (card.get("asset_key").getAsString().equals(assetKey)) return card;
        }
        return null;
    }

    /** POST customers/assets/cards/searches {providers}: the customer's cards of those providers (all when none given). */
    synchronized GatewayState.Reply search(GatewayState.Session s, JsonObject body) {
        List<String> providers = new ArrayList<>();
        if (body.has("providers") && body.get("providers").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("providers")) providers.add(e.getAsString().toUpperCase());
        }
        JsonArray list = new JsonArray();
        for (JsonObject card : cards.getOrDefault(s.customer.id, new ArrayList<>())) {
            if (providers.isEmpty() || providers.contains(card.get("provider").getAsString().toUpperCase())) list.add(card.deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("total_items", list.size());
        JsonObject j = new JsonObject();
        j.add("page", page);
        j.add("cards", list);
        return GatewayState.Reply.ok(j);
    }

    /** DELETE customers/assets/{id}: only the customer's own card. */
    synchronized GatewayState.Reply delete(GatewayState.Session s, String id) {
        List<JsonObject> mine = cards.getOrDefault(s.customer.id, new ArrayList<>());
        for (JsonObject card : mine) {
            if (card.get("id").getAsString().equals(id)) {
                mine.remove(card);
                return GatewayState.Reply.ok(new JsonObject());
            }
        }
        return GatewayState.Reply.fail(404, "asset_not_found", "Card not found", null);
    }
}
