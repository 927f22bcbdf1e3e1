// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vouchers part of the gateway stand-in: the catalogue (vouchers.json), voucher orders paid with the wallet balance
 * (shown to the customer as points) and each customer's distributed vouchers.
 */
final class VoucherGateway {

    static final class VoucherOrder {
        String id;
        GatewayState.Customer owner;
        JsonObject voucher;
        BigDecimal price;
        String status = "pending";
        long updated;
    }

    private final GatewayState state;
    private final Map<String, VoucherOrder> orders = new HashMap<>();
    private final Map<Integer, List<JsonObject>> owned = new HashMap<>();
    private int nextOrder = 8001;
    private int nextVoucher = 1;

    VoucherGateway(GatewayState state) {
        this.state = state;
    }

    private JsonArray catalogue() {
        return state.readJson("vouchers.json").getAsJsonArray();
    }

    private static JsonObject wallet(GatewayState.Customer c) {
        return c.balances.isEmpty() ? null : c.balances.get(0);
    }

    private static BigDecimal available(GatewayState.Customer c) {
        JsonObject w = wallet(c);
        return w == null ? BigDecimal.ZERO : new BigDecimal(GatewayState.str(w, "balance"));
    }

    /** GET remittance/v1.0/vouchers. */
    GatewayState.Reply list() {
        return GatewayState.Reply.ok(catalogue());
    }

    /** POST remittance/v1.0/voucher/orders: the voucher is found by its product (name, merchant); the price is the catalogue's. */
    synchronized GatewayState.Reply createOrder(GatewayState.Session s, JsonObject body) {
        JsonObject product = body.has("product") && body.get("product").isJsonObject() ? body.getAsJsonObject("product") : null;
        String name = GatewayState.str(product, "product_ref3");
        String merchant = GatewayState.str(product, "product_ref2");
        JsonObject voucher = null;
        for (JsonElement e : catalogue()) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("displayName").getAsString().equals(name) && v.get("applyService").getAsString().equals(merchant)) voucher = v;
        }
        if (voucher == null) return GatewayState.Reply.fail(400, "voucher_not_found", "Voucher not found", null);
        BigDecimal price = new BigDecimal(voucher.get("pointAmount").getAsString());
        if (available(s.customer).compareTo(price) < 0) {
            return GatewayState.Reply.fail(400, "insufficient_point", "Not enough points", null);
        }
        VoucherOrder o = new VoucherOrder();
        o.id = String.valueOf(nextOrder++);
        o.owner = s.customer;
        o.voucher = voucher;
        o.price = price;
        o.updated = state.now();
        orders.put(o.id, o);
        return GatewayState.Reply.ok(created(o, available(s.customer)));
    }

    private static JsonObject created(VoucherOrder o, BigDecimal pre) {
        JsonObject j = new JsonObject();
        j.addProperty("order_id", o.id);
        j.addProperty("last_updated_timestamp", GatewayState.time(o.updated / 1000 * 1000));
        j.add("pre_balance", new JsonPrimitive(pre));
        j.add("post_balance", new JsonPrimitive(pre.subtract(o.price)));
        return j;
    }

    boolean has(String orderId) {
        return orders.containsKey(orderId);
    }

    /** GET payments/orders/{id} for a voucher order: the wallet before and after paying it. */
    synchronized GatewayState.Reply orderDetail(GatewayState.Session s, String id) {
        VoucherOrder o = orders.get(id);
        if (o == null || o.owner != s.customer) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        BigDecimal pre = available(s.customer);
        JsonObject j = new JsonObject();
        j.addProperty("order_id", o.id);
        j.add("pre_balance_wallet", new JsonPrimitive(pre));
        j.add("post_balance_wallet", new JsonPrimitive(pre.subtract(o.price)));
        return GatewayState.Reply.ok(j);
    }

    /** POST remittance/v1.0/orders/confirm?order_id=: pays the order from the wallet and hands out the voucher. */
    synchronized GatewayState.Reply confirm(GatewayState.Session s, String id) {
        VoucherOrder o = orders.get(id);
        if (o == null || o.owner != s.customer) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        if (!"pending".equals(o.status)) return GatewayState.Reply.fail(400, "order_not_allow", "Order is not pending", null);
        BigDecimal pre = available(s.customer);
        if (pre.compareTo(o.price) < 0) return GatewayState.Reply.fail(400, "insufficient_point", "Not enough points", null);
        wallet(s.customer).add("balance", new JsonPrimitive(pre.subtract(o.price)));
        o.status = "success";
        o.updated = state.now();
        JsonObject product = new JsonObject();
        product.addProperty("product_name", o.voucher.get("displayName").getAsString());
        product.addProperty("product_ref1", o.voucher.get("productRefCode").getAsString());
        product.addProperty("product_ref2", o.voucher.get("applyService").getAsString());
        product.addProperty("product_ref3", o.voucher.get("displayName").getAsString());
        product.addProperty("product_ref4", o.voucher.get("deatilDescription").getAsString());
        product.addProperty("product_ref5", "");
        JsonObject v = new JsonObject();
        v.addProperty("id", nextVoucher);
        v.addProperty("voucher_id", "VC" + o.id + "-" + nextVoucher++);
        v.addProperty("voucher_type", "Discount Code");
        v.add("product", product);
        v.addProperty("amount", o.voucher.get("discountAmount").getAsString());
        v.addProperty("fee", "0");
        v.addProperty("currency", GatewayState.str(wallet(s.customer), "currency"));
        v.addProperty("is_used", false);
        v.addProperty("is_deleted", false);
        v.addProperty("expire_date_timestamp", o.voucher.get("expiredDate").getAsString());
        owned.computeIfAbsent(s.customer.id, k -> new ArrayList<>()).add(v);
        return GatewayState.Reply.ok(created(o, pre));
    }

    /** POST report/vouchers/distributed: the customer's vouchers of the asked types. */
    synchronized GatewayState.Reply distributed(GatewayState.Session s, JsonObject body) {
        List<String> types = new ArrayList<>();
        if (body.has("voucher_type_list") && body.get("voucher_type_list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("voucher_type_list")) types.add(e.getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonObject v : owned.getOrDefault(s.customer.id, new ArrayList<>())) {
            if (types.isEmpty() || types.contains(v.get("voucher_type").getAsString())) list.add(v.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("vouchers", list);
        return GatewayState.Reply.ok(data);
    }
}
