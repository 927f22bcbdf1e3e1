// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** Agent-rating part of the gateway stand-in (not the real service): one rating of 1 to 5 stars per order, kept in memory. */
final class RatingGateway {

    private final Map<String, JsonObject> ratings = new HashMap<>();

    /** POST profile/v1.0/customer/rating-agent {customer_id, agent_id, rating_star, order_id}. */
    synchronized GatewayState.Reply rate(GatewayState.Session s, JsonObject body) {
        String order = GatewayState.str(body, "order_id");
        String star = GatewayState.str(body, "rating_star");
        int stars;
        try {
            stars = star == null ? 0 : Integer.parseInt(star);
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (order == null || order.isEmpty()) return GatewayState.Reply.fail(400, "invalid_request", "Order is required", null);
        if (stars < 1 || stars > 5) return GatewayState.Reply.fail(400, "invalid_request", "Rating star must be from 1 to 5", null);
        if (ratings.containsKey(order)) return GatewayState.Reply.fail(400, "already_rated", "This agent has already been rated", null);
        JsonObject rating = new JsonObject();
        rating.addProperty("customer_id", s.customer.id);
        rating.addProperty("agent_id", GatewayState.str(body, "agent_id"));
        rating.addProperty("rating_star", stars);
        rating.addProperty("order_id", order);
        ratings.put(order, rating);
        return GatewayState.Reply.ok(rating.deepCopy());
    }

    /** GET profile/v1.0/customer/rating-agent?order_id=: the order's rating, none when it is not rated yet. */
    synchronized GatewayState.Reply rating(String order) {
        JsonObject rating = ratings.get(order);
        return GatewayState.Reply.ok(rating == null ? null : rating.deepCopy());
    }
}
