// Stands in for the captain app's backend, which cannot be had here: the REST API (served under /api/captain/<path>
// and /<path>) and the socket.io server behind master data's infinity_url. It also takes the riders' and the
// operators' side (rider/create_ride, rider/cancel_ride, admin/change_active_car). State lives in memory, seeded from
// stubs/standin/seed.json; every answer is computed from that state and the request.
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.Stream;

public final class Backend {
    /** A refused request: answered with this HTTP code and {"status":false,"message":...}. */
    public static final class Refusal extends RuntimeException {
        public final int code;
        Refusal(int code, String message) { super(message); this.code = code; }
    }
    private record Ok(String message, JsonElement data) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final long MIN = 60_000, DAY = 86_400_000;
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH),
            DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH),
            STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, h:mm a", Locale.ENGLISH),
            MONTH = DateTimeFormatter.ofPattern("MM-yyyy", Locale.ENGLISH);
    private static final Map<Integer, String> STATUS = Map.of(0, "Requested", 2, "Accepted", 5, "On the way", 6, "Arrived",
            7, "Trip started", 8, "Reached drop-off", 9, "Completed", 10, "Not accepted", 11, "Cancelled");
    private static final Set<String> HIDDEN = Set.of("pin", "car", "lat", "lng", "pending", "blocked", "online_since", "device_token");
    private static Backend running;

    public final int restPort, socketPort;
    private final HttpServer http;
    private final SocketIOServer io;
    private final ObjectMapper jackson = new ObjectMapper();
    private final Map<String, SocketIOClient> sockets = new HashMap<>();
    private final Set<UUID> refused = new HashSet<>();
    private final Random random = new Random();
    private JsonObject seed, rules;
    private List<JsonObject> captains, cars, types, riders, rides, notes, txs, shifts, declines, contacts;
    private String lastSms;

    /** Starts the stand-in once per JVM and points the app at it (system property captain.backend). */
    public static synchronized Backend start() {
        if (running == null) {
            // netty takes a JVM whose java.vm.name is Dalvik (as the tests set it) for Android, and then drops connections
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "standin");
            try { running = new Backend(); } catch (IOException e) { throw new UncheckedIOException(e); }
            finally { System.setProperty("java.vm.name", vm); }
        }
        System.setProperty("captain.backend", running.restUrl());
        return running;
    }

    public static void main(String[] args) {
        Backend b = start();
        System.out.println("standin: REST " + b.restUrl() + "/api/captain/  socket.io " + b.socketUrl());
    }

    private Backend() throws IOException {
        reset();
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) { socketPort = s.getLocalPort(); }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addEventListener("connect_captain", Object.class, (client, data, ack) -> identify(client, data));
        io.addDisconnectListener(this::dropped);
        io.start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        restPort = http.getAddress().getPort();
    }

    public String restUrl() { return "http://127.0.0.1:" + restPort; }
    public String socketUrl() { return "http://127.0.0.1:" + socketPort; }

    public synchronized void stop() {
        http.stop(0);
        io.stop();
        running = null;
    }

    /** Runs one REST path from Java, as the HTTP server would; throws Refusal where HTTP answers 4xx. */
    public synchronized JsonElement call(String path, Map<String, String> params, String token) {
        return route(path, new HashMap<>(params), token).data;
    }

    /** The verification code issued for a captain's pending phone change, or null. */
    public synchronized String otp(String userId) {
        JsonObject c = find(captains, "user_id", userId);
        return c != null && c.has("pending") ? str(c.getAsJsonObject("pending"), "otp") : null;
    }

    /** The code in the last SMS that the stand-in sent. */
    public synchronized String lastSms() {
        return lastSms;
    }

    /** The messages that reached support, as the app sent them. */
    public synchronized List<JsonObject> contacts() {
        return contacts;
    }

    /** The operators' side: sets one master-data value (the app's version policy, timers...). */
    public synchronized void setMaster(String key, String value) {
        seed.getAsJsonObject("master").addProperty(key, value);
    }

    /** Reloads the seed: every change made since is dropped (open sockets stay). */
    public synchronized void reset() {
        try {
            seed = JsonParser.parseString(Files.readString(Paths.get("stubs/standin/seed.json"))).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        rules = seed.getAsJsonObject("rules");
        types = list("car_types"); cars = list("cars"); riders = list("riders"); captains = list("captains");
        captains.forEach(c -> seed.getAsJsonObject("captain_defaults").entrySet().forEach(e -> { if (!c.has(e.getKey())) c.add(e.getKey(), e.getValue()); }));
        long now = System.currentTimeMillis();
        captains.forEach(c -> { if (str(c, "online_status").equals("1")) c.addProperty("online_since", now); });
        txs = new ArrayList<>(); rides = new ArrayList<>(); contacts = new ArrayList<>();
        for (JsonObject t : list("transactions")) tx(str(t, "c"), when(t), str(t, "type"), str(t, "source"), t.get("amount").getAsDouble());
        shifts = list("shifts"); declines = list("declines"); notes = list("notifications");
        for (List<JsonObject> l : List.of(shifts, declines, notes)) l.forEach(o -> o.addProperty("t", when(o)));
        for (int i = 0; i < notes.size(); i++) notes.get(i).addProperty("id", i + 1);
        JsonArray places = seed.getAsJsonArray("places");
        for (JsonObject s : list("rides")) { // a past ride, walked through the same steps as a live one
            long t = when(s);
            JsonObject r = newRide(find(captains, "user_id", str(s, "c")), num(s, "r"), num(s, "car"), place(places.get(num(s, "from")).getAsJsonArray()),
                    place(places.get(num(s, "to")).getAsJsonArray()), t, num(s, "pay"), 0, "");
            r.addProperty("ride_id", num(s, "id"));
            t = move(r, 2, "", t + MIN, "");
            if (num(s, "s") == 11) { move(r, 11, "", t + 3 * MIN, "Cancelled by the rider"); continue; }
            t = move(r, 5, "", t + MIN, "");
            t = move(r, 6, "", t + Math.round(dbl(r, "cap_km") / rules.get("speed_kmh").getAsDouble() * 60) * MIN, "");
            t = move(r, 7, "", t + 2 * MIN, "");
            t = move(r, 8, "", t + Math.max(1, Math.round(estMin(r))) * MIN, "");
            move(r, 9, "", t + MIN, "");
            if (s.has("rate")) r.addProperty("rate", num(s, "rate"));
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject().deepCopy()));
        return l;
    }

    /** A seed time: "ago_min" minutes ago (kept within today), or "d" days ago at "at" (HH:mm, not later than now). */
    private static long when(JsonObject s) {
        long now = System.currentTimeMillis();
        if (s.has("ago_min")) return Math.max(dayStart(0), now - num(s, "ago_min") * MIN);
        String at = s.has("at") ? str(s, "at") : "09:00";
        return Math.min(now, dayStart(num(s, "d")) + LocalTime.parse(at).toSecondOfDay() * 1000L);
    }

    private static long dayStart(int daysAgo) { return LocalDate.now(ZONE).minusDays(daysAgo).atStartOfDay(ZONE).toInstant().toEpochMilli(); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").replaceFirst("^/(api/captain/)?", "");
        String body, type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Map<String, String> p = params(ex);
            if (path.startsWith("pages/")) {
                JsonArray pg = seed.getAsJsonObject("pages").getAsJsonArray(path.substring(6));
                if (pg == null) throw new Refusal(404, "No such page");
                body = "<html><head><title>" + pg.get(0).getAsString() + "</title></head><body><h1>" + pg.get(0).getAsString()
                        + "</h1><p>" + pg.get(1).getAsString() + "</p></body></html>";
                type = "text/html; charset=utf-8";
            } else {
                Ok ok;
                synchronized (this) { ok = route(path, p, ex.getRequestHeaders().getFirst("Authorization")); }
                body = GSON.toJson(obj("status", true, "message", ok.message, "data", ok.data));
            }
        } catch (Refusal r) {
            code = r.code;
            body = code == 401 ? "{\"message\":\"Unauthorized\"}" : GSON.toJson(obj("status", false, "message", r.getMessage()));
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(obj("status", false, "message", "Server error: " + e));
        }
        System.out.println("standin: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static final Pattern PART = Pattern.compile("name=\"([^\"]+)\"[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n?$", Pattern.DOTALL);

    /** Query string, then the body: JSON object, multipart form or url-encoded form. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            });
        } else if (ct.startsWith("multipart/")) {
            for (String part : body.split("--" + Pattern.quote(ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                Matcher m = PART.matcher(part);
                if (m.find()) p.put(m.group(1), m.group(2));
            }
        } else form(body, p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private Ok route(String path, Map<String, String> p, String auth) {
        Ok open = switch (path) {
            case "get_master_data" -> new Ok("Master data", master());
            case "login" -> login(p);
            case "forgot_pin" -> forgotPin(p);
            case "verify_otp" -> verifyOtp(p, byToken(auth));
            case "get_directions" -> directions(p);
            case "rider/create_ride" -> createRide(p);
            case "rider/cancel_ride" -> {
                JsonObject r = ride(p, null);
                move(r, 11, "", System.currentTimeMillis(), "Cancelled by the rider");
                announce(r);
                yield new Ok("Ride cancelled", rideJson(r));
            }
            case "admin/change_active_car" -> changeActiveCar(p);
            default -> null;
        };
        if (open != null) return open;
        JsonObject me = byToken(auth);
        if (me == null) throw new Refusal(401, "Unauthorized");
        return switch (path) {
            case "get_profile" -> new Ok("Profile", user(me));
            case "edit_profile" -> editProfile(me, p);
            case "change_pin" -> {
                if (!str(me, "pin").equals(p.getOrDefault("old_pin", "").trim())) throw new Refusal(400, "The old PIN is incorrect");
                if (!need(p, "new_pin").matches("\\d{4,6}")) throw new Refusal(400, "The new PIN must have 4 to 6 digits");
                me.addProperty("pin", p.get("new_pin").trim());
                yield new Ok("Your PIN has been changed", JsonNull.INSTANCE);
            }
            case "update_bank_account" -> {
                me.addProperty("bank_account", need(p, "bank_account"));
                me.addProperty("bank_account_owner_name", need(p, "bank_account_owner_name"));
                yield new Ok("Bank account saved", user(me));
            }
            case "accept_rules" -> {
                me.addProperty("accepted_rules", 1);
                yield new Ok("Rules accepted", user(me));
            }
            case "get_cars" -> new Ok("Cars", array(cars.stream().filter(c -> assignable(c, me)), this::carJson));
            case "select_car" -> {
                JsonObject car = find(cars, "car_id", integer(p, "car_id"));
                if (car == null || !assignable(car, me)) throw new Refusal(400, "This car is not assigned to you");
                me.addProperty("car", num(car, "car_id"));
                yield new Ok("You are driving " + str(car, "vehicle_brand") + " " + str(car, "vehicle_model") + " " + str(car, "car_plate"), user(me));
            }
            case "contact_us" -> {
                need(p, "message");
                JsonObject m = GSON.toJsonTree(p).getAsJsonObject();
                m.addProperty("user_id", str(me, "user_id"));
                contacts.add(m);
                System.out.println("standin: message to support from " + p.get("phone_number") + ": " + p.get("subject"));
                yield new Ok("Thank you. Support will answer soon (ticket #" + contacts.size() + ")", JsonNull.INSTANCE);
            }
            case "update_default_nav_app" -> {
                int nav = integer(p, "nav_app");
                if (nav != 1 && nav != 2) throw new Refusal(400, "nav_app must be 1 (Google Maps) or 2 (Waze)");
                me.addProperty("default_navigation", nav);
                yield new Ok("Navigation app saved", user(me));
            }
            case "update_online_status" -> {
                String s = need(p, "online_status");
                if (!s.equals("1") && !s.equals("2")) throw new Refusal(400, "online_status must be 1 (online) or 2 (offline)");
                online(me, s.equals("1"));
                yield new Ok(s.equals("1") ? "You are online" : "You are offline", user(me));
            }
            case "logout" -> {
                online(me, false);
                me.remove("device_token");
                yield new Ok("Signed out", JsonNull.INSTANCE);
            }
            case "get_notifications" -> page(notes.stream().filter(n -> !n.has("c") || str(n, "c").equals(str(me, "user_id"))), p, "notifications",
                    n -> obj("id", num(n, "id"), "text", str(n, "text"), "message", str(n, "message"), "photo", "", "datetime", fmt(STAMP, lng(n, "t"))));
            case "get_rides" -> {
                String month = p.getOrDefault("date", "").trim();
                try { if (!month.isEmpty()) YearMonth.parse(month, MONTH); } catch (RuntimeException e) { throw new Refusal(400, "date must be MM-yyyy"); }
                yield page(rides.stream().filter(r -> mine(r, me) && num(r, "status") != 0 && (month.isEmpty() || fmt(MONTH, lng(r, "t")).equals(month))),
                        p, "rides", this::rideJson);
            }
            case "pricing/get_captain_portal" -> portal(me, p);
            case "pricing/update_ride_status" -> {
                JsonObject r = ride(p, me);
                move(r, integer(p, "status"), p.getOrDefault("collected_amount", ""), System.currentTimeMillis(), "Cancelled by the captain");
                if (num(r, "status") == 11) announce(r);
                yield new Ok("Ride #" + num(r, "ride_id") + ": " + STATUS.get(num(r, "status")).toLowerCase(), rideJson(r));
            }
            case "accept_ride" -> {
                JsonObject r = ride(p, me);
                move(r, 2, "", System.currentTimeMillis(), "");
                announce(r);
                yield new Ok("Ride accepted", rideJson(r));
            }
            case "reject_ride" -> {
                JsonObject r = ride(p, me);
                boolean timeout = p.getOrDefault("reason", "").equals("timeout");
                move(r, 10, "", System.currentTimeMillis(), timeout ? "The request timed out" : "Rejected by the captain");
                declines.add(obj("c", str(me, "user_id"), "t", System.currentTimeMillis(), "reason", timeout ? "timeout" : "reject"));
                r.addProperty("captain", "");
                yield new Ok(timeout ? "Request timed out" : "Request rejected", JsonNull.INSTANCE);
            }
            case "calculate_fare" -> {
                JsonObject r = ride(p, me);
                int st = num(r, "status");
                if (st < 2 || st > 8) throw new Refusal(409, "Ride #" + num(r, "ride_id") + " is " + STATUS.get(st).toLowerCase());
                double km = p.containsKey("distance") ? dbl(p.get("distance")) : dbl(r, "est_km");
                double min = p.containsKey("duration") ? dbl(p.get("duration")) : elapsedMin(r, System.currentTimeMillis());
                yield new Ok("Fare", fare(r, km, min).deepCopy());
            }
            case "rate_rider" -> {
                JsonObject r = ride(p, me);
                int rating = (int) Math.round(dbl(need(p, "rating")));
                if (rating < 1 || rating > 5) throw new Refusal(400, "rating must be 1 to 5");
                r.add("review", obj("rating", rating, "comment", p.getOrDefault("comment", "")));
                find(riders, "id", num(r, "rider")).getAsJsonArray("ratings").add(rating);
                yield new Ok("Thank you for rating the rider", JsonNull.INSTANCE);
            }
            case "block_rider" -> {
                JsonObject r = ride(p, me);
                if (!me.has("blocked")) me.add("blocked", new JsonArray());
                me.getAsJsonArray("blocked").add(num(r, "rider"));
                yield new Ok("You will not get requests from this rider again", JsonNull.INSTANCE);
            }
            default -> throw new Refusal(404, "No such path: " + path);
        };
    }

    // ---------------------------------------------------------------- account

    private JsonObject master() {
        JsonObject m = seed.getAsJsonObject("master").deepCopy();
        seed.getAsJsonObject("pages").keySet().forEach(k -> m.addProperty(k, restUrl() + "/pages/" + k));
        m.add("car_types", array(types.stream(), t -> typeJson(t, num(t, "id"))));
        m.addProperty("infinity_url", socketUrl());
        return m;
    }

    private Ok login(Map<String, String> p) {
        JsonObject c = byPhone(p.get("country_code"), need(p, "phone_number"));
        if (c == null) throw new Refusal(404, "No captain is registered with this phone number");
        if (!str(c, "pin").equals(need(p, "pin_code"))) throw new Refusal(400, "The PIN is incorrect");
        c.addProperty("last_active_date", LocalDate.now(ZONE).toString());
        c.addProperty("device_token", p.getOrDefault("device_token", ""));
        // a new session at each sign-in: the captain's earlier token (on another phone) is refused from now on
        c.addProperty("token", "tok-" + str(c, "user_id") + "-" + Long.toHexString(random.nextLong()));
        return new Ok("Welcome, " + str(c, "first_name"), user(c));
    }

    private Ok forgotPin(Map<String, String> p) {
        JsonObject c = byPhone(null, need(p, "email"));
        if (c == null) throw new Refusal(404, "No captain is registered with this phone number");
        c.addProperty("pin", "123456");
        System.out.println("standin: PIN of " + str(c, "country_code") + str(c, "phone_number") + " reset to 123456");
        return new Ok("Your PIN was reset to 123456. Sign in and choose a new PIN", JsonNull.INSTANCE);
    }

    private Ok editProfile(JsonObject me, Map<String, String> p) {
        for (String k : List.of("first_name", "last_name", "gender", "email")) if (p.containsKey(k)) me.addProperty(k, p.get(k).trim());
        String cc = p.getOrDefault("country_code", str(me, "country_code")).trim(), phone = p.getOrDefault("phone_number", str(me, "phone_number")).trim();
        if (samePhone(me, cc, phone)) return new Ok("Profile updated", user(me));
        JsonObject other = byPhone(cc, phone);
        if (other != null) throw new Refusal(409, "This phone number belongs to another captain");
        String otp = String.format("%05d", random.nextInt(100_000));
        me.add("pending", obj("country_code", cc, "phone_number", phone, "otp", otp));
        System.out.println("standin: OTP for " + cc + phone + " is " + otp);
        lastSms = otp;
        return new Ok("We sent a verification code to " + cc + " " + phone, user(me));
    }

    private Ok verifyOtp(Map<String, String> p, JsonObject me) {
        String cc = p.get("country_code"), phone = p.getOrDefault("phone_number", "");
        JsonObject c = me != null && me.has("pending") ? me : captains.stream()
                .filter(x -> x.has("pending") && samePhone(x.getAsJsonObject("pending"), cc, phone)).findFirst().orElse(null);
        if (c == null) throw new Refusal(404, "No verification is pending for this phone number");
        JsonObject pending = c.getAsJsonObject("pending");
        if (!str(pending, "otp").equals(need(p, "otp"))) throw new Refusal(400, "The verification code is incorrect");
        c.addProperty("country_code", str(pending, "country_code"));
        c.addProperty("phone_number", str(pending, "phone_number"));
        c.remove("pending");
        return new Ok("Phone number verified", user(c));
    }

    private void online(JsonObject c, boolean on) {
        long now = System.currentTimeMillis();
        if (on && !c.has("online_since")) c.addProperty("online_since", now);
        if (!on && c.has("online_since")) {
            shifts.add(obj("c", str(c, "user_id"), "t", now, "h", (now - lng(c, "online_since")) / 3_600_000.0));
            c.remove("online_since");
        }
        c.addProperty("online_status", on ? "1" : "2");
    }

    private Ok changeActiveCar(Map<String, String> p) {
        JsonObject c = byPhone(p.get("country_code"), need(p, "phone_number")), car = find(cars, "car_id", integer(p, "car_id"));
        if (c == null || car == null) throw new Refusal(404, c == null ? "No captain has this phone number" : "No such car");
        if (!assignable(car, c)) car.getAsJsonArray("captains").add(str(c, "user_id"));
        c.addProperty("car", num(car, "car_id"));
        JsonObject type = find(types, "id", num(car, "type"));
        boolean sent = emit(c, "change_active_car_type", obj("car_id", num(car, "car_id"), "car_type_id", num(type, "id"), "car_type", str(type, "type")));
        return new Ok(sent ? "Active car changed; the captain was told" : "Active car changed; the captain is not connected", user(c));
    }

    private JsonObject user(JsonObject c) {
        JsonObject u = c.deepCopy();
        HIDDEN.forEach(u::remove);
        u.add("current_car", c.has("car") ? carJson(find(cars, "car_id", num(c, "car"))) : JsonNull.INSTANCE);
        JsonObject active = rides.stream().filter(r -> mine(r, c) && num(r, "status") >= 2 && num(r, "status") <= 8).findFirst().orElse(null);
        u.add("active_ride", active == null ? JsonNull.INSTANCE : rideJson(active));
        long today = dayStart(0), now = System.currentTimeMillis();
        List<JsonObject> done = rides.stream().filter(r -> mine(r, c) && num(r, "status") == 9 && lng(r, "end_t") >= today).toList();
        double hours = shifts.stream().filter(s -> str(s, "c").equals(str(c, "user_id")) && lng(s, "t") >= today).mapToDouble(s -> dbl(s, "h")).sum()
                + (c.has("online_since") ? (now - Math.max(today, lng(c, "online_since"))) / 3_600_000.0 : 0);
        u.add("today_summary", obj("trips", String.valueOf(done.size()), "distance_travelled", money(done.stream().mapToDouble(r -> dbl(r, "km")).sum()),
                "earnings", money(done.stream().mapToDouble(r -> dbl(r.getAsJsonObject("fare"), "total_fare")).sum()),
                "balance", round(txs.stream().filter(t -> str(t, "c").equals(str(c, "user_id"))).mapToDouble(Backend::signed).sum()),
                "available_hours", money(hours)));
        return u;
    }

    private JsonObject byToken(String token) {
        String t = token == null ? "" : token.replaceFirst("^Bearer ", "").trim();
        return t.isEmpty() ? null : find(captains, "token", t);
    }

    private JsonObject byPhone(String cc, String phone) {
        return captains.stream().filter(c -> samePhone(c, cc, phone)).findFirst().orElse(null);
    }

    /** Same national number (digits, leading zeros dropped) and, when given, the same country code. */
    private static boolean samePhone(JsonObject o, String cc, String phone) {
        return national(str(o, "phone_number")).equals(national(phone))
                && (cc == null || cc.isBlank() || str(o, "country_code").replaceAll("\\D", "").equals(cc.replaceAll("\\D", "")));
    }

    private static String national(String phone) { return phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0+", ""); }

    private static boolean assignable(JsonObject car, JsonObject c) { return car.getAsJsonArray("captains").contains(c.get("user_id")); }

    // ---------------------------------------------------------------- rides

    private Ok createRide(Map<String, String> p) {
        JsonObject c = byPhone(p.get("country_code"), need(p, "phone_number"));
        if (c == null) throw new Refusal(404, "No captain has this phone number");
        int riderId = p.containsKey("rider_id") ? integer(p, "rider_id") : num(riders.get(0), "id");
        if (find(riders, "id", riderId) == null) throw new Refusal(404, "No such rider");
        if (!str(c, "online_status").equals("1")) throw new Refusal(409, "The captain is offline");
        if (!c.has("car")) throw new Refusal(409, "The captain has no active car");
        if (c.has("blocked") && c.getAsJsonArray("blocked").contains(GSON.toJsonTree(riderId))) throw new Refusal(409, "The captain blocked this rider");
        JsonObject busy = rides.stream().filter(r -> mine(r, c) && num(r, "status") >= 2 && num(r, "status") <= 8).findFirst().orElse(null);
        if (busy != null) throw new Refusal(409, "The captain is on ride #" + num(busy, "ride_id"));
        JsonObject from = obj("name", p.getOrDefault("pickup_address", String.format(Locale.US, "%.5f, %.5f", dbl(need(p, "pickup_lat")), dbl(need(p, "pickup_lng")))),
                "lat", dbl(p.get("pickup_lat")), "lng", dbl(p.get("pickup_lng")));
        JsonObject to = obj("name", p.getOrDefault("dropoff_address", String.format(Locale.US, "%.5f, %.5f", dbl(need(p, "dropoff_lat")), dbl(need(p, "dropoff_lng")))),
                "lat", dbl(p.get("dropoff_lat")), "lng", dbl(p.get("dropoff_lng")));
        JsonObject r = newRide(c, riderId, num(c, "car"), from, to, System.currentTimeMillis(), p.containsKey("payment_method") ? integer(p, "payment_method") : 1,
                p.containsKey("ride_type") ? integer(p, "ride_type") : 0, p.getOrDefault("note", ""));
        JsonObject j = rideJson(r);
        int estimate = (int) Math.round(estimate(r));
        boolean sent = emit(c, "ride_receive_request", obj("ride_id", String.valueOf(num(r, "ride_id")), "distance", str(j, "distance"),
                "pickup_to_dropoff_distance", str(j, "pickup_to_dropoff_distance"), "note", str(r, "note"), "estimated_cost", estimate,
                "total_fare", estimate, "ride_type", num(r, "ride_type"), "rider_address", j.get("pickup_address"), "drop_off_address", j.get("dropoff_address"),
                "rider", j.get("rider"), "ring_duration", num(j, "accept_time"), "ringtone_type", "ride_request_tone",
                "trip_car_type", str(j, "trip_car_type"), "payment_method", num(r, "pay")));
        return new Ok(sent ? "Request sent to the captain" : "Request stored; the captain is not connected", j);
    }

    private JsonObject newRide(JsonObject c, int rider, int car, JsonObject from, JsonObject to, long t, int pay, int rideType, String note) {
        JsonObject r = obj("ride_id", rides.stream().mapToInt(x -> num(x, "ride_id")).max().orElse(0) + 1, "captain", str(c, "user_id"), "rider", rider,
                "car", car, "type", num(find(cars, "car_id", car), "type"), "from", from, "to", to, "t", t, "status", 0, "status_msg", "",
                "pay", pay, "ride_type", rideType, "note", note, "est_km", km(from, to), "cap_km", km(obj("lat", dbl(c, "lat"), "lng", dbl(c, "lng")), from));
        rides.add(r);
        return r;
    }

    private JsonObject ride(Map<String, String> p, JsonObject me) {
        int id = integer(p, "ride_id");
        JsonObject r = find(rides, "ride_id", id);
        if (r == null || (me != null && !mine(r, me))) throw new Refusal(404, "Ride #" + id + " not found");
        return r;
    }

    /** Moves a ride to a status (2 accept, 5 on the way, 6 arrived, 7 started, 8 reached, 9 paid, 10 declined, 11 cancelled); returns t. */
    private long move(JsonObject r, int to, String collected, long t, String why) {
        int from = num(r, "status");
        if (from == to) return t;
        boolean allowed = switch (to) {
            case 2, 10 -> from == 0;
            case 5, 6, 7, 8 -> from >= 2 && from < to;
            case 9 -> from == 7 || from == 8;
            case 11 -> from <= 8 && from != 10;
            default -> false;
        };
        if (!allowed) throw new Refusal(409, "Ride #" + num(r, "ride_id") + " is " + STATUS.getOrDefault(from, "?").toLowerCase()
                + (STATUS.containsKey(to) ? "; it cannot become " + STATUS.get(to).toLowerCase() : "; unknown status " + to));
        if (to == 2) r.addProperty("accept_t", t);
        if (to == 7) r.addProperty("start_t", t);
        if (to >= 8 && to <= 9 && !r.has("fare")) fare(r, dbl(r, "est_km"), elapsedMin(r, t));
        if (to == 9) {
            JsonObject f = r.getAsJsonObject("fare");
            double price = dbl(f, "final_price"), got = collected.isBlank() ? price : dbl(collected), total = dbl(f, "total_fare");
            if (got < price) throw new Refusal(400, "The collected amount is less than the fare of " + money(price));
            r.addProperty("collected", money(got));
            String c = str(r, "captain");
            tx(c, t, "+", num(r, "pay") == 2 ? "Go Pay trip" : "Cash trip", num(r, "pay") == 2 ? total : got);
            if (got > price) tx(c, t, "-", "Rider wallet", got - price);
            tx(c, t, "-", "Commission", total * rules.get("commission_percent").getAsDouble() / 100);
        }
        if (to >= 9) r.addProperty("end_t", t);
        r.addProperty("status", to);
        r.addProperty("status_msg", to >= 10 ? why : "");
        return t;
    }

    /** Tells the ride's captain its new status over the socket (2 accepted, 11 cancelled). */
    private void announce(JsonObject r) {
        emit(find(captains, "user_id", str(r, "captain")), "ride_status", obj("ride_status", String.valueOf(num(r, "status")), "ride_id", String.valueOf(num(r, "ride_id"))));
    }

    /** Base + per km + per minute of the ride's car type; distance beyond the estimate is billed as extra distance. */
    private JsonObject fare(JsonObject r, double km, double min) {
        JsonObject type = find(types, "id", num(r, "type"));
        double est = dbl(r, "est_km"), extra = Math.max(0, km - est);
        double[] amounts = {dbl(type, "base"), round(Math.min(km, est) * dbl(type, "per_km")), round(extra * dbl(type, "per_km")), round(min * dbl(type, "per_min"))};
        String[] names = {"Base fare", "Distance " + money(Math.min(km, est)) + " km", "Extra distance " + money(extra) + " km", "Time " + money(min) + " min"};
        JsonArray bill = new JsonArray();
        double total = 0;
        for (int i = 0; i < amounts.length; i++) {
            if (i == 2 && extra == 0) continue;
            bill.add(obj("charge_type", names[i], "charge_amount", money(amounts[i])));
            total += amounts[i];
        }
        boolean goPay = num(r, "pay") == 2;
        JsonObject f = obj("bill_details", bill, "total_fare", money(total), "total_charge", money(total), "discount_price", "0", "extra_mile", money(extra),
                "extra_mile_charge", money(amounts[2]), "bonus_account", "0.0", "main_account", goPay ? money(total) : "0.0", "final_price", goPay ? "0" : money(total));
        r.add("fare", f);
        r.addProperty("km", km);
        r.addProperty("min", min);
        return f;
    }

    private double elapsedMin(JsonObject r, long t) { return r.has("start_t") ? Math.max(1, (t - lng(r, "start_t")) / (double) MIN) : estMin(r); }

    private double estMin(JsonObject r) { return dbl(r, "est_km") / rules.get("speed_kmh").getAsDouble() * 60; }

    private double estimate(JsonObject r) {
        JsonObject type = find(types, "id", num(r, "type"));
        return dbl(type, "base") + dbl(r, "est_km") * dbl(type, "per_km") + estMin(r) * dbl(type, "per_min");
    }

    private JsonObject rideJson(JsonObject r) {
        JsonObject car = find(cars, "car_id", num(r, "car")), type = find(types, "id", num(r, "type")), rider = find(riders, "id", num(r, "rider"));
        int st = num(r, "status");
        boolean ended = r.has("end_t");
        double km = r.has("km") ? dbl(r, "km") : dbl(r, "est_km"), min = r.has("min") ? dbl(r, "min") : estMin(r);
        double avg = 0;
        for (JsonElement e : rider.getAsJsonArray("ratings")) avg += e.getAsDouble() / rider.getAsJsonArray("ratings").size();
        JsonObject j = obj("ride_id", num(r, "ride_id"), "status", obj("id", st, "name", STATUS.get(st), "message", str(r, "status_msg")),
                "car_details", carJson(car), "car_type", typeJson(type, num(car, "car_id")),
                "rider", obj("id", num(rider, "id"), "name", str(rider, "name"), "phone_number", str(rider, "phone_number"), "photo", str(rider, "photo"),
                        "rating", avg == 0 ? "" : money(Math.round(avg * 10) / 10.0)),
                "pickup_address", placeJson(r.getAsJsonObject("from"), fmt(CLOCK, r.has("start_t") ? lng(r, "start_t") : lng(r, "t"))),
                "dropoff_address", placeJson(r.getAsJsonObject("to"), ended ? fmt(CLOCK, lng(r, "end_t")) : ""),
                "estimated_cost", money(estimate(r)), "total_fare", money(estimate(r)), "final_price", "0", "promo_code", "0", "discount", "0",
                "wallet_debit", "0", "note", str(r, "note"), "trip_car_type", str(type, "type"),
                "accept_time", Integer.parseInt(seed.getAsJsonObject("master").get("rider_acceptance_time").getAsString()),
                "ride_type", String.valueOf(num(r, "ride_type")), "booking_reference", String.format("MZ-%06d", num(r, "ride_id")),
                "payment_mode", String.valueOf(num(r, "pay")), "datetime", fmt(STAMP, lng(r, "t")), "distance", money(dbl(r, "cap_km")) + " km",
                "distance_meter", String.valueOf(Math.round(km * 1000)), "ride_time", Math.round(min) + " min", "time", fmt(CLOCK, lng(r, "t")),
                "ringtone_type", "ride_request_tone", "pickup_to_dropoff_distance", money(dbl(r, "est_km")), "time_drop_off", ended ? fmt(CLOCK, lng(r, "end_t")) : "",
                "collected_amount", str(r, "collected"));
        if (r.has("fare")) {
            JsonObject f = r.getAsJsonObject("fare");
            for (String k : List.of("total_fare", "final_price", "total_charge", "discount_price", "extra_mile", "extra_mile_charge", "bonus_account", "main_account"))
                j.add(k, f.get(k));
            j.add("trip_fare", f.get("total_fare"));
            j.addProperty("wallet_debit", num(r, "pay") == 2 ? str(f, "total_fare") : "0");
            j.addProperty("distance_travelled", money(km));
            j.addProperty("breakdown", f.toString());
        }
        return j;
    }

    private JsonObject carJson(JsonObject car) {
        JsonObject j = obj("car_id", num(car, "car_id"), "car_type", typeJson(find(types, "id", num(car, "type")), num(car, "car_id")));
        for (String k : List.of("vehicle_brand", "vehicle_model", "car_color", "car_model", "car_plate")) j.add(k, car.get(k));
        return j;
    }

    private static JsonObject typeJson(JsonObject t, int carId) {
        return obj("car_id", carId, "id", num(t, "id"), "type", str(t, "type"), "photo", str(t, "photo"), "car_photo", str(t, "car_photo"));
    }

    private static JsonObject place(JsonArray a) { return obj("name", a.get(0).getAsString(), "lat", a.get(1).getAsDouble(), "lng", a.get(2).getAsDouble()); }

    private static JsonObject placeJson(JsonObject pl, String time) {
        return obj("address", str(pl, "name"), "address_id", 0, "area", "", "building_name", "", "fav_address_id", 0, "is_favourite", 0,
                "latitude", String.valueOf(dbl(pl, "lat")), "longitude", String.valueOf(dbl(pl, "lng")), "name", str(pl, "name"),
                "street_address", str(pl, "name"), "time", time);
    }

    private static boolean mine(JsonObject r, JsonObject c) { return str(r, "captain").equals(str(c, "user_id")); }

    // ---------------------------------------------------------------- lists, portal, directions

    private static Ok page(Stream<JsonObject> items, Map<String, String> p, String what, Function<JsonObject, JsonObject> view) {
        List<JsonObject> all = items.sorted(Comparator.comparingLong((JsonObject o) -> lng(o, "t")).reversed()).toList();
        int page = Math.max(1, p.containsKey("page") ? integer(p, "page") : 1), limit = Math.max(1, p.containsKey("limit") ? integer(p, "limit") : 20);
        List<JsonObject> sub = all.stream().skip((long) (page - 1) * limit).limit(limit).toList();
        if (sub.isEmpty() && page == 1) throw new Refusal(404, "No " + what + " found");
        return new Ok(all.size() + " " + what, array(sub.stream(), view));
    }

    private Ok portal(JsonObject me, Map<String, String> p) {
        long from, to;
        try {
            from = LocalDate.parse(need(p, "start_date")).atStartOfDay(ZONE).toInstant().toEpochMilli();
            to = LocalDate.parse(need(p, "end_date")).atStartOfDay(ZONE).toInstant().toEpochMilli() + DAY;
        } catch (DateTimeException e) { throw new Refusal(400, "start_date and end_date must be yyyy-MM-dd"); }
        String id = str(me, "user_id");
        long now = System.currentTimeMillis();
        Predicate<JsonObject> in = o -> str(o, "c").equals(id) && lng(o, "t") >= from && lng(o, "t") < to;
        List<JsonObject> tx = txs.stream().filter(in).sorted(Comparator.comparingLong((JsonObject o) -> lng(o, "t")).reversed()).toList();
        double before = txs.stream().filter(t -> str(t, "c").equals(id) && lng(t, "t") < from).mapToDouble(Backend::signed).sum();
        double cycle = before + tx.stream().mapToDouble(Backend::signed).sum();
        List<JsonObject> mineIn = rides.stream().filter(r -> mine(r, me) && lng(r, "t") >= from && lng(r, "t") < to && num(r, "status") != 0).toList();
        List<JsonObject> done = mineIn.stream().filter(r -> num(r, "status") == 9).toList(), cancelled = mineIn.stream().filter(r -> num(r, "status") == 11).toList();
        long declined = declines.stream().filter(in).count();
        double rating = done.stream().filter(r -> r.has("rate")).mapToDouble(r -> dbl(r, "rate")).average().orElse(0);
        double hours = shifts.stream().filter(in).mapToDouble(s -> dbl(s, "h")).sum()
                + (me.has("online_since") && now >= from && now < to ? (now - Math.max(from, lng(me, "online_since"))) / 3_600_000.0 : 0);
        Map<String, double[]> groups = new LinkedHashMap<>();
        JsonArray history = new JsonArray();
        for (JsonObject t : tx) {
            history.add(obj("amount", money(dbl(t, "amount")), "transaction_type", str(t, "type"), "transaction_source", str(t, "source"), "transaction_date", fmt(DATE, lng(t, "t"))));
            double[] g = groups.computeIfAbsent(str(t, "source"), k -> new double[2]);
            g[0] += dbl(t, "amount");
            g[1]++;
        }
        JsonArray payments = new JsonArray();
        groups.forEach((k, g) -> payments.add(obj("transaction_type", k, "transaction_amount", money(g[0]), "transaction_count", String.valueOf((int) g[1]))));
        Function<String, String> sum = k -> money(groups.getOrDefault(k, new double[2])[0]);
        List<JsonObject> cash = done.stream().filter(r -> num(r, "pay") != 2).toList();
        long accepted = mineIn.stream().filter(r -> r.has("accept_t")).count();
        String rate = money(accepted + declined == 0 ? 0 : 100.0 * accepted / (accepted + declined));
        return new Ok("Captain portal", obj("average_rating", money(rating), "acceptance_rate", rate, "completed_trip", String.valueOf(done.size()),
                "available_hour", money(hours), "last_cycle_balance", money(before), "cycle_balance", money(cycle),
                "transactions_history", history, "payment_transactions", payments,
                "available_hours", money(hours), "rating", money(rating), "completed_ride", String.valueOf(done.size()), "total_amount", money(cycle),
                "trip_count", String.valueOf(done.size()), "trip_amount", money(done.stream().mapToDouble(r -> dbl(r.getAsJsonObject("fare"), "total_fare")).sum()),
                "cancelled_trip_count", String.valueOf(cancelled.size()), "cancelled_trip_amount", money(cancelled.stream().mapToDouble(this::estimate).sum()),
                "cash_trip_count", String.valueOf(cash.size()), "cash_trip_amount", money(cash.stream().mapToDouble(r -> dbl(r.getAsJsonObject("fare"), "final_price")).sum()),
                "bonus_count", String.valueOf((int) groups.getOrDefault("Bonus", new double[2])[1]), "bonus_amount", sum.apply("Bonus"),
                "last_due_amount", money(before), "paid_to_go", sum.apply("Paid to Go"), "deductions", sum.apply("Commission"),
                "paid_by_go", sum.apply("Go Pay trip"), "mbok_amount", sum.apply("mBOK")));
    }

    private Ok directions(Map<String, String> p) {
        JsonObject a = latLng(need(p, "origin")), b = latLng(need(p, "destination"));
        double km = km(a, b), min = km / rules.get("speed_kmh").getAsDouble() * 60;
        int n = (int) Math.min(60, Math.max(2, km * 5 + 1)); // a point about every 200 m
        JsonArray points = new JsonArray();
        for (int i = 0; i < n; i++) {
            double f = i / (double) (n - 1);
            points.add(obj("lat", dbl(a, "lat") + (dbl(b, "lat") - dbl(a, "lat")) * f, "lng", dbl(a, "lng") + (dbl(b, "lng") - dbl(a, "lng")) * f));
        }
        return new Ok("Route", obj("distance", Math.round(km * 1000), "distance_text", money(round(km * 10) / 10) + " km",
                "duration", Math.round(min) + " mins", "duration_value", Math.round(min * 60),
                "duration_in_traffic", Math.round(min * rules.get("traffic_factor").getAsDouble()) + " mins", "points", points));
    }

    private static JsonObject latLng(String s) {
        String[] ll = s.split(",");
        if (ll.length != 2) throw new Refusal(400, "origin and destination must be lat,lng");
        return obj("lat", dbl(ll[0]), "lng", dbl(ll[1]));
    }

    /** Haversine distance in km. */
    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(dbl(a, "lat")), la2 = Math.toRadians(dbl(b, "lat")), dLa = la2 - la1, dLo = Math.toRadians(dbl(b, "lng") - dbl(a, "lng"));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private void tx(String captain, long t, String sign, String source, double amount) {
        txs.add(obj("c", captain, "t", t, "type", sign, "source", source, "amount", round(amount)));
    }

    private static double signed(JsonObject t) { return (str(t, "type").equals("-") ? -1 : 1) * dbl(t, "amount"); }

    // ---------------------------------------------------------------- socket.io

    private synchronized void identify(SocketIOClient client, Object data) {
        JsonElement e = data instanceof String s ? JsonParser.parseString(s) : GSON.toJsonTree(data);
        JsonObject c = byToken(e.isJsonObject() ? str(e.getAsJsonObject(), "token") : "");
        if (c != null) {
            sockets.put(str(c, "user_id"), client);
            send(client, "success_connection", obj("message", "Connected as captain " + str(c, "first_name") + " " + str(c, "last_name")));
        } else if (refused.add(client.getSessionId())) {
            send(client, "unauthorized", obj("message", "Unknown token"));
        }
    }

    private synchronized void dropped(SocketIOClient client) {
        sockets.values().remove(client);
        refused.remove(client.getSessionId());
    }

    private boolean emit(JsonObject captain, String event, JsonObject payload) {
        SocketIOClient client = captain == null ? null : sockets.get(str(captain, "user_id"));
        if (client == null || !client.isChannelOpen()) return false;
        send(client, event, payload);
        return true;
    }

    private void send(SocketIOClient client, String event, JsonObject payload) {
        try { client.sendEvent(event, jackson.readValue(payload.toString(), Map.class)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray array(Stream<JsonObject> items, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        items.map(view).forEach(a::add);
        return a;
    }

    private static JsonObject find(List<JsonObject> l, String key, Object value) {
        return l.stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))).findFirst().orElse(null);
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Refusal(400, k + " is required");
        return v.trim();
    }

    private static int integer(Map<String, String> p, String k) {
        try { return (int) Double.parseDouble(need(p, k)); } catch (NumberFormatException e) { throw new Refusal(400, k + " must be a number"); }
    }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static int num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    private static long lng(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    private static double dbl(JsonObject o, String k) { return dbl(str(o, k)); }
    private static double dbl(String s) { try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; } }
    private static double round(double v) { return Math.round(v * 100) / 100.0; }
    private static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }
    private static String fmt(DateTimeFormatter f, long t) { return f.format(Instant.ofEpochMilli(t).atZone(ZONE)); }
}
