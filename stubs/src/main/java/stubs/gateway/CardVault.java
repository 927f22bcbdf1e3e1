/*
 * Stand-in for the card-payment SDK's vault (POST tokens, POST sources under /stub/vault/): not the real service.
 * Card numbers are checked (digits, length, Luhn) and kept only as brand and last digits.
 */
package stubs.gateway;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class CardVault {

    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    GatewayState.Reply handle(String path, JsonObject body) {
        if (path.equals("tokens")) return token(body.getAsJsonObject("card"));
        if (path.equals("sources")) return source(body);
        return error(404, "not_found", "Not found");
    }

    /** The card a token stands for (brand, last digits), or null. */
    JsonObject card(String tokenId) {
        JsonObject token = tokenId == null ? null : tokens.get(tokenId);
        return token == null ? null : token.getAsJsonObject("card");
    }

    private GatewayState.Reply token(JsonObject card) {
        String number = card == null || !card.has("number") ? "" : card.get("number").getAsString().replaceAll("\\D", "");
        if (number.length() < 13 || number.length() > 19 || !luhn(number)) {
            return error(400, "invalid_card", "number is invalid");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "card_" + ids.incrementAndGet());
        stored.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") || number.startsWith("2") ? "MasterCard" : "Card");
        stored.addProperty("last_digits", number.substring(number.length() - 4));
        stored.add("name", card.get("name"));
        JsonObject token = new JsonObject();
        token.addProperty("id", "tokn_" + ids.incrementAndGet());
        token.add("card", stored);
        tokens.put(token.get("id").getAsString(), token);
        return new GatewayState.Reply(200, token);
    }

    private GatewayState.Reply source(JsonObject body) {
        if (!body.has("amount") || body.get("amount").getAsLong() <= 0) {
            return error(400, "invalid_amount", "amount must be positive");
        }
        JsonObject source = body.deepCopy();
        source.addProperty("id", "src_" + ids.incrementAndGet());
        return new GatewayState.Reply(200, source);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static GatewayState.Reply error(int http, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("object", "error");
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new GatewayState.Reply(http, body);
    }
}
