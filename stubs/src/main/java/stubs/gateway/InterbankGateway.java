// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Interbank (linked bank account) part of the gateway stand-in (not the real service), from interbank.json: a customer
 * links one account of its bank by OTP (sent to the customer's mobile, readable at /stub/otp), tops up from it, and
 * unlinks it. The search returns the linked account number AES-encrypted (PBKDF2 key from interbank.json's password).
 * Also the cash-in/cash-out service menu.
 */
final class InterbankGateway {

    private final GatewayState state;
    private final GatewayOrders orders;
    /** OTP reference -> account number waiting for that OTP. */
    private final Map<String, String> pending = new HashMap<>();
    /** Customer -> linked account number. */
    private final Map<GatewayState.Customer, String> linked = new HashMap<>();

    InterbankGateway(GatewayState state, GatewayOrders orders) {
        this.state = state;
        this.orders = orders;
    }

    private JsonObject content() {
        return state.readJson("interbank.json").getAsJsonObject();
    }

    private String encrypt(String plain) {
        try {
            JsonObject c = content().getAsJsonObject("account_cipher");
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(
                    c.get("password").getAsString().toCharArray(), c.get("salt").getAsString().getBytes(StandardCharsets.UTF_8),
                    65536, 256)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(c.get("iv").getAsString().getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean validAccount(String account) {
        return account != null && account.matches(content().get("account_pattern").getAsString());
    }

    /** GET mm-interbank-service/v1.0/customer/search: the customer's linked account, if any. */
    synchronized GatewayState.Reply search(GatewayState.Session s) {
        JsonArray banks = new JsonArray();
        String account = linked.get(s.customer);
        if (account != null) {
            JsonObject bank = new JsonObject();
            bank.addProperty("name", content().get("bank_name").getAsString());
            bank.addProperty("account_number", encrypt(account));
            bank.addProperty("register_source", "mobile_app");
            banks.add(bank);
        }
        JsonObject data = new JsonObject();
        data.add("banks", banks);
        return GatewayState.Reply.ok(data);
    }

    /** POST .../customer/check-bank-account {service_id, account_no}. */
    synchronized GatewayState.Reply check(GatewayState.Session s, JsonObject body) {
        String account = GatewayState.str(body, "account_no");
        if (!validAccount(account)) return GatewayState.Reply.fail(400, "invalid_account", "Bank account number is invalid", null);
        if (linked.containsKey(s.customer)) return GatewayState.Reply.fail(400, "already_linked", "A bank account is already linked", null);
        JsonObject data = new JsonObject();
        data.addProperty("account_no", account);
        data.addProperty("mobile_no", s.customer.mobile);
        data.addProperty("account_status", "active");
        return GatewayState.Reply.ok(data);
    }

    /**
     * POST .../customer/link-bank-account {service_id, account_no}: for the account already linked, its linked status
     * (the app then tops up from it); otherwise sends the OTP that verify-bank-account checks.
     */
    synchronized GatewayState.Reply link(GatewayState.Session s, JsonObject body) {
        String account = GatewayState.str(body, "account_no");
        if (account != null && account.equals(linked.get(s.customer))) return linkedStatus(s, account);
        GatewayState.Reply checked = check(s, body);
        if (checked.http != 200) return checked;
        JsonObject request = new JsonObject();
        request.addProperty("username", s.customer.mobile);
        request.addProperty("function_type", "link_bank_account");
        JsonObject otp = state.generateOtp(request).body.getAsJsonObject("data");
        pending.put(otp.get("otp_reference_id").getAsString(), GatewayState.str(body, "account_no"));
        JsonObject data = checked.body.getAsJsonObject("data");
        data.addProperty("sequence_no", otp.get("user_reference_code").getAsString());
        data.add("otp", otp);
        return GatewayState.Reply.ok(data);
    }

    /** POST .../customer/regenerate/otp {otp_reference_id}. */
    synchronized GatewayState.Reply regenerate(JsonObject body) {
        JsonObject request = new JsonObject();
        request.addProperty("otp_ref_id", GatewayState.str(body, "otp_reference_id", "otp_ref_id"));
        return state.regenerateOtp(request);
    }

    /** POST .../customer/verify-bank-account {otp, otp_reference_id, account_no}: a wrong OTP is refused, a right one links. */
    synchronized GatewayState.Reply verify(GatewayState.Session s, JsonObject body) {
        String reference = GatewayState.str(body, "otp_reference_id");
        String account = reference == null ? null : pending.get(reference);
        if (account == null) return GatewayState.Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        JsonObject request = new JsonObject();
        request.addProperty("otp_ref", reference);
        request.addProperty("otp_code", GatewayState.str(body, "otp"));
        GatewayState.Reply verified = state.verifyOtp(request);
        if (verified.http != 200) return verified;
        pending.remove(reference);
        linked.put(s.customer, account);
        return linkedStatus(s, account);
    }

    private GatewayState.Reply linkedStatus(GatewayState.Session s, String account) {
        JsonObject data = new JsonObject();
        data.addProperty("account_no", account);
        data.addProperty("mobile_no", s.customer.mobile);
        data.addProperty("account_status", "active");
        data.addProperty("linkage_status", "linked");
        data.addProperty("account_id", String.valueOf(s.customer.id));
        return GatewayState.Reply.ok(data);
    }

    /** POST .../customer/unlink-bank-account {service_id, account_no, user_id}: removes the linked account. */
    synchronized GatewayState.Reply unlink(GatewayState.Session s, JsonObject body) {
        String account = linked.get(s.customer);
        if (account == null || !account.equals(GatewayState.str(body, "account_no"))) {
            return GatewayState.Reply.fail(400, "account_not_linked", "Bank account is not linked", null);
        }
        linked.remove(s.customer);
        return GatewayState.Reply.ok(null);
    }

    /** POST mm-interbank-service/v1.0/orders {user_id, amount, service_id, detail{account_no, note}}: a top-up order from the linked account. */
    synchronized GatewayState.Reply createOrder(GatewayState.Session s, JsonObject body) {
        JsonObject detail = body.has("detail") && body.get("detail").isJsonObject() ? body.getAsJsonObject("detail") : null;
        String account = linked.get(s.customer);
        if (account == null || !account.equals(GatewayState.str(detail, "account_no"))) {
            return GatewayState.Reply.fail(400, "account_not_linked", "Bank account is not linked", null);
        }
        String amount = GatewayState.str(body, "amount");
        try {
            if (amount == null || new BigDecimal(amount.replace(",", "")).signum() <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("amount", amount.replace(",", ""));
        order.addProperty("service_id", GatewayState.str(body, "service_id"));
        return orders.create(s, "bank_cash_in", order);
    }

    /** POST profile/v1.0/customer/servicemenu {serviceGroupId}: that group, its menu rows and their services. */
    GatewayState.Reply serviceMenu(JsonObject body) {
        String group = GatewayState.str(body, "serviceGroupId");
        JsonObject menu = content().getAsJsonObject("service_menu");
        JsonArray groups = new JsonArray();
        JsonArray items = new JsonArray();
        JsonArray services = new JsonArray();
        java.util.Set<String> itemIds = new java.util.HashSet<>();
        for (com.google.gson.JsonElement e : menu.getAsJsonArray("mm_service_group")) {
            if (group == null || group.equals(GatewayState.str(e.getAsJsonObject(), "id"))) groups.add(e);
        }
        for (com.google.gson.JsonElement e : menu.getAsJsonArray("mm_service_group_item")) {
            if (group == null || group.equals(GatewayState.str(e.getAsJsonObject(), "wallet_service_group_id"))) {
                items.add(e);
                itemIds.add(GatewayState.str(e.getAsJsonObject(), "id"));
            }
        }
        for (com.google.gson.JsonElement e : menu.getAsJsonArray("mm_service")) {
            if (itemIds.contains(GatewayState.str(e.getAsJsonObject(), "wallet_service_group_item_id"))) services.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("mm_service_group", groups);
        data.add("mm_service_group_item", items);
        data.add("mm_service", services);
        return GatewayState.Reply.ok(data);
    }
}
