// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/** Home part of the gateway stand-in: mini apps, announcements, country addresses and category details from home.json. */
final class HomeGateway {

    private final JsonObject data;

    HomeGateway(GatewayState state) {
        data = state.readJson("home.json").getAsJsonObject();
    }

    GatewayState.Reply miniApps() {
        JsonObject out = new JsonObject();
        out.add("mini_apps", data.getAsJsonArray("mini_apps").deepCopy());
        return GatewayState.Reply.ok(out);
    }

    /** POST announcements: all announcements, each marked read when its id is among the request's announcement_ids. */
    GatewayState.Reply announcements(JsonObject req) {
        Set<Integer> read = new HashSet<>();
        if (req.has("announcement_ids") && req.get("announcement_ids").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("announcement_ids")) read.add(e.getAsInt());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("read", read.contains(a.get("id").getAsInt()));
            out.add(a);
        }
        return GatewayState.Reply.ok(out);
    }

    /** GET centralize-configurations/categories/details/{id}: the configuration stored under that id. */
    GatewayState.Reply country(String code) {
        JsonObject c = data.getAsJsonObject("countries").getAsJsonObject(code);
        return c == null ? GatewayState.Reply.fail(404, "country_not_found", "Country not found", null)
                : GatewayState.Reply.ok(c.deepCopy());
    }
}
