// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** FAQ part of the gateway stand-in: answers from faqs.json. */
final class HelpState {

    private final JsonObject data;

    HelpState(GatewayState state) {
        data = state.readJson("faqs.json").getAsJsonObject();
    }

    GatewayState.Reply categories() {
        JsonObject out = new JsonObject();
        out.add("categories", data.getAsJsonArray("categories").deepCopy());
        return GatewayState.Reply.ok(out);
    }

    /** POST faqs/searches: filters by category, text (question or answer) and popularity, then pages. */
    GatewayState.Reply search(JsonObject req) {
        String category = GatewayState.str(req, "category_id");
        String text = GatewayState.str(req, "text");
        boolean popularOnly = req.has("is_published") && req.get("is_published").getAsBoolean();
        int page = req.has("page") ? Math.max(1, req.get("page").getAsInt()) : 1;
        int size = req.has("page_size") ? Math.max(1, req.get("page_size").getAsInt()) : 10;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("faqs")) {
            JsonObject f = e.getAsJsonObject();
            if (category != null && !category.isEmpty()
                    && !f.getAsJsonArray("category_ids").toString().matches(".*\\b" + category + "\\b.*")) continue;
            if (popularOnly && !f.get("is_popular").getAsBoolean()) continue;
            if (text != null && !text.isBlank()) {
                String t = text.trim().toLowerCase(Locale.ROOT);
                if (!(GatewayState.str(f, "question") + " " + GatewayState.str(f, "answer"))
                        .toLowerCase(Locale.ROOT).contains(t)) continue;
            }
            hits.add(f);
        }
        JsonArray faqs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"id", "question", "answer", "priority"}) f.add(k, hits.get(i).get(k));
            faqs.add(f);
        }
        int totalPages = (hits.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("total_pages", totalPages);
        p.addProperty("has_next", page < totalPages);
        p.addProperty("has_previous", page > 1);
        p.addProperty("current_page", page);
        p.addProperty("total_elements", hits.size());
        JsonObject out = new JsonObject();
        out.add("faqs", faqs);
        out.add("page", p);
        return GatewayState.Reply.ok(out);
    }

    /** GET faqs/details/{id}: the FAQ with its related FAQs (id and question). */
    GatewayState.Reply details(int id) {
        JsonObject found = find(id);
        if (found == null) return GatewayState.Reply.fail(404, "faq_not_found", "FAQ not found", null);
        JsonObject out = found.deepCopy();
        out.addProperty("is_display", true);
        out.addProperty("language", "en");
        JsonArray related = new JsonArray();
        for (JsonElement r : found.getAsJsonArray("relation_ids")) {
            JsonObject f = find(r.getAsInt());
            if (f == null) continue;
            JsonObject item = new JsonObject();
            item.add("id", f.get("id"));
            item.add("question", f.get("question"));
            related.add(item);
        }
        out.add("related_faqs", related);
        return GatewayState.Reply.ok(out);
    }

    /** GET contact-us/{language}: the contact entries of that language, by priority. */
    GatewayState.Reply contactUs(String language) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("contacts")) {
            if (e.getAsJsonObject().get("language").getAsString().equals(language)) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparingInt(c -> c.get("priority").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : found) out.add(c.deepCopy());
        return GatewayState.Reply.ok(out);
    }

    private JsonObject find(int id) {
        for (JsonElement e : data.getAsJsonArray("faqs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
