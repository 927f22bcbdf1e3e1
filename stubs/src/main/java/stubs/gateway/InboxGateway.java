// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Announcement inbox (per customer read/deleted state) and campaign pages of the gateway stand-in: home.json, inbox.json. */
final class InboxGateway {

    private final JsonObject home;
    private final JsonObject data;
    private final Map<Integer, Set<String>> read = new HashMap<>();
    private final Map<Integer, Set<String>> deleted = new HashMap<>();

    InboxGateway(GatewayState state) {
        home = state.readJson("home.json").getAsJsonObject();
        data = state.readJson("inbox.json").getAsJsonObject();
    }

    GatewayState.Reply categories() {
        JsonObject out = new JsonObject();
        out.add("announcement_categories", data.getAsJsonArray("announcement_categories").deepCopy());
        return GatewayState.Reply.ok(out);
    }

    /** POST announcements with display_in_inbox: the customer's announcements (deleted ones left out), by category. */
    synchronized GatewayState.Reply search(GatewayState.Session s, JsonObject req) {
        boolean inboxOnly = req.get("display_in_inbox").getAsBoolean();
        Integer category = req.has("category_id") && !req.get("category_id").isJsonNull() ? req.get("category_id").getAsInt() : null;
        Set<String> mine = read.getOrDefault(s.customer.id, Set.of());
        Set<String> gone = deleted.getOrDefault(s.customer.id, Set.of());
        JsonArray out = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String ref = GatewayState.str(a, "ref_id");
            if (gone.contains(ref) || inboxOnly && !a.get("display_in_inbox").getAsBoolean()) continue;
            if (category != null && (!a.has("category_ids") || !a.getAsJsonArray("category_ids").contains(req.get("category_id")))) continue;
            a.addProperty("read", mine.contains(ref));
            out.add(a);
        }
        return GatewayState.Reply.ok(out);
    }

    /** POST announcements/activities: type READ or DELETE for the given ref ids. */
    synchronized GatewayState.Reply activity(GatewayState.Session s, JsonObject req) {
        String type = GatewayState.str(req, "type");
        Map<Integer, Set<String>> target = "READ".equals(type) ? read : "DELETE".equals(type) ? deleted : null;
        if (target == null || !req.has("announcement_ref_ids")) {
            return GatewayState.Reply.fail(400, "invalid_request", "Unknown announcement activity", null);
        }
        Set<String> set = target.computeIfAbsent(s.customer.id, k -> new HashSet<>());
        for (JsonElement e : req.getAsJsonArray("announcement_ref_ids")) set.add(e.getAsString());
        return GatewayState.Reply.ok(null);
    }

    /** GET campaigns: the campaign named by campaign_id, its page and the query it was asked with. */
    GatewayState.Reply campaign(Map<String, String> query) {
        String id = query.get("campaign_id");
        JsonObject c = id == null ? null : data.getAsJsonObject("campaigns").getAsJsonObject(id);
        if (c == null) return GatewayState.Reply.fail(404, "campaign_not_found", "Campaign not found", null);
        JsonObject params = new JsonObject();
        query.forEach(params::addProperty);
        JsonObject out = new JsonObject();
        out.add("campaign_data", params);
        out.add("html_url", c.get("html_url"));
        return GatewayState.Reply.ok(out);
    }
}
