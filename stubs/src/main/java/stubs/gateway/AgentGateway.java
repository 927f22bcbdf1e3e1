// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Nearby-agents part of the gateway stand-in: the shops of agents.json, nearest to the asked position first. */
final class AgentGateway {

    private final GatewayState state;

    AgentGateway(GatewayState state) {
        this.state = state;
    }

    private static double distance(JsonObject shop, double lat, double lng) {
        JsonObject a = shop.getAsJsonObject("address");
        double dLat = Double.parseDouble(GatewayState.str(a, "latitude")) - lat;
        double dLng = Double.parseDouble(GatewayState.str(a, "longitude")) - lng;
        return dLat * dLat + dLng * dLng;
    }

    /** POST agents/shops/nearby {latitude, longitude}. */
    GatewayState.Reply nearby(JsonObject body) {
        double lat = body.has("latitude") ? body.get("latitude").getAsDouble() : 0;
        double lng = body.has("longitude") ? body.get("longitude").getAsDouble() : 0;
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : state.readJson("agents.json").getAsJsonArray()) shops.add(e.getAsJsonObject());
        shops.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        JsonArray list = new JsonArray();
        shops.forEach(list::add);
        JsonObject page = new JsonObject();
        page.addProperty("totalPages", 1);
        page.addProperty("hasNext", false);
        page.addProperty("hasPrevious", false);
        page.addProperty("currentPage", 1);
        page.addProperty("totalElements", shops.size());
        JsonObject data = new JsonObject();
        data.add("shops", list);
        data.add("page", page);
        return GatewayState.Reply.ok(data);
    }

    /** POST profile/v1.0/shops/search/simpleprofiles {township | city}: the shops of agents.json in that township (district) or city. */
    GatewayState.Reply shopsOf(JsonObject body) {
        String township = GatewayState.str(body, "township");
        String city = GatewayState.str(body, "city");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.readJson("agents.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject().getAsJsonObject("address");
            if ((township == null || township.equalsIgnoreCase(GatewayState.str(a, "district")))
                    && (city == null || city.equalsIgnoreCase(GatewayState.str(a, "city")))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("shops", list);
        return GatewayState.Reply.ok(data);
    }
}
