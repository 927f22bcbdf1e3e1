/*
 * Stand-in for the backend's card and online-banking wallet reload (customers/payments/solvilix) and the card issuer's
 * 3-D Secure page: not the real services. A reload is a pending order; it is paid only after the payer passes the
 * issuer's challenge, an OTP sent to the customer's mobile as an SMS (GET /stub/3ds/authorize?charge= shows the
 * challenge, GET /stub/3ds/verify?charge=&otp= answers it). A passed challenge credits the wallet; a failed one ends
 * the order as failed. The page then returns to the app's return URL with the order id.
 * The card SDK's native 3-D Secure flow is answered too, as the issuer's ACS: POST /stub/3ds/authorize?charge= with the
 * SDK's AReq (its ephemeral public key) answers a challenge whose ACS content (ACS ephemeral key, ACS URL) is signed
 * with the stand-in's own key; both sides derive the shared key by ECDH; POST /stub/3ds/acs takes the encrypted CReq
 * and answers an encrypted CRes: a text challenge for the SMS code, then the outcome.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.util.Base64URL;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKey;

final class SolvilixGateway {

    static final String RETURN_URL = "truemoneycx://solvilix-return";

    private static final class Charge {
        String id;
        String orderId;
        GatewayState.Session session;
        String otpReference;
        String status = "pending";
        String serverTransId;
        String acsTransId;
        String sdkTransId;
        SecretKey sharedKey;
        int counterStoA;
        int counterAtoS;
    }

    static final String MESSAGE_VERSION = "2.1.0";
    static final String SDK_REFERENCE_NUMBER = "stub-3ds-sdk";
    private final Map<String, Charge> byAcsTrans = new HashMap<>();
    private ECKey acsSigningKey;

    private final GatewayState state;
    private final GatewayOrders orders;
    private final CardVault vault;
    private final CardAssetGateway cards;
    private final Map<String, Charge> charges = new HashMap<>();
    private final Map<String, Charge> byOrder = new HashMap<>();
    private int nextCharge = 1;

    SolvilixGateway(GatewayState state, GatewayOrders orders, CardVault vault, CardAssetGateway cards) {
        this.state = state;
        this.orders = orders;
        this.vault = vault;
        this.cards = cards;
    }

    /** POST fpx-banks/searches {providers}: the online-banking banks of those providers. */
    GatewayState.Reply banks(JsonObject body) {
        JsonArray all = state.readJson("solvilix-banks.json").getAsJsonObject().getAsJsonArray("banks");
        JsonArray providers = body.has("providers") && body.get("providers").isJsonArray() ? body.getAsJsonArray("providers") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (providers.size() == 0 || providers.contains(e.getAsJsonObject().get("provider"))) list.add(e.deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("total_items", list.size());
        JsonObject j = new JsonObject();
        j.add("page", page);
        j.add("banks", list);
        return GatewayState.Reply.ok(j);
    }

    /** POST customers/payments/solvilix {assets, transaction_information}: a pending reload and its 3-D Secure page. */
    synchronized GatewayState.Reply create(GatewayState.Session s, JsonObject body, String base) {
        JsonObject assets = body.has("assets") && body.get("assets").isJsonObject() ? body.getAsJsonObject("assets") : new JsonObject();
        String token = GatewayState.str(assets, "token");
        String assetKey = GatewayState.str(assets, "asset_key");
        String source = GatewayState.str(assets, "source");
        JsonObject card = token == null ? null : vault.card(token);
        if (token != null && card == null) return GatewayState.Reply.fail(400, "invalid_card", "Card token is invalid", null);
        if (assetKey != null && cards.owned(s.customer, assetKey) == null) {
            return GatewayState.Reply.fail(400, "asset_not_found", "Card not found", null);
        }
        if (token == null && assetKey == null && (source == null || source.isEmpty())) {
            return GatewayState.Reply.fail(400, "invalid_request", "No card or bank is given", null);
        }
        JsonObject order = new JsonObject();
        if (body.has("transaction_information") && body.get("transaction_information").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("transaction_information")) {
                if (e.isJsonObject() && "amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                    order.addProperty("amount", GatewayState.str(e.getAsJsonObject(), "value"));
                }
            }
        }
        GatewayState.Reply created = orders.create(s, "solvilix_reload", order);
        if (created.http != 200) return created;
        if (card != null && Boolean.TRUE.equals(assets.has("save_card") && assets.get("save_card").getAsBoolean())) {
            cards.save(s.customer, "Solvilix", GatewayState.str(card, "name"), "XXXX-XXXX-XXXX-" + GatewayState.str(card, "last_digits"));
        }
        Charge c = new Charge();
        c.id = "chrg_" + nextCharge++;
        c.orderId = created.body.getAsJsonObject("data").get("order_id").getAsString();
        c.session = s;
        charges.put(c.id, c);
        byOrder.put(c.orderId, c);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", c.orderId);
        data.addProperty("charge_id", c.id);
        data.addProperty("authorize_uri", base + "stub/3ds/authorize?charge=" + c.id);
        return GatewayState.Reply.ok(data);
    }

    /** POST customers/payments/solvilix/{order_id}: the reload's charge status. */
    synchronized GatewayState.Reply retrieve(GatewayState.Session s, String orderId) {
        Charge c = byOrder.get(orderId);
        if (c == null || c.session.customer != s.customer) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        JsonObject j = new JsonObject();
        j.addProperty("order_id", c.orderId);
        j.addProperty("charge_id", c.id);
        j.addProperty("status", c.status);
        return GatewayState.Reply.ok(j);
    }

    /** GET /stub/3ds/authorize?charge=: the issuer's challenge page; the OTP goes to the customer's mobile. */
    synchronized String challengePage(String chargeId) {
        Charge c = charges.get(chargeId);
        if (c != null && !"pending".equals(c.status)) return backPage(c);
        if (c == null) return "<html><body>Unknown or finished payment</body></html>";
        c.otpReference = GatewayState.str(state.issueOtp(c.session.customer.mobile, "3ds"), "otp_reference_id");
        return "<html><head><title>3-D Secure</title></head><body><form action=\"/stub/3ds/verify\" method=\"get\">"
                + "<input type=\"hidden\" name=\"charge\" value=\"" + c.id + "\"/>"
                + "<input id=\"otp\" name=\"otp\" inputmode=\"numeric\"/><button id=\"submit\">Submit</button></form></body></html>";
    }

    /** GET /stub/3ds/verify?charge=&otp=: a right code pays the reload, a wrong one (past its tries) fails it. */
    synchronized String verify(String chargeId, String otp) {
        Charge c = charges.get(chargeId);
        if (c == null || !"pending".equals(c.status) || c.otpReference == null) return "<html><body>Unknown or finished payment</body></html>";
        JsonObject body = new JsonObject();
        body.addProperty("otp_ref", c.otpReference);
        body.addProperty("otp_code", otp);
        GatewayState.Reply r = state.verifyOtp(body);
        if (r.http == 200) {
            orders.settleIncoming(c.session, c.orderId);
            c.status = "successful";
        } else {
            JsonObject data = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : null;
            if (data == null || !data.has("verification_counts_remaining") || data.get("verification_counts_remaining").getAsInt() > 0) {
                return "<html><body>Wrong code, try again</body></html>";
            }
            orders.failIncoming(c.orderId);
            c.status = "failed";
        }
        return backPage(c);
    }

    private static String backPage(Charge c) {
        String back = RETURN_URL + "?order_id=" + c.orderId;
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"/></head><body><a id=\"back\" href=\""
                + back + "\">Back</a></body></html>";
    }

    /** POST /stub/3ds/authorize?charge= {areq, deviceInfo}: the ARes asking the SDK for a native challenge. */
    synchronized String authenticate(String chargeId, String body, String base) {
        Charge c = charges.get(chargeId);
        JsonObject res = new JsonObject();
        if (c == null || !"pending".equals(c.status)) {
            res.addProperty("status", "failed");
            return res.toString();
        }
        try {
            JsonObject areq = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("areq");
            ECKey sdkKey = ECKey.parse(areq.getAsJsonObject("sdkEphemPubKey").toString());
            ECKey acsKey = new ECKeyGenerator(Curve.P_256).generate();
            c.sharedKey = new ConcatKDF("SHA-256").deriveKey(
                    ECDH.deriveSharedSecret(sdkKey.toECPublicKey(), acsKey.toECPrivateKey(), null), 256,
                    ConcatKDF.encodeStringData(null), ConcatKDF.encodeDataWithLength((Base64URL) null),
                    ConcatKDF.encodeDataWithLength(Base64URL.encode(SDK_REFERENCE_NUMBER)), ConcatKDF.encodeIntData(256),
                    ConcatKDF.encodeNoData());
            c.sdkTransId = GatewayState.str(areq, "sdkTransID");
            c.serverTransId = UUID.randomUUID().toString();
            c.acsTransId = UUID.randomUUID().toString();
            c.counterStoA = 0;
            c.counterAtoS = 0;
            byAcsTrans.put(c.acsTransId, c);
            c.otpReference = GatewayState.str(state.issueOtp(c.session.customer.mobile, "3ds"), "otp_reference_id");
            JsonObject content = new JsonObject();
            content.add("sdkEphemPubKey", areq.getAsJsonObject("sdkEphemPubKey"));
            content.add("acsEphemPubKey", JsonParser.parseString(acsKey.toPublicJWK().toJSONString()));
            content.addProperty("acsURL", base + "stub/3ds/acs");
            if (acsSigningKey == null) acsSigningKey = new ECKeyGenerator(Curve.P_256).generate();
            JWSObject jws = new JWSObject(new JWSHeader.Builder(JWSAlgorithm.ES256).jwk(acsSigningKey.toPublicJWK()).build(),
                    new Payload(content.toString()));
            jws.sign(new ECDSASigner(acsSigningKey));
            // Unlike an EMV 3-D Secure ARes, which asks for a challenge with transStatus "C", this
            // ARes has no transStatus at all. The challenge is signalled only by the outer
            // "status" field this method adds.
            JsonObject ares = new JsonObject();
            ares.addProperty("messageVersion", MESSAGE_VERSION);
            ares.addProperty("threeDSServerTransID", c.serverTransId);
            ares.addProperty("acsTransID", c.acsTransId);
            ares.addProperty("sdkTransID", c.sdkTransId);
            ares.addProperty("acsSignedContent", jws.serialize());
            JsonObject areqOut = new JsonObject();
            areqOut.addProperty("sdkReferenceNumber", SDK_REFERENCE_NUMBER);
            res.addProperty("status", "challenge");
            res.add("areq", areqOut);
            res.add("ares", ares);
            return res.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad authentication request", e);
        }
    }

    /** POST /stub/3ds/acs (JWE CReq): the CRes, encrypted under the transaction's shared key; null for an unknown one. */
    synchronized String challenge(String body) {
        try {
            JWEObject jwe = JWEObject.parse(body.trim());
            Charge c = byAcsTrans.get(jwe.getHeader().getKeyID());
            if (c == null) return null;
            jwe.decrypt(new DirectDecrypter(c.sharedKey));
            JsonObject creq = JsonParser.parseString(jwe.getPayload().toString()).getAsJsonObject();
            // Only the JWE key ID and the SDK counter are checked; the CReq's transaction IDs and
            // message version are never compared with the transaction's. A mismatch, or any
            // exception caught below, gives null, where an EMV 3-D Secure ACS answers with an
            // Error message.
            if (!String.format("%03d", c.counterStoA).equals(GatewayState.str(creq, "sdkCounterStoA"))) return null;
            c.counterStoA++;
            JsonObject cres = new JsonObject();
            cres.addProperty("messageType", "CRes");
            cres.addProperty("messageVersion", MESSAGE_VERSION);
            cres.addProperty("threeDSServerTransID", c.serverTransId);
            cres.addProperty("acsTransID", c.acsTransId);
            cres.addProperty("sdkTransID", c.sdkTransId);
            cres.addProperty("acsCounterAtoS", String.format("%03d", c.counterAtoS++));
            String entry = GatewayState.str(creq, "challengeDataEntry");
            if (!"pending".equals(c.status)) {
                done(cres, "successful".equals(c.status));
            } else if (creq.has("challengeCancel")) {
                orders.failIncoming(c.orderId);
                c.status = "failed";
                done(cres, false);
            } else if (entry == null) {
                ask(cres, "Enter the code sent to your mobile by SMS.");
            } else {
                JsonObject check = new JsonObject();
                check.addProperty("otp_ref", c.otpReference);
                check.addProperty("otp_code", entry);
                GatewayState.Reply r = state.verifyOtp(check);
                JsonObject data = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : null;
                if (r.http == 200) {
                    orders.settleIncoming(c.session, c.orderId);
                    c.status = "successful";
                    done(cres, true);
                } else if (data == null || !data.has("verification_counts_remaining") || data.get("verification_counts_remaining").getAsInt() > 0) {
                    ask(cres, "Wrong code, try again.");
                } else {
                    orders.failIncoming(c.orderId);
                    c.status = "failed";
                    done(cres, false);
                }
            }
            JWEObject out = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256).keyID(c.acsTransId).build(),
                    new Payload(cres.toString()));
            out.encrypt(new DirectEncrypter(c.sharedKey));
            return out.serialize();
        } catch (Exception e) {
            return null;
        }
    }

    private static void ask(JsonObject cres, String text) {
        cres.addProperty("acsUiType", "01");
        cres.addProperty("challengeCompletionInd", "N");
        cres.addProperty("challengeInfoHeader", "Payment authentication");
        cres.addProperty("challengeInfoLabel", "Code");
        cres.addProperty("challengeInfoText", text);
        cres.addProperty("submitAuthenticationLabel", "Submit");
    }

    private static void done(JsonObject cres, boolean passed) {
        cres.addProperty("challengeCompletionInd", "Y");
        cres.addProperty("transStatus", passed ? "Y" : "N");
    }
}
