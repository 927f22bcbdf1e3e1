/*
 * Stand-in for the backend gateway (ami-channel-gateway/channel-adapter) that the app calls: not the real service.
 * Holds customers, OTPs, sessions and balances in memory and computes every answer from the request and that state;
 * content comes from the small data files under stubs/gateway/ on the class path.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

public final class GatewayState {

    static final class Reply {
        final int http;
        final JsonObject body;

        Reply(int http, JsonObject body) {
            this.http = http;
            this.body = body;
        }

        static Reply ok(JsonElement data) {
            return of(200, "success", "Success", data);
        }

        static Reply fail(int http, String code, String message, JsonElement data) {
            return of(http, code, message, data);
        }

        private static Reply of(int http, String code, String message, JsonElement data) {
            JsonObject status = new JsonObject();
            status.addProperty("code", code);
            status.addProperty("message", message);
            if (!"success".equals(code)) {
                status.addProperty("english_message", message);
                status.addProperty("local_message", message);
            }
            JsonObject body = new JsonObject();
            body.add("status", status);
            if (data != null) body.add("data", data);
            return new Reply(http, body);
        }
    }

    static final class Device {
        int id;
        String reference;
        String name;
        String model;
        long lastUpdated;
    }

    static final class Customer {
        int id;
        String mobile;
        String pin;
        boolean member;
        int failedPins;
        boolean locked;
        String kycStatus;
        String kycReason;
        int kycLevel;
        String inviterCode;
        long created;
        final JsonObject profile = new JsonObject();
        {
            // The profile's additional section, which the app reads for the IR consent and the work permit.
            JsonObject additional = new JsonObject();
            additional.addProperty("ir_is_consent", false);
            additional.addProperty("is_work_permit_expired", false);
            profile.add("additional", additional);
        }
        final List<Device> devices = new ArrayList<>();
        final List<JsonObject> balances = new ArrayList<>();

        Device device(String reference) {
            for (Device d : devices) if (d.reference.equals(reference)) return d;
            return null;
        }
    }

    static final class Otp {
        String reference;
        String userReference;
        String mobile;
        String purpose;
        String code;
        long created;
        long expires;
        int verificationsRemaining;
        int regenerationsRemaining;
        boolean verified;
        boolean used;
    }

    static final class Session {
        String accessToken;
        String refreshToken;
        Customer customer;
        String device;
        long accessExpires;
        long refreshExpires;
    }

    private static final String[] PROFILE_FIELDS = {"first_name", "middle_name", "last_name", "email", "nationality",
            "unique_reference", "date_of_birth"};

    public int otpValiditySeconds;
    public int otpMaxVerifications;
    public int otpMaxRegenerations;
    public int pinMaxFailures;
    public long accessTokenSeconds;
    public long refreshTokenSeconds;
    private long clockOffsetMillis;

    final JsonObject settings;
    final JsonObject configurations;
    private final PrivateKey pinKey;
    private final String publicKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Otp> latestOtp = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private int nextCustomerId = 1001;
    private int nextDeviceId = 1;
    private int nextBalanceId = 1;

    public GatewayState() {
        settings = readJson("settings.json").getAsJsonObject();
        configurations = readJson("configurations.json").getAsJsonObject();
        otpValiditySeconds = settings.get("otp_validity_seconds").getAsInt();
        otpMaxVerifications = settings.get("otp_max_verifications").getAsInt();
        otpMaxRegenerations = settings.get("otp_max_regenerations").getAsInt();
        pinMaxFailures = settings.get("pin_max_failures").getAsInt();
        accessTokenSeconds = settings.get("access_token_seconds").getAsLong();
        refreshTokenSeconds = settings.get("refresh_token_seconds").getAsLong();
        if (settings.has("non_member_profiles")) {
            for (JsonElement e : settings.getAsJsonArray("non_member_profiles")) {
                Customer c = new Customer();
                c.id = 900 + customers.size();
                c.mobile = str(e.getAsJsonObject(), "mobile");
                c.created = now();
                c.kycLevel = settings.getAsJsonObject("new_customer_kyc").get("level").getAsInt();
                c.kycStatus = settings.getAsJsonObject("new_customer_kyc").get("status").getAsString();
                for (String f : PROFILE_FIELDS) if (e.getAsJsonObject().has(f)) c.profile.add(f, e.getAsJsonObject().get(f));
                customers.put(c.mobile, c);
            }
        }
        try {
            StringBuilder b64 = new StringBuilder();
            for (String line : readText("test-pin-key.txt").split("\n")) {
                if (!line.startsWith("#")) b64.append(line.trim());
            }
            KeyFactory kf = KeyFactory.getInstance("RSA");
            pinKey = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64.toString())));
            RSAPrivateCrtKey crt = (RSAPrivateCrtKey) pinKey;
            publicKey = Base64.getEncoder().encodeToString(
                    kf.generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent())).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException("test key unreadable", e);
        }
    }

    /** Moves the stand-in's clock forward, so OTPs and tokens expire without waiting. */
    public synchronized void advanceClock(long seconds) {
        clockOffsetMillis += seconds * 1000L;
    }

    /** The X.509 public key (Base64) that the app must carry as customer_oauth_key. */
    public String publicKey() {
        return publicKey;
    }

    static String readText(String name) {
        try (InputStream in = GatewayState.class.getResourceAsStream("/stubs/gateway/" + name)) {
            if (in == null) return null;
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement readJson(String name) {
        String text = readText(name);
        if (text == null) return null;
        String scheme = settings == null ? null : settings.get("deeplink_scheme").getAsString();
        return JsonParser.parseString(scheme == null ? text : text.replace("{scheme}", scheme));
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    static String time(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String str(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    boolean clientAllowed(String clientId, String clientSecret) {
        return settings.get("client_id").getAsString().equals(clientId)
                && settings.get("client_secret").getAsString().equals(clientSecret);
    }

    String decryptPin(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pinKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- content ----

    synchronized Reply generalConfiguration() {
        return Reply.ok(configurations);
    }

    synchronized Reply configuration(String key) {
        JsonElement value = configurations.get(key);
        return value == null ? Reply.fail(400, "fail", "Configuration not found", null) : Reply.ok(value);
    }

    synchronized Reply localizeFile(String appType, String host) {
        JsonElement file = readJson("localize-" + appType + ".json");
        if (file == null) return Reply.fail(400, "fail", "Localize file not found", null);
        JsonObject data = new JsonObject();
        data.add("revision", file.getAsJsonObject().get("revision"));
        data.addProperty("url", "http://" + host + "/stub/files/localize-" + appType + ".json");
        return Reply.ok(data);
    }

    synchronized Reply layout(String file, String userType) {
        JsonElement items = readJson(file).getAsJsonObject().get(userType == null ? "" : userType);
        return Reply.ok(items == null ? new JsonArray() : items);
    }

    // ---- check user and OTP ----

    synchronized Reply checkUser(String username, boolean generateForNotBound, String device) {
        Customer c = customers.get(username);
        boolean bound = c != null && c.device(device) != null;
        JsonObject data = new JsonObject();
        data.addProperty("has_profile", c != null);
        data.addProperty("has_identity", c != null && c.pin != null);
        data.addProperty("is_bound", bound);
        data.addProperty("is_need_otp", !bound);
        data.addProperty("is_member", c != null && c.member);
        data.addProperty("customer_id", c == null ? 0 : c.id);
        if (generateForNotBound && !bound) {
            data.add("otp", otpJson(newOtp(username, c != null && c.member ? "bind_device" : "registration")));
        }
        return Reply.ok(data);
    }

    private Otp newOtp(String mobile, String purpose) {
        Otp o = new Otp();
        o.reference = UUID.randomUUID().toString();
        StringBuilder ref = new StringBuilder();
        for (int i = 0; i < 4; i++) ref.append((char) ('A' + random.nextInt(26)));
        o.userReference = ref.toString();
        o.mobile = mobile;
        o.purpose = purpose;
        o.regenerationsRemaining = otpMaxRegenerations;
        issueCode(o);
        otps.put(o.reference, o);
        return o;
    }

    private void issueCode(Otp o) {
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.created = now();
        o.expires = o.created + otpValiditySeconds * 1000L;
        o.verificationsRemaining = otpMaxVerifications;
        latestOtp.put(o.mobile, o);
        System.out.println("[gateway] OTP " + o.code + " for " + o.mobile + " (" + o.purpose + ", ref "
                + o.userReference + "/" + o.reference + ") valid until " + time(o.expires));
    }

    private static JsonObject otpJson(Otp o) {
        JsonObject j = new JsonObject();
        j.addProperty("user_reference_code", o.userReference);
        j.addProperty("otp_reference_id", o.reference);
        j.addProperty("created_timestamp", time(o.created));
        j.addProperty("expired_timestamp", time(o.expires));
        j.addProperty("regeneration_remaining", o.regenerationsRemaining);
        j.addProperty("primary_mobile_number", o.mobile);
        return j;
    }

    synchronized Reply generateOtp(JsonObject body) {
        String mobile = str(body, "username", "activation_field");
        if (mobile == null || mobile.isEmpty()) return Reply.fail(400, "invalid_request", "username is required", null);
        String purpose = str(body, "function_type");
        return Reply.ok(otpJson(newOtp(mobile, purpose == null ? "" : purpose)));
    }

    synchronized Reply regenerateOtp(JsonObject body) {
        Otp o = otps.get(str(body, "otp_ref_id"));
        if (o == null || o.verified) return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        if (o.regenerationsRemaining <= 0) {
            return Reply.fail(400, "not_allow", "Maximum OTP generation reached", otpJson(o));
        }
        o.regenerationsRemaining--;
        issueCode(o);
        return Reply.ok(otpJson(o));
    }

    synchronized Reply verifyOtp(JsonObject body) {
        Otp o = otps.get(str(body, "otp_ref"));
        String userRef = str(body, "user_ref_code");
        if (o == null || o.verified || (userRef != null && !userRef.equals(o.userReference))) {
            return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        }
        JsonObject data = new JsonObject();
        if (o.verificationsRemaining <= 0) {
            data.addProperty("verification_counts_remaining", 0);
            return Reply.fail(400, "fail", "Maximum OTP verification fail reached", data);
        }
        if (now() > o.expires) {
            data.addProperty("verification_counts_remaining", 0);
            return Reply.fail(400, "fail", "OTP expired", data);
        }
        if (!o.code.equals(str(body, "otp_code"))) {
            o.verificationsRemaining--;
            data.addProperty("verification_counts_remaining", o.verificationsRemaining);
            return Reply.fail(400, "fail", o.verificationsRemaining == 0
                    ? "Maximum OTP verification fail reached" : "OTP Verification fail", data);
        }
        o.verified = true;
        data.addProperty("verification_counts_remaining", o.verificationsRemaining);
        return Reply.ok(data);
    }

    /** Sends a new OTP to this mobile number (as an SMS); returns its references as the app reads them. */
    synchronized JsonObject issueOtp(String mobile, String purpose) {
        return otpJson(newOtp(mobile, purpose));
    }

    synchronized boolean otpVerified(String reference) {
        Otp o = reference == null ? null : otps.get(reference);
        return o != null && o.verified;
    }

    /** The OTP a user of this mobile number was last sent, as the stand-in's SMS. */
    synchronized JsonObject lastOtp(String mobile) {
        Otp o = latestOtp.get(mobile);
        if (o == null) return null;
        JsonObject j = otpJson(o);
        j.addProperty("otp_code", o.code);
        j.addProperty("purpose", o.purpose);
        return j;
    }

    private Otp usableOtp(String reference, String mobile) {
        Otp o = reference == null ? null : otps.get(reference);
        return o != null && o.verified && !o.used && o.mobile.equals(mobile) ? o : null;
    }

    // ---- customers and sessions ----

    synchronized Reply register(JsonObject body, String device, JsonObject deviceMeta) {
        JsonObject identity = body.has("identity") && body.get("identity").isJsonObject()
                ? body.getAsJsonObject("identity") : null;
        String username = str(identity, "username", "user_code", "user_name");
        if (username == null || username.isEmpty()) return Reply.fail(400, "invalid_request", "username is required", null);
        Otp otp = usableOtp(str(body, "otp_reference"), username);
        if (otp == null) return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        Customer c = customers.get(username);
        if (c != null && c.member) return Reply.fail(400, "fail", "Customer already exists", null);
        String pin = decryptPin(str(identity, "password"));
        if (pin == null || pin.isEmpty()) return Reply.fail(400, "invalid_request", "Invalid password", null);
        otp.used = true;
        c = new Customer();
        c.id = nextCustomerId++;
        c.mobile = username;
        c.pin = pin;
        c.member = true;
        c.created = now();
        c.inviterCode = str(body, "inviter_code");
        JsonObject kyc = settings.getAsJsonObject("new_customer_kyc");
        c.kycLevel = kyc.get("level").getAsInt();
        c.kycStatus = kyc.get("status").getAsString();
        if (body.has("profile_information") && body.get("profile_information").isJsonArray()) {
            for (JsonElement kv : body.getAsJsonArray("profile_information")) {
                String key = str(kv.getAsJsonObject(), "key");
                String value = str(kv.getAsJsonObject(), "value");
                for (String f : PROFILE_FIELDS) if (f.equals(key) && value != null) c.profile.addProperty(f, value);
            }
        }
        if (!c.profile.has("unique_reference")) c.profile.addProperty("unique_reference", "C" + c.id);
        for (JsonElement e : settings.getAsJsonArray("opening_balances")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", nextBalanceId++);
            b.addProperty("currency", str(e.getAsJsonObject(), "currency"));
            b.add("balance", new JsonPrimitive(new BigDecimal(str(e.getAsJsonObject(), "balance"))));
            b.addProperty("created_timestamp", time(c.created));
            b.addProperty("last_updated_timestamp", time(c.created));
            c.balances.add(b);
        }
        bind(c, device, deviceMeta);
        customers.put(username, c);
        return Reply.ok(profileJson(c));
    }

    /** Converts a non-member (a profile without identity) into a member: the identity's OTP must be verified for its number. */
    synchronized Reply convert(int customerId, JsonObject body, String device, JsonObject deviceMeta) {
        Customer c = null;
        for (Customer x : customers.values()) if (x.id == customerId) c = x;
        if (c == null) return Reply.fail(400, "fail", "Customer not found", null);
        if (c.member) return Reply.fail(400, "fail", "Customer already exists", null);
        JsonObject identity = body.has("identity") && body.get("identity").isJsonObject() ? body.getAsJsonObject("identity") : null;
        Otp otp = usableOtp(str(identity, "otp_reference_id"), c.mobile);
        if (otp == null) return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        String pin = decryptPin(str(identity, "password"));
        if (pin == null || pin.isEmpty()) return Reply.fail(400, "invalid_request", "Invalid password", null);
        otp.used = true;
        c.pin = pin;
        c.member = true;
        if (body.has("profile_information") && body.get("profile_information").isJsonArray()) {
            for (JsonElement kv : body.getAsJsonArray("profile_information")) {
                String key = str(kv.getAsJsonObject(), "key");
                String value = str(kv.getAsJsonObject(), "value");
                for (String f : PROFILE_FIELDS) if (f.equals(key) && value != null) c.profile.addProperty(f, value);
            }
        }
        if (!c.profile.has("unique_reference")) c.profile.addProperty("unique_reference", "C" + c.id);
        for (JsonElement e : settings.getAsJsonArray("opening_balances")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", nextBalanceId++);
            b.addProperty("currency", str(e.getAsJsonObject(), "currency"));
            b.add("balance", new JsonPrimitive(new BigDecimal(str(e.getAsJsonObject(), "balance"))));
            b.addProperty("created_timestamp", time(c.created));
            b.addProperty("last_updated_timestamp", time(c.created));
            c.balances.add(b);
        }
        bind(c, device, deviceMeta);
        return Reply.ok(profileJson(c));
    }

    /** The registration form's profile rows, checked before sign-up: a known field needs a value, a taken mobile number fails. */
    /** Forgot PIN: an OTP verified for the number sets the new PIN and lifts a lock. */
    synchronized Reply resetPin(JsonObject body) {
        String username = str(body, "username", "activation_field");
        Customer c = username == null ? null : customers.get(username);
        if (c == null || !c.member) return Reply.fail(400, "fail", "Customer not found", null);
        Otp otp = usableOtp(str(body, "otp_reference_id"), username);
        if (otp == null) return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        String pin = decryptPin(str(body, "new_password"));
        if (pin == null || pin.isEmpty()) return Reply.fail(400, "invalid_request", "Invalid password", null);
        otp.used = true;
        c.pin = pin;
        c.failedPins = 0;
        c.locked = false;
        return Reply.ok(profileJson(c));
    }

    /** Forgot PIN, before its OTP: each profile field the form sends must match the stored one (numbers by value). */
    synchronized Reply verifyProfile(JsonObject body) {
        String username = str(body, "username");
        Customer c = username == null ? null : customers.get(username);
        if (c == null || !c.member) return Reply.fail(400, "fail", "Customer not found", null);
        int matched = 0;
        if (body.has("recovery_information") && body.get("recovery_information").isJsonArray()) {
            for (JsonElement kv : body.getAsJsonArray("recovery_information")) {
                String key = str(kv.getAsJsonObject(), "key");
                String value = str(kv.getAsJsonObject(), "value");
                if (value == null || !Arrays.asList(PROFILE_FIELDS).contains(key)) continue;
                String stored = str(c.profile, key);
                boolean same = value.equals(stored);
                try {
                    same = same || stored != null && new BigDecimal(value).compareTo(new BigDecimal(stored)) == 0;
                } catch (NumberFormatException e) {
                    // not numbers: the text must match
                }
                if (!same) return Reply.fail(400, "fail", "The information does not match our records", null);
                matched++;
            }
        }
        return matched == 0 ? Reply.fail(400, "fail", "The information does not match our records", null) : Reply.ok(new JsonObject());
    }

    /** Change PIN of the signed-in customer: the old PIN must match. */
    synchronized Reply changePin(Session s, JsonObject body) {
        String pin = decryptPin(str(body, "new_password"));
        if (pin == null || pin.isEmpty()) return Reply.fail(400, "invalid_request", "Invalid password", null);
        if (!s.customer.pin.equals(decryptPin(str(body, "old_password")))) {
            return Reply.fail(400, "fail", "Invalid PIN", null);
        }
        s.customer.pin = pin;
        return Reply.ok(new JsonObject());
    }

    /** Unbinds a device the login reported (bound_devices) once the OTP that bound the new one is shown. */
    synchronized Reply verifyDeviceOtp(Session s, String deviceId, String deviceReference, String otpReference) {
        Otp o = otpReference == null ? null : otps.get(otpReference);
        if (o == null || !o.verified || !o.mobile.equals(s.customer.mobile)) {
            return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
        }
        Device d = null;
        for (Device x : s.customer.devices) {
            if (String.valueOf(x.id).equals(deviceId) || x.reference.equals(deviceReference)) d = x;
        }
        if (d != null && !d.reference.equals(s.device)) {
            s.customer.devices.remove(d);
            dropSessions(s.customer, d.reference);
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    synchronized Reply validateRegistration(JsonObject body) {
        if (!body.has("profile_information") || !body.get("profile_information").isJsonArray()
                || body.getAsJsonArray("profile_information").size() == 0) {
            return Reply.fail(400, "invalid_request", "profile_information is required", null);
        }
        for (JsonElement kv : body.getAsJsonArray("profile_information")) {
            String key = str(kv.getAsJsonObject(), "key");
            String value = str(kv.getAsJsonObject(), "value");
            if (key == null || key.isEmpty()) return Reply.fail(400, "invalid_request", "key is required", null);
            if (value == null || value.trim().isEmpty()) {
                for (String f : PROFILE_FIELDS) if (f.equals(key)) return Reply.fail(400, "invalid_request", key + " is required", null);
            }
            if ("primary_mobile_number".equals(key) && value != null) {
                Customer c = customers.get(value);
                if (c != null && c.member) return Reply.fail(400, "fail", "Customer already exists", null);
            }
        }
        return Reply.ok(new JsonObject());
    }

    private Device bind(Customer c, String reference, JsonObject meta) {
        Device d = new Device();
        d.id = nextDeviceId++;
        d.reference = reference;
        d.name = str(meta, "device_name");
        d.model = str(meta, "device_model");
        d.lastUpdated = now();
        c.devices.add(d);
        return d;
    }

    private static JsonObject deviceJson(Device d) {
        JsonObject j = new JsonObject();
        j.addProperty("id", d.id);
        j.addProperty("device_unique_reference", d.reference);
        j.addProperty("device_name", d.name);
        j.addProperty("device_model", d.model);
        j.addProperty("last_updated_timestamp", time(d.lastUpdated));
        return j;
    }

    synchronized Reply login(JsonObject body, String action, String device, JsonObject deviceMeta) {
        String grant = str(body, "grant_type");
        if ("refresh_token".equals(grant)) return refresh(str(body, "refresh_token"));
        if (!"password".equals(grant) && !"validation".equals(action)) {
            return Reply.fail(400, "invalid_request", "Unsupported grant type", null);
        }
        Customer c = customers.get(str(body, "username"));
        if (c == null || !c.member) return Reply.fail(400, "fail", "Customer not found", null);
        if (c.locked) return Reply.fail(400, "access_denied", "Account has been suspended", null);
        String encrypted = str(body, "password");
        if (encrypted == null && "validation".equals(action)) return Reply.ok(new JsonObject());
        String pin = decryptPin(encrypted);
        if (pin == null) return Reply.fail(400, "invalid_request", "Invalid password", null);
        if (!pin.equals(c.pin)) {
            c.failedPins++;
            int remaining = Math.max(0, pinMaxFailures - c.failedPins);
            if (remaining == 0) c.locked = true;
            JsonObject data = new JsonObject();
            data.addProperty("failed_login_remaining", remaining);
            return Reply.fail(400, "fail", "Invalid PIN", data);
        }
        c.failedPins = 0;
        if ("validation".equals(action)) return Reply.ok(new JsonObject());
        Device d = c.device(device);
        JsonArray replaced = null;
        if (d == null) {
            Otp otp = usableOtp(str(body, "otp_reference"), c.mobile);
            if (otp == null) return Reply.fail(400, "invalid_request", "Invalid OTP Reference", null);
            otp.used = true;
            if (c.devices.size() >= configurations.get("mobile.max.device").getAsInt()) {
                replaced = new JsonArray();
                Device oldest = c.devices.get(0);
                for (Device x : c.devices) {
                    replaced.add(deviceJson(x));
                    if (x.lastUpdated < oldest.lastUpdated) oldest = x;
                }
                c.devices.remove(oldest);
                dropSessions(c, oldest.reference);
            }
            d = bind(c, device, deviceMeta);
        }
        d.lastUpdated = now();
        JsonObject data = newSession(c, device);
        data.addProperty("device_id", d.id);
        if (replaced != null) data.add("bound_devices", replaced);
        return Reply.ok(data);
    }

    private JsonObject newSession(Customer c, String device) {
        Session s = new Session();
        s.customer = c;
        s.device = device;
        s.accessToken = token();
        s.refreshToken = token();
        s.accessExpires = now() + accessTokenSeconds * 1000L;
        s.refreshExpires = now() + refreshTokenSeconds * 1000L;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        JsonObject j = new JsonObject();
        j.addProperty("access_token", s.accessToken);
        j.addProperty("access_token_expires_in", accessTokenSeconds);
        j.addProperty("token_type", "bearer");
        j.addProperty("refresh_token", s.refreshToken);
        j.addProperty("refresh_token_expires_in", refreshTokenSeconds);
        j.addProperty("correlation_id", UUID.randomUUID().toString().replace("-", "") + "-" + c.id);
        return j;
    }

    private void dropSession(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    private void dropSessions(Customer c, String device) {
        for (Session s : new ArrayList<>(byAccess.values())) {
            if (s.customer == c && s.device.equals(device)) dropSession(s);
        }
    }

    private Reply refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || now() > old.refreshExpires) {
            if (old != null) dropSession(old);
            return Reply.fail(400, "invalid_request", "Refresh token is invalid", null);
        }
        if (old.customer.locked) return Reply.fail(400, "access_denied", "Account has been suspended", null);
        dropSession(old);
        return Reply.ok(newSession(old.customer, old.device));
    }

    /** The session of a bearer token, or the refusal the app maps to 401 (see its ExpiredTokenInterceptor). */
    synchronized Object session(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        Session s = token == null ? null : byAccess.get(token);
        if (s == null) return Reply.fail(400, "access_denied", "Access token is invalid", null);
        if (now() > s.accessExpires) return Reply.fail(400, "access_denied", "Access token has been expired", null);
        return s;
    }

    synchronized Reply logout(Session s) {
        dropSession(s);
        return Reply.ok(null);
    }

    // ---- profile and balances ----

    synchronized Customer customerByMobile(String mobile) {
        return mobile == null ? null : customers.get(mobile);
    }

    synchronized Customer customerById(String id) {
        for (Customer c : customers.values()) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    JsonObject profileJson(Customer c) {
        JsonObject j = c.profile.deepCopy();
        j.addProperty("id", c.id);
        j.addProperty("primary_mobile_number", c.mobile);
        JsonObject kyc = new JsonObject();
        kyc.addProperty("level", c.kycLevel);
        kyc.addProperty("statusKyc", c.kycStatus);
        kyc.addProperty("last_update_timestamp", time(c.created));
        j.add("kyc", kyc);
        return j;
    }

    synchronized Reply profile(Session s) {
        return Reply.ok(profileJson(s.customer));
    }

    /** PATCH customers {profile_information: [{key, value}]}: a dotted key ("additional.ir_is_consent") sets a field of that profile section. */
    synchronized Reply updateProfile(Session s, JsonObject body) {
        if (!body.has("profile_information") || !body.get("profile_information").isJsonArray()) {
            return Reply.fail(400, "invalid_request", "Missing profile information", null);
        }
        for (JsonElement kv : body.getAsJsonArray("profile_information")) {
            String key = str(kv.getAsJsonObject(), "key");
            String value = str(kv.getAsJsonObject(), "value");
            if (key == null) continue;
            JsonObject target = s.customer.profile;
            int dot = key.indexOf('.');
            if (dot > 0) {
                String section = key.substring(0, dot);
                if (!target.has(section) || !target.get(section).isJsonObject()) target.add(section, new JsonObject());
                target = target.getAsJsonObject(section);
                key = key.substring(dot + 1);
            }
            if ("true".equals(value) || "false".equals(value)) target.addProperty(key, Boolean.parseBoolean(value));
            else target.addProperty(key, value);
        }
        return Reply.ok(profileJson(s.customer));
    }

    /** A KYC neither waiting for review nor rejected can be upgraded ("update") up to the highest level the KYC template map names. */
    synchronized Reply kycStatus(Session s) {
        JsonObject j = new JsonObject();
        String status = s.customer.kycStatus;
        if (!"pending".equals(status) && !"rejected".equals(status)) {
            int top = s.customer.kycLevel;
            JsonElement map = configurations.get("mobile.customer.kyc.template.map");
            if (map != null) for (String level : map.getAsJsonObject().keySet()) top = Math.max(top, Integer.parseInt(level));
            status = s.customer.kycLevel < top ? "update" : "verified";
        }
        j.addProperty("status", status);
        if (s.customer.kycReason != null) j.addProperty("reason", s.customer.kycReason);
        return Reply.ok(j);
    }

    synchronized Reply balances(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.customer.balances) list.add(b.deepCopy());
        return Reply.ok(list);
    }
}
