/*
 * Stand-in for the library gateway that the app's network.api.LibraryApi calls (the real one cannot
 * be had here). A JDK HttpServer on 127.0.0.1 serves every LibraryApi endpoint under
 * /v2/libraries/{libraryDomain}/ from gateway-data.json, and keeps sessions, checkouts, shelves and
 * account changes in memory for as long as it runs. Any other GET path answers a small HTML page, so
 * the web-view link targets open. Tests: GatewayServer.start(0) returns the base URL; stop() ends it.
 * Command line: GatewayServer [port] (default 8088).
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class GatewayServer {

    private static final Pattern API = Pattern.compile("^/v2/libraries/[^/]*(/.*)?$");
    private static final List<String> SHELVES = List.of("for_later", "in_progress", "completed");
    private static final List<String> FACETS = List.of("STATUS", "FORMAT", "NEWLY_ACQUIRED", "FICTION_TYPE",
            "AUDIENCE", "GENRE_HEADINGS", "TOPIC_HEADINGS", "ON_ORDER", "PRIMARY_LANGUAGE");
    private static final List<String> SORTS = List.of("relevancy", "newly_acquired", "title", "author", "published_date");
    private static final int PAGE_SIZE = 10;
    /** Events, and titles of each explore row, on the dashboard's first page; its pagination tells the total. */
    private static final int DASHBOARD_PAGE_SIZE = 4;
    private static final int LOAN_DAYS = 21;
    private static final int COMING_DUE_DAYS = 3;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static GatewayServer running;

    private final String base;
    private final JsonObject data;
    private final LocalDate today = LocalDate.now();
    private final Map<String, Long> sessions = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private long nextId = 100000;

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) and returns its base URL, ending in "/". */
    public static synchronized String start(int port) throws IOException {
        stop();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        GatewayServer gateway = new GatewayServer(base);
        http.createContext("/", exchange -> {
            synchronized (gateway) {
                gateway.handle(exchange);
            }
        });
        http.start();
        server = http;
        running = gateway;
        return base + "/";
    }

    /** The running stand-in's data, live: a test may change it (e.g. mobileAppSettings.appsEnabled). */
    public static synchronized JsonObject data() {
        return running.data;
    }

    /** The feedback the running stand-in has received, in order (each request body with its id). */
    public static synchronized List<JsonObject> feedback() {
        return running.feedback;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Library gateway stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8088));
    }

    private GatewayServer(String base) throws IOException {
        this.base = base;
        try (InputStream in = GatewayServer.class.getResourceAsStream("gateway-data.json")) {
            if (in == null) throw new IOException("gateway-data.json is not on the class path");
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            data = JsonParser.parseString(raw).getAsJsonObject();
        }
        for (JsonObject account : allAccounts()) {
            for (JsonObject checkout : objects((JsonArray) account.remove("checkouts"))) {
                JsonObject item = findItem(checkout.get("barcode").getAsString());
                recordCheckout(account, item, today.plusDays(checkout.get("dueInDays").getAsInt()));
            }
        }
    }

    // ---- HTTP ----

    private record Reply(int code, String body, String type, String cookie) {
        static Reply json(int code, JsonElement body) {
            return new Reply(code, body == null ? "" : GSON.toJson(body), "application/json; charset=utf-8", null);
        }
    }

    private static final class Failure extends RuntimeException {
        final int code;
        final String classification;

        Failure(int code, String classification, String message) {
            super(message);
            this.code = code;
            this.classification = classification;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher api = API.matcher(path);
            if (api.matches()) {
                String rest = api.group(1) == null ? "" : api.group(1).replaceAll("/+$", "");
                JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                reply = route(exchange.getRequestMethod() + " " + rest, query, json, sessionUser(exchange));
            } else if (exchange.getRequestMethod().equals("GET")) {
                reply = page(path, query);
            } else {
                throw new Failure(404, "NotFound", "No such path: " + path);
            }
        } catch (Failure f) {
            reply = error(f.code, f.classification, f.getMessage());
        } catch (RuntimeException e) {
            reply = error(400, "BadRequest", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.cookie() != null) exchange.getResponseHeaders().add("Set-Cookie", reply.cookie());
        exchange.sendResponseHeaders(reply.code(), reply.code() == 204 ? -1 : bytes.length);
        if (reply.code() != 204) exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Reply route(String call, Map<String, List<String>> q, JsonObject body, Long user) {
        String[] g;
        if (call.equals("GET ")) return Reply.json(200, library(param(q, "locale")));
        if (call.equals("GET /locations")) return Reply.json(200, locations(param(q, "ids"), param(q, "limit")));
        if (call.equals("GET /events/search")) return Reply.json(200, eventsAnswer(null, null, list(param(q, "locations")), null, null, false));
        if (call.equals("GET /lite/dashboard")) return Reply.json(200, eventsAnswer(list(param(q, "eventTypes")),
                list(param(q, "eventAudiences")), list(param(q, "eventLocations")), param(q, "featuredEvents"),
                param(q, "cancelledEvents"), true));
        if (call.equals("POST /users/passwordResetToken")) return Reply.json(200, passwordReset(body));
        if ((g = match(call, "DELETE /users/(\\d+)")) != null) return deleteUser(need(user), Long.parseLong(g[0]));
        if (call.equals("GET /bibs/search/suggest")) return Reply.json(200, suggest(param(q, "query")));
        if (call.equals("GET /borrowing/summaries")) return Reply.json(200, summaries(ownAccount(need(user), longParam(q, "accountId"))));
        if (call.equals("GET /shelves/completed")) return Reply.json(200, shelfSummary(ownUser(need(user), longParam(q, "userId"))));
        if ((g = match(call, "GET /lite/accounts/(\\d+)/bibs/transactions")) != null) return Reply.json(200,
                transactions(ownAccount(need(user), Long.parseLong(g[0])), list(param(q, "metadataIds"))));
        if (call.equals("GET /systemMessages")) return Reply.json(200, systemMessages());
        if (call.equals("POST /feedback")) return Reply.json(200, feedback(body));
        if ((g = match(call, "PUT /accounts/(\\d+)/settings/preferredLocations")) != null)
            return preferredLocations(need(user), Long.parseLong(g[0]), body);
        if ((g = match(call, "GET /bibs/search/isbn/([^/]+)")) != null) return Reply.json(200, isbn(g[0]));
        if (call.equals("POST /bibs/search")) return Reply.json(200, search(body));
        if (call.equals("POST /checkouts")) return Reply.json(200, checkout(ownAccount(need(user), longParam(q, "accountId")), body));
        if (call.equals("POST /shelves")) return Reply.json(200, addToShelf(shelfUser(need(user), body), body));
        if ((g = match(call, "DELETE /shelves/([^/]+)")) != null) return Reply.json(200, removeFromShelf(shelfUser(need(user), body), g[0], body));
        if ((g = match(call, "PATCH /shelves/([^/]+)/([^/]+)")) != null) return Reply.json(200, editShelfItem(shelfUser(need(user), body), g[0], g[1], body));
        if ((g = match(call, "GET /lite/accounts/(\\d+)/dashboard")) != null) return Reply.json(200, accountDashboard(ownAccount(need(user), Long.parseLong(g[0]))));
        if (call.equals("POST /sessions")) return login(body);
        throw new Failure(404, "NotFound", "No such endpoint: " + call);
    }

    private static String[] match(String call, String regex) {
        Matcher m = Pattern.compile(regex).matcher(call);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    private static Reply error(int code, String classification, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("classification", classification);
        error.add("meta", new JsonObject());
        JsonObject wrapper = new JsonObject();
        wrapper.add("error", error);
        return Reply.json(code, wrapper);
    }

    private Reply page(String path, Map<String, List<String>> q) {
        // Registration finishes by opening its page: the user named there no longer needs it.
        if (path.endsWith("/registration") && param(q, "user") != null) {
            JsonObject user = findUser(Long.parseLong(param(q, "user")));
            if (user != null) user.remove("registrationRequired");
        }
        String name = data.getAsJsonObject("library").getAsJsonObject("settings").get("fullName").getAsString();
        String html = "<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + path.replace("<", "&lt;") + "</p></body></html>";
        return new Reply(200, html, "text/html; charset=utf-8", null);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String param(Map<String, List<String>> q, String name) {
        List<String> values = q.get(name);
        return values == null ? null : values.get(0);
    }

    private static long longParam(Map<String, List<String>> q, String name) {
        String value = param(q, name);
        if (value == null) throw new Failure(400, "BadRequest", "Missing parameter " + name);
        return Long.parseLong(value);
    }

    /** A comma-joined value as a list; null when absent, so "no filter" differs from "empty filter". */
    private static List<String> list(String joined) {
        if (joined == null) return null;
        return Arrays.stream(joined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    // ---- sessions and ownership ----

    private Long sessionUser(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && (kv[0].equals("session_id") || kv[0].equals("demo_session_id"))) {
                    Long user = sessions.get(kv[1]);
                    if (user != null) return user;
                }
            }
        }
        return null;
    }

    private JsonObject need(Long userId) {
        JsonObject user = userId == null ? null : findUser(userId);
        if (user == null) throw new Failure(401, "Unauthorized", "Not logged in");
        return user;
    }

    private JsonObject ownAccount(JsonObject user, long accountId) {
        for (JsonObject account : objects(user.getAsJsonArray("accounts"))) {
            if (account.get("id").getAsLong() == accountId) return account;
        }
        throw new Failure(403, "Forbidden", "Account " + accountId + " is not yours");
    }

    /** Accepts the user's own id or the id of one of their accounts. */
    private JsonObject ownUser(JsonObject user, long id) {
        if (user.get("id").getAsLong() != id) ownAccount(user, id);
        return user;
    }

    private JsonObject shelfUser(JsonObject user, JsonObject body) {
        return body.has("userId") && !body.get("userId").isJsonNull() ? ownUser(user, body.get("userId").getAsLong()) : user;
    }

    private Reply login(JsonObject body) {
        String name = firstString(body, "username", "barcode");
        String pin = firstString(body, "password", "pin");
        JsonObject user = name == null ? null : findUserByName(name);
        if (user == null || !user.get("pin").getAsString().equals(pin)) {
            return error(401, "InvalidCredentials", "Invalid card number or PIN");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsLong());
        long libId = data.getAsJsonObject("library").get("id").getAsLong();
        JsonObject users = new JsonObject();
        JsonObject profile = new JsonObject();
        JsonArray accountIds = new JsonArray();
        JsonObject accounts = new JsonObject();
        for (JsonObject account : objects(user.getAsJsonArray("accounts"))) {
            accountIds.add(account.get("id"));
            JsonObject wire = new JsonObject();
            wire.add("id", account.get("id"));
            wire.addProperty("libId", libId);
            wire.add("barcode", account.get("barcode"));
            wire.addProperty("expiryDate", account.get("expiryDate").getAsString() + "T00:00:00Z");
            wire.add("preferredLocations", account.get("preferredLocations"));
            accounts.add(account.get("id").getAsString(), wire);
        }
        profile.add("accounts", accountIds);
        profile.add("name", user.get("name"));
        profile.add("roles", user.get("roles"));
        profile.add("avatarUrl", user.get("avatarUrl"));
        profile.add("homeLibrary", user.get("homeLibrary"));
        users.add(user.get("id").getAsString(), profile);
        JsonObject answer = new JsonObject();
        answer.add("auth", object("currentUserId", user.get("id")));
        JsonObject entities = new JsonObject();
        entities.add("users", users);
        entities.add("accounts", accounts);
        answer.add("entities", entities);
        answer.addProperty("forceRedirectURL", user.has("registrationRequired")
                ? base + "/durhamcounty/registration?registration=true&user=" + user.get("id").getAsString() : null);
        return new Reply(200, GSON.toJson(answer), "application/json; charset=utf-8", "session_id=" + token + "; Path=/; HttpOnly");
    }

    // ---- library, locations, events ----

    private JsonObject library(String locale) {
        JsonObject lib = data.getAsJsonObject("library");
        JsonObject entity = lib.getAsJsonObject("settings").deepCopy();
        entity.add("id", lib.get("id"));
        JsonArray branches = new JsonArray();
        for (JsonObject location : objects(data.getAsJsonArray("locations"))) {
            JsonObject address = location.getAsJsonObject("address");
            JsonObject branch = object("code", location.get("id"));
            branch.add("name", location.get("name"));
            branch.addProperty("address", address.get("number").getAsString() + " " + address.get("street").getAsString());
            branches.add(branch);
        }
        entity.add("branches", branches);
        List<String> available = strings(lib.getAsJsonArray("availableLanguages"));
        String current = available.get(0);
        for (String wanted : list(locale == null ? "" : locale)) {
            String hit = available.stream().filter(a -> a.equalsIgnoreCase(wanted)
                    || a.toLowerCase(Locale.ROOT).startsWith(wanted.toLowerCase(Locale.ROOT).split("-")[0] + "-")).findFirst().orElse(null);
            if (hit != null) {
                current = hit;
                break;
            }
        }
        JsonObject localizations = new JsonObject();
        localizations.add("availableLanguages", lib.get("availableLanguages"));
        localizations.addProperty("currentLanguage", current);
        localizations.add("messages", lib.get("messages"));
        JsonObject answer = new JsonObject();
        answer.add("library", object("id", lib.get("id")));
        answer.add("entities", object("libraries", object(lib.get("id").getAsString(), entity)));
        answer.add("localizations", localizations);
        answer.add("branding", lib.get("branding"));
        return answer;
    }

    private JsonObject locations(String ids, String limit) {
        List<JsonObject> chosen = objects(data.getAsJsonArray("locations"));
        List<String> wanted = list(ids);
        if (wanted != null) chosen = chosen.stream().filter(l -> wanted.contains(l.get("id").getAsString())).collect(Collectors.toList());
        int max = limit == null ? 0 : Integer.parseInt(limit);
        if (max > 0 && chosen.size() > max) chosen = chosen.subList(0, max);
        JsonArray results = new JsonArray();
        chosen.forEach(l -> results.add(l.get("id")));
        JsonObject result = new JsonObject();
        result.add("results", results);
        result.add("pagination", pagination(chosen.size(), Math.max(chosen.size(), 1), 1));
        JsonObject entities = new JsonObject();
        entities.add("locations", byId(chosen, this::locationWire));
        entities.add("facilityTypes", byId(objects(data.getAsJsonArray("facilityTypes")), JsonObject::deepCopy));
        entities.add("images", new JsonObject());
        entities.add("specialHours", byId(objects(data.getAsJsonArray("closures")), this::closureWire));
        JsonObject answer = new JsonObject();
        answer.add("locations", result);
        answer.add("entities", entities);
        return answer;
    }

    private JsonObject locationWire(JsonObject location) {
        JsonObject wire = location.deepCopy();
        JsonObject week = (JsonObject) wire.remove("weeklyHours");
        JsonArray sorted = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            String day = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            entry.addProperty("isToday", i == 0);
            entry.add("hours", hours(week.getAsJsonArray(day)));
            entry.addProperty("date", date.toString());
            sorted.add(entry);
        }
        wire.add("hours", hours(week.getAsJsonArray(today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US))));
        wire.add("sortedHours", sorted);
        JsonArray closures = new JsonArray();
        for (JsonObject closure : objects(data.getAsJsonArray("closures"))) {
            boolean here = closure.get("allLocations").getAsBoolean()
                    || strings(closure.getAsJsonArray("locationIds")).contains(location.get("id").getAsString());
            if (here) closures.add(closure.get("id"));
        }
        wire.add("specialHoursIds", closures);
        return wire;
    }

    /** A day's opening ranges, or null (JSON null) when closed all day. */
    private static JsonElement hours(JsonArray ranges) {
        if (ranges == null || ranges.isEmpty()) return null;
        JsonArray list = new JsonArray();
        for (JsonElement range : ranges) {
            JsonObject hour = new JsonObject();
            hour.add("openTime", range.getAsJsonArray().get(0));
            hour.add("closeTime", range.getAsJsonArray().get(1));
            list.add(hour);
        }
        return list;
    }

    private JsonObject closureWire(JsonObject closure) {
        JsonObject wire = new JsonObject();
        LocalDate start = today.plusDays(closure.get("inDays").getAsInt());
        wire.add("id", closure.get("id"));
        wire.add("name", closure.get("name"));
        wire.addProperty("startDate", start.toString());
        wire.addProperty("endDate", start.plusDays(closure.get("days").getAsInt() - 1).toString());
        wire.add("allLocations", closure.get("allLocations"));
        wire.add("openTime", closure.get("openTime"));
        wire.add("closeTime", closure.get("closeTime"));
        wire.add("locationIds", closure.get("locationIds"));
        return wire;
    }

    private LocalDateTime eventStart(JsonObject event) {
        return today.plusDays(event.get("inDays").getAsInt()).atTime(LocalTime.parse(event.get("start").getAsString()));
    }

    private static String iso(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toString();
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    /**
     * Upcoming events that pass the filters, with facet counts, as a dashboard answer. A null list
     * does not filter; featured "true" keeps only featured events, cancelled "false" drops cancelled
     * ones. The lite dashboard also carries the explore rows, staff lists and system messages.
     */
    private JsonObject eventsAnswer(List<String> types, List<String> audiences, List<String> locations,
                                    String featured, String cancelled, boolean dashboard) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> upcoming = objects(data.getAsJsonArray("events")).stream()
                .filter(e -> !eventStart(e).plusMinutes(e.get("minutes").getAsInt()).isBefore(now))
                .filter(e -> !"true".equals(featured) || flag(e, "featured"))
                .filter(e -> !"false".equals(cancelled) || !flag(e, "cancelled"))
                .sorted(Comparator.comparing(this::eventStart))
                .collect(Collectors.toList());
        Map<String, Function<JsonObject, List<String>>> facets = new LinkedHashMap<>();
        facets.put("branchLocations", e -> List.of(e.get("locationId").getAsString()));
        facets.put("eventAudiences", e -> strings(e.getAsJsonArray("audienceIds")));
        facets.put("eventTypes", e -> strings(e.getAsJsonArray("typeIds")));
        Map<String, List<String>> selected = new HashMap<>();
        selected.put("branchLocations", locations);
        selected.put("eventAudiences", audiences);
        selected.put("eventTypes", types);
        List<JsonObject> results = upcoming.stream()
                .filter(e -> facets.keySet().stream().allMatch(f -> passes(facets.get(f).apply(e), selected.get(f))))
                .collect(Collectors.toList());
        JsonObject facetFields = new JsonObject();
        for (String facet : facets.keySet()) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject e : upcoming) {
                boolean others = facets.keySet().stream().filter(f -> !f.equals(facet))
                        .allMatch(f -> passes(facets.get(f).apply(e), selected.get(f)));
                if (others) facets.get(facet).apply(e).forEach(v -> counts.merge(v, 1, Integer::sum));
            }
            List<String> chosen = selected.get(facet) == null ? List.of() : selected.get(facet);
            chosen.forEach(v -> counts.putIfAbsent(v, 0));
            JsonArray filters = new JsonArray();
            counts.forEach((value, count) -> {
                JsonObject filter = new JsonObject();
                filter.addProperty("count", count);
                filter.addProperty("selected", chosen.contains(value));
                filter.addProperty("value", value);
                filters.add(filter);
            });
            facetFields.add(facet, object("filters", filters));
        }
        JsonObject events = new JsonObject();
        events.add("facetFields", facetFields);
        int limit = dashboard ? DASHBOARD_PAGE_SIZE : Math.max(results.size(), 1);
        events.add("pagination", pagination(results.size(), limit, 1));
        results = results.subList(0, Math.min(limit, results.size()));
        events.add("results", ids(results));
        events.addProperty("hasFeaturedEvents", upcoming.stream().anyMatch(e -> flag(e, "featured")));

        JsonObject entities = new JsonObject();
        entities.add("events", byId(results, this::eventWire));
        entities.add("eventTypes", byId(objects(data.getAsJsonArray("eventTypes")), JsonObject::deepCopy));
        entities.add("eventAudiences", byId(objects(data.getAsJsonArray("eventAudiences")), JsonObject::deepCopy));
        entities.add("locations", byId(objects(data.getAsJsonArray("locations")), this::locationWire));
        entities.add("places", data.getAsJsonObject("places"));
        JsonObject answer = new JsonObject();
        answer.add("events", events);
        JsonObject bibs = new JsonObject();
        JsonObject lists = new JsonObject();
        JsonArray listIds = new JsonArray();
        if (dashboard) {
            JsonObject explore = new JsonObject();
            for (Map.Entry<String, JsonElement> row : data.getAsJsonObject("explore").entrySet()) {
                explore.add(row.getKey(), exploreRow(row.getValue().getAsString(), bibs));
            }
            answer.add("explore", explore);
            for (JsonObject list : objects(data.getAsJsonArray("staffLists"))) {
                JsonObject wire = new JsonObject();
                wire.add("id", list.get("id"));
                wire.add("imageUrl", list.get("imageUrl"));
                wire.add("name", list.get("name"));
                wire.add("owner", list.get("owner"));
                lists.add(list.get("id").getAsString(), wire);
                listIds.add(list.get("id"));
            }
            answer.add("lists", object("items", listIds));
            JsonObject messages = systemMessages();
            answer.add("systemMessages", messages.get("systemMessages"));
            entities.add("systemMessages", messages.getAsJsonObject("entities").get("systemMessages"));
        }
        entities.add("lists", lists);
        entities.add("bibs", bibs);
        answer.add("entities", entities);
        return answer;
    }

    private static boolean passes(List<String> values, List<String> selected) {
        return selected == null || selected.isEmpty() || values.stream().anyMatch(selected::contains);
    }

    private JsonObject eventWire(JsonObject event) {
        JsonObject definition = new JsonObject();
        boolean virtual = flag(event, "virtual");
        definition.add(virtual ? "nonBranchLocationId" : "branchLocationId", event.get("locationId"));
        definition.add("title", event.get("title"));
        definition.addProperty("isVirtual", virtual);
        definition.addProperty("isCancelled", flag(event, "cancelled"));
        definition.addProperty("isFeatured", flag(event, "featured"));
        definition.add("typeIds", event.get("typeIds"));
        definition.add("audienceIds", event.get("audienceIds"));
        JsonObject wire = new JsonObject();
        wire.add("id", event.get("id"));
        wire.add("definition", definition);
        wire.addProperty("indexStart", iso(eventStart(event)));
        wire.addProperty("indexEnd", iso(eventStart(event).plusMinutes(event.get("minutes").getAsInt())));
        return wire;
    }

    /** The newest titles of one format group, acquired in the last 180 days, with the search that lists them all. */
    private JsonObject exploreRow(String group, JsonObject bibs) {
        List<JsonObject> titles = objects(data.getAsJsonArray("titles")).stream()
                .filter(t -> !flag(t, "onOrder") && t.get("acquiredDaysAgo").getAsInt() <= 180)
                .filter(t -> formatGroups(t).contains(group))
                .sorted(Comparator.comparingInt(t -> t.get("acquiredDaysAgo").getAsInt()))
                .collect(Collectors.toList());
        int count = titles.size();
        titles = titles.subList(0, Math.min(DASHBOARD_PAGE_SIZE, count));
        titles.forEach(t -> bibs.add(t.get("id").getAsString(), bibWire(t)));
        Set<String> formats = new LinkedHashSet<>();
        data.getAsJsonObject("formatGroups").entrySet().forEach(e -> {
            if (strings(e.getValue().getAsJsonArray()).contains(group)) formats.add(e.getKey());
        });
        JsonObject params = new JsonObject();
        params.addProperty("searchType", "smart");
        params.addProperty("query", "nw:[0 TO 180]");
        params.addProperty("sort", "newly_acquired");
        params.addProperty("FORMAT", String.join(",", formats));
        JsonObject row = new JsonObject();
        row.add("results", ids(titles));
        row.add("pagination", pagination(count, DASHBOARD_PAGE_SIZE, 1));
        row.add("searchParams", params);
        return row;
    }

    private JsonObject systemMessages() {
        List<JsonObject> messages = objects(data.getAsJsonArray("systemMessages"));
        JsonObject entities = byId(messages, m -> {
            JsonObject wire = new JsonObject();
            wire.add("id", m.get("id"));
            wire.add("message", m.get("message"));
            wire.addProperty("updatedDateTime", iso(LocalDateTime.now().minusDays(m.get("updatedDaysAgo").getAsInt())));
            return wire;
        });
        JsonObject answer = new JsonObject();
        answer.add("systemMessages", object("items", ids(messages)));
        answer.add("entities", object("systemMessages", entities));
        return answer;
    }

    // ---- catalogue ----

    private JsonObject findItem(String barcode) {
        for (JsonObject title : objects(data.getAsJsonArray("titles"))) {
            for (JsonObject item : objects(title.getAsJsonArray("items"))) {
                if (item.get("barcode").getAsString().equals(barcode)) {
                    item.addProperty("metadataId", title.get("id").getAsString());
                    return item;
                }
            }
        }
        throw new Failure(404, "NotFound", "No item has the barcode " + barcode);
    }

    private JsonObject findTitle(String id) {
        for (JsonObject title : objects(data.getAsJsonArray("titles"))) {
            if (title.get("id").getAsString().equals(id)) return title;
        }
        throw new Failure(404, "NotFound", "No title has the id " + id);
    }

    private JsonObject checkoutOf(String barcode) {
        for (JsonObject account : allAccounts()) {
            for (JsonObject checkout : objects(account.getAsJsonArray("loans"))) {
                if (checkout.get("barcode").getAsString().equals(barcode)) return checkout;
            }
        }
        return null;
    }

    private List<String> formatGroups(JsonObject title) {
        JsonArray groups = data.getAsJsonObject("formatGroups").getAsJsonArray(title.get("format").getAsString());
        return groups == null ? List.of("OTHER") : strings(groups);
    }

    /** The values a title has for one search facet. */
    private List<String> facetValues(JsonObject title, String facet) {
        switch (facet) {
            case "STATUS":
                return objects(title.getAsJsonArray("items")).stream().filter(i -> checkoutOf(i.get("barcode").getAsString()) == null)
                        .map(i -> i.get("locationId").getAsString()).distinct().collect(Collectors.toList());
            case "FORMAT": return List.of(title.get("format").getAsString());
            case "NEWLY_ACQUIRED": {
                int days = title.get("acquiredDaysAgo").getAsInt();
                List<String> spans = new ArrayList<>();
                if (flag(title, "onOrder")) return spans;
                if (days <= 7) spans.add("PAST_WEEK");
                if (days <= 30) spans.add("PAST_MONTH");
                if (days <= 90) spans.add("PAST_3_MONTHS");
                if (days <= 180) spans.add("PAST_6_MONTHS");
                return spans;
            }
            case "FICTION_TYPE": return List.of(title.get("fictionType").getAsString());
            case "AUDIENCE": return List.of(title.get("audience").getAsString());
            case "GENRE_HEADINGS": return strings(title.getAsJsonArray("genres"));
            case "TOPIC_HEADINGS": return strings(title.getAsJsonArray("topics"));
            case "ON_ORDER": return flag(title, "onOrder") ? List.of("true") : List.of();
            case "PRIMARY_LANGUAGE": return List.of(title.get("language").getAsString());
            default: return List.of();
        }
    }

    private JsonObject bibWire(JsonObject title) {
        List<JsonObject> items = objects(title.getAsJsonArray("items"));
        boolean available = items.stream().anyMatch(i -> checkoutOf(i.get("barcode").getAsString()) == null);
        String status = items.isEmpty() && flag(title, "onOrder") ? "ON_ORDER" : available ? "AVAILABLE" : "UNAVAILABLE";
        JsonObject availability = new JsonObject();
        availability.addProperty("status", status);
        availability.addProperty("statusType", status.toLowerCase(Locale.ROOT));
        availability.addProperty("bibType", "PHYSICAL");
        JsonObject brief = new JsonObject();
        for (String field : List.of("authors", "edition", "format", "publicationDate", "rating", "subtitle", "title")) {
            brief.add(field, title.get(field));
        }
        brief.add("id", title.get("id"));
        brief.add("metadataId", title.get("id"));
        JsonObject bib = new JsonObject();
        bib.add("id", title.get("id"));
        bib.add("availability", availability);
        bib.add("briefInfo", brief);
        return bib;
    }

    private static final Pattern FIELD_QUERY = Pattern.compile("(\\w+):(\\[[^\\]]*\\]|\\S+)");
    private static final Pattern RANGE = Pattern.compile("\\[\\s*(\\d+)\\s+TO\\s+(\\d+)\\s*\\]");

    /** The text a search type looks in. */
    private static String searchText(JsonObject title, String searchType) {
        List<String> parts = new ArrayList<>();
        boolean any = !List.of("title", "author", "subject", "isbn").contains(searchType);
        if (any || searchType.equals("title")) parts.add(title.get("title").getAsString() + " " + (title.has("subtitle") ? title.get("subtitle").getAsString() : ""));
        if (any || searchType.equals("author")) parts.addAll(strings(title.getAsJsonArray("authors")));
        if (any || searchType.equals("subject")) {
            parts.addAll(strings(title.getAsJsonArray("genres")));
            parts.addAll(strings(title.getAsJsonArray("topics")));
        }
        if (any || searchType.equals("isbn")) parts.addAll(strings(title.getAsJsonArray("isbns")));
        return String.join(" ", parts).toLowerCase(Locale.ROOT);
    }

    /** Whether a title meets the query: every word in its text, and each field term (nw, li, isbn) met. */
    private boolean meetsQuery(JsonObject title, String query, String searchType) {
        Matcher fields = FIELD_QUERY.matcher(query);
        while (fields.find()) {
            String field = fields.group(1).toLowerCase(Locale.ROOT);
            String value = fields.group(2);
            if (field.equals("nw")) {
                Matcher range = RANGE.matcher(value);
                int days = title.get("acquiredDaysAgo").getAsInt();
                if (!range.matches() || days < Integer.parseInt(range.group(1)) || days > Integer.parseInt(range.group(2))) return false;
            } else if (field.equals("li")) {
                if (!meetsField(title, "li", List.of(value))) return false;
            } else if (field.equals("isbn")) {
                if (!meetsField(title, "isbn", List.of(value))) return false;
            }
        }
        String text = searchText(title, searchType);
        for (String word : FIELD_QUERY.matcher(query).replaceAll(" ").toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        return true;
    }

    private boolean meetsField(JsonObject title, String field, List<String> selected) {
        if (field.equals("li")) {
            return objects(title.getAsJsonArray("items")).stream().anyMatch(i -> selected.contains(i.get("barcode").getAsString()));
        }
        if (field.equals("isbn")) {
            return strings(title.getAsJsonArray("isbns")).stream().anyMatch(i -> selected.contains(i.replaceAll("[^0-9Xx]", "")));
        }
        return passes(facetValues(title, field), selected);
    }

    private static List<String> filterValues(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonArray()) return strings(value.getAsJsonArray());
        return list(value.getAsString());
    }

    private JsonObject search(JsonObject body) {
        String searchType = body.has("searchType") ? body.get("searchType").getAsString() : "smart";
        String query = body.has("query") ? body.get("query").getAsString() : "";
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        String sort = body.has("sort") && SORTS.contains(body.get("sort").getAsString()) ? body.get("sort").getAsString() : "relevancy";
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (String field : body.keySet()) {
            List<String> values = filterValues(body.get(field));
            if ((FACETS.contains(field) || field.equals("li") || field.equals("isbn")) && values != null && !values.isEmpty()) {
                filters.put(field, values);
            }
        }
        List<JsonObject> matching = objects(data.getAsJsonArray("titles")).stream()
                .filter(t -> meetsQuery(t, query, searchType)).collect(Collectors.toList());
        List<JsonObject> found = matching.stream()
                .filter(t -> filters.entrySet().stream().allMatch(f -> meetsField(t, f.getKey(), f.getValue())))
                .collect(Collectors.toList());
        return catalogAnswer(searchType, query, page, sort, found, matching, filters);
    }

    private JsonObject isbn(String isbn) {
        String wanted = isbn.replaceAll("[^0-9Xx]", "");
        List<JsonObject> found = objects(data.getAsJsonArray("titles")).stream()
                .filter(t -> meetsField(t, "isbn", List.of(wanted))).collect(Collectors.toList());
        return catalogAnswer("isbn", isbn, 1, "relevancy", found, found, Map.of());
    }

    /**
     * The search answer: found titles grouped by work (the first one found represents the group),
     * sorted and paged; facet counts for each field over the titles that meet the query and every
     * other field's filter.
     */
    private JsonObject catalogAnswer(String searchType, String query, int page, String sort, List<JsonObject> found,
                                     List<JsonObject> matching, Map<String, List<String>> filters) {
        Map<String, List<JsonObject>> works = new LinkedHashMap<>();
        found.forEach(t -> works.computeIfAbsent(t.get("work").getAsString(), w -> new ArrayList<>()).add(t));
        List<List<JsonObject>> groups = new ArrayList<>(works.values());
        Comparator<List<JsonObject>> order = switch (sort) {
            case "newly_acquired" -> Comparator.comparingInt(g -> g.get(0).get("acquiredDaysAgo").getAsInt());
            case "title" -> Comparator.comparing(g -> g.get(0).get("title").getAsString());
            case "author" -> Comparator.comparing(g -> g.get(0).getAsJsonArray("authors").get(0).getAsString());
            case "published_date" -> Comparator.comparing((List<JsonObject> g) -> g.get(0).get("publicationDate").getAsString()).reversed();
            default -> Comparator.comparingInt(g -> searchText(g.get(0), "title").contains(query.toLowerCase(Locale.ROOT)) ? 0 : 1);
        };
        groups.sort(order);
        int pages = Math.max(1, (groups.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<List<JsonObject>> shown = groups.subList(Math.min(groups.size(), (page - 1) * PAGE_SIZE), Math.min(groups.size(), page * PAGE_SIZE));
        JsonArray results = new JsonArray();
        JsonObject bibs = new JsonObject();
        for (List<JsonObject> group : shown) {
            JsonObject result = new JsonObject();
            result.add("manifestations", ids(group));
            result.add("representative", group.get(0).get("id"));
            results.add(result);
            group.forEach(t -> bibs.add(t.get("id").getAsString(), bibWire(t)));
        }
        JsonArray fields = new JsonArray();
        for (String facet : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject title : matching) {
                boolean others = filters.entrySet().stream().filter(f -> !f.getKey().equals(facet))
                        .allMatch(f -> meetsField(title, f.getKey(), f.getValue()));
                if (others) facetValues(title, facet).forEach(v -> counts.merge(v, 1, Integer::sum));
            }
            List<String> chosen = filters.getOrDefault(facet, List.of());
            chosen.forEach(v -> counts.putIfAbsent(v, 0));
            JsonArray fieldFilters = new JsonArray();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(c -> {
                JsonObject filter = new JsonObject();
                filter.addProperty("applied", chosen.contains(c.getKey()));
                filter.addProperty("count", c.getValue());
                JsonArray groupIds = new JsonArray();
                if (facet.equals("FORMAT")) {
                    JsonArray known = data.getAsJsonObject("formatGroups").getAsJsonArray(c.getKey());
                    (known == null ? List.of("OTHER") : strings(known)).forEach(groupIds::add);
                }
                filter.add("groupIds", groupIds);
                String key = (facet.equals("PRIMARY_LANGUAGE") ? "LANGUAGE" : facet) + "." + c.getKey().toLowerCase(Locale.ROOT);
                JsonElement label = data.getAsJsonObject("library").getAsJsonObject("messages").get(key);
                filter.addProperty("label", label == null ? c.getKey() : label.getAsString());
                filter.addProperty("value", c.getKey());
                fieldFilters.add(filter);
            });
            JsonObject field = new JsonObject();
            field.addProperty("id", facet);
            field.addProperty("hasMore", false);
            field.add("fieldFilters", fieldFilters);
            fields.add(field);
        }
        JsonArray sortBys = new JsonArray();
        for (String id : SORTS) {
            JsonObject option = new JsonObject();
            option.addProperty("applied", id.equals(sort));
            option.addProperty("id", id);
            sortBys.add(option);
        }
        JsonObject catalog = new JsonObject();
        catalog.add("didYouMeanQuerySuggestion", null);
        catalog.addProperty("didYouMeanResultCount", 0);
        catalog.add("fields", fields);
        catalog.add("pagination", pagination(groups.size(), PAGE_SIZE, page));
        catalog.addProperty("query", query);
        catalog.add("results", results);
        catalog.addProperty("searchType", searchType);
        catalog.add("sortBys", sortBys);
        JsonObject answer = new JsonObject();
        answer.add("catalogSearch", catalog);
        answer.add("entities", object("bibs", bibs));
        return answer;
    }

    /** Titles and authors that contain the query, the match's span marked, prefix matches first. */
    private JsonObject suggest(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Set<String> texts = new LinkedHashSet<>();
        for (JsonObject title : objects(data.getAsJsonArray("titles"))) {
            texts.add(title.get("title").getAsString());
            texts.addAll(strings(title.getAsJsonArray("authors")));
        }
        JsonArray suggestions = new JsonArray();
        if (!q.isEmpty()) {
            texts.stream().filter(t -> t.toLowerCase(Locale.ROOT).contains(q))
                    .sorted(Comparator.comparingInt((String t) -> t.toLowerCase(Locale.ROOT).indexOf(q)).thenComparing(t -> t))
                    .limit(8)
                    .forEach(t -> {
                        int start = t.toLowerCase(Locale.ROOT).indexOf(q);
                        JsonObject suggestion = new JsonObject();
                        suggestion.addProperty("text", t);
                        suggestion.addProperty("overlapStart", start);
                        suggestion.addProperty("overlapEnd", start + q.length());
                        suggestions.add(suggestion);
                    });
        }
        return object("suggestions", suggestions);
    }

    // ---- borrowing ----

    private JsonObject recordCheckout(JsonObject account, JsonObject item, LocalDate due) {
        JsonObject checkout = new JsonObject();
        checkout.addProperty("checkoutId", "CK" + nextId++);
        checkout.add("metadataId", item.get("metadataId"));
        checkout.add("copy", item.get("copy"));
        checkout.add("volume", item.get("volume"));
        checkout.addProperty("dueDate", due.toString());
        checkout.add("barcode", item.get("barcode"));
        if (!account.has("loans")) account.add("loans", new JsonArray());
        account.getAsJsonArray("loans").add(checkout);
        return checkout;
    }

    private JsonObject checkout(JsonObject account, JsonObject body) {
        String barcode = firstString(body, "barcode");
        if (barcode == null) throw new Failure(400, "BadRequest", "No barcode");
        JsonObject item = findItem(barcode);
        String metadataId = firstString(body, "metadataId");
        if (metadataId != null && !metadataId.equals(item.get("metadataId").getAsString())) {
            throw new Failure(409, "ILSException", "Item " + barcode + " does not belong to title " + metadataId);
        }
        if (checkoutOf(barcode) != null) throw new Failure(409, "ILSException", "Item " + barcode + " is already checked out");
        JsonObject checkout = recordCheckout(account, item, today.plusDays(LOAN_DAYS));
        JsonObject answer = new JsonObject();
        answer.add("id", checkout.get("metadataId"));
        answer.add("entities", object("checkouts", object(checkout.get("checkoutId").getAsString(), checkout)));
        return answer;
    }

    private static JsonObject statusCount(int physical) {
        JsonObject count = new JsonObject();
        count.addProperty("DIGITAL", 0);
        count.addProperty("PHYSICAL", physical);
        return count;
    }

    private String dueStatus(LocalDate due) {
        return due.isBefore(today) ? "OVERDUE" : due.isAfter(today.plusDays(COMING_DUE_DAYS)) ? "OUT" : "COMING_DUE";
    }

    /** Counts what the account holds: checkouts by due state, holds by status, fines and loans between libraries. */
    private JsonObject summaries(JsonObject account) {
        List<JsonObject> loans = account.has("loans") ? objects(account.getAsJsonArray("loans")) : List.of();
        JsonObject checkedStatus = new JsonObject();
        for (String state : List.of("OVERDUE", "COMING_DUE", "OUT")) {
            checkedStatus.add(state, statusCount((int) loans.stream().filter(l -> dueStatus(LocalDate.parse(l.get("dueDate").getAsString())).equals(state)).count()));
        }
        JsonObject checkedOut = new JsonObject();
        checkedOut.add("status", checkedStatus);
        checkedOut.addProperty("total", loans.size());
        checkedOut.add("quotas", new JsonArray());
        loans.stream().map(l -> LocalDate.parse(l.get("dueDate").getAsString())).min(Comparator.naturalOrder()).ifPresent(due -> {
            JsonObject next = new JsonObject();
            next.addProperty("date", due.toString());
            next.addProperty("status", dueStatus(due));
            checkedOut.add("nextDue", next);
        });
        List<JsonObject> holds = objects(account.getAsJsonArray("holds"));
        JsonObject holdStatus = new JsonObject();
        for (String state : List.of("READY_FOR_PICKUP", "IN_TRANSIT", "NOT_YET_AVAILABLE", "SUSPENDED")) {
            holdStatus.add(state, statusCount((int) holds.stream().filter(h -> h.get("status").getAsString().equals(state)).count()));
        }
        JsonObject holdSummary = new JsonObject();
        holdSummary.add("status", holdStatus);
        holdSummary.addProperty("totalOperative", holds.stream().filter(h -> !h.get("status").getAsString().equals("SUSPENDED")).count());
        JsonObject summaries = new JsonObject();
        summaries.add("holds", holdSummary);
        summaries.add("checkedout", checkedOut);
        summaries.add("fines", object("totalFines", account.get("fines")));
        summaries.add("interlibraryLoans", object("total", account.get("interlibraryLoans")));
        return object("borrowing", object("summaries", summaries));
    }

    // ---- shelves ----

    private static String shelfName(String name) {
        if (!SHELVES.contains(name)) throw new Failure(400, "BadRequest", "No shelf named " + name);
        return name;
    }

    private static JsonObject shelfInfo(JsonObject user, List<JsonObject> items) {
        JsonArray itemIds = new JsonArray();
        JsonObject byItem = new JsonObject();
        for (JsonObject item : items) {
            itemIds.add(item.get("id"));
            byItem.add(item.get("id").getAsString(), item);
        }
        JsonObject shelf = new JsonObject();
        shelf.add("items", itemIds);
        shelf.add("userId", user.get("id"));
        JsonObject answer = new JsonObject();
        answer.add("shelves", shelf);
        answer.add("entities", object("shelves", object(user.get("id").getAsString(), byItem)));
        return answer;
    }

    /** Puts titles on a shelf; a title already on another of the user's shelves moves there. */
    private JsonObject addToShelf(JsonObject user, JsonObject body) {
        String shelf = shelfName(firstString(body, "shelf", "shelfName"));
        List<String> metadataIds = filterValues(body.get("metadataIds"));
        if (metadataIds == null || metadataIds.isEmpty()) throw new Failure(400, "BadRequest", "No metadataIds");
        List<JsonObject> changed = new ArrayList<>();
        for (String metadataId : metadataIds) {
            findTitle(metadataId);
            JsonObject item = objects(user.getAsJsonArray("shelves")).stream()
                    .filter(i -> i.get("metadataId").getAsString().equals(metadataId)).findFirst().orElse(null);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", nextId++);
                item.addProperty("metadataId", metadataId);
                item.addProperty("privateItem", body.has("privateItem") && !body.get("privateItem").isJsonNull() && body.get("privateItem").getAsBoolean());
                user.getAsJsonArray("shelves").add(item);
            }
            item.addProperty("shelf", shelf);
            changed.add(item);
        }
        return shelfInfo(user, changed);
    }

    private JsonObject removeFromShelf(JsonObject user, String shelf, JsonObject body) {
        shelfName(shelf);
        List<String> itemIds = filterValues(body.get("shelfItemIds"));
        List<String> metadataIds = filterValues(body.get("metadataIds"));
        List<JsonObject> removed = objects(user.getAsJsonArray("shelves")).stream()
                .filter(i -> i.get("shelf").getAsString().equals(shelf))
                .filter(i -> (itemIds != null && itemIds.contains(i.get("id").getAsString()))
                        || (metadataIds != null && metadataIds.contains(i.get("metadataId").getAsString())))
                .collect(Collectors.toList());
        if (removed.isEmpty()) throw new Failure(404, "NotFound", "Nothing of that is on the shelf " + shelf);
        removed.forEach(i -> user.getAsJsonArray("shelves").remove(i));
        return shelfInfo(user, removed);
    }

    /** Moves a shelf item to the shelf named in the body and/or sets whether it is private. */
    private JsonObject editShelfItem(JsonObject user, String shelf, String itemId, JsonObject body) {
        JsonObject item = objects(user.getAsJsonArray("shelves")).stream()
                .filter(i -> i.get("shelf").getAsString().equals(shelf) && i.get("id").getAsString().equals(itemId))
                .findFirst().orElseThrow(() -> new Failure(404, "NotFound", "No item " + itemId + " on the shelf " + shelf));
        String target = firstString(body, "shelf", "shelfName");
        if (target != null) item.addProperty("shelf", shelfName(target));
        if (body.has("privateItem") && !body.get("privateItem").isJsonNull()) item.add("privateItem", body.get("privateItem"));
        return shelfInfo(user, List.of(item));
    }

    private JsonObject shelfSummary(JsonObject user) {
        JsonArray shelves = new JsonArray();
        for (String name : SHELVES) {
            JsonObject shelf = new JsonObject();
            shelf.addProperty("name", name);
            shelf.addProperty("count", objects(user.getAsJsonArray("shelves")).stream().filter(i -> i.get("shelf").getAsString().equals(name)).count());
            shelves.add(shelf);
        }
        return object("summary", object("shelves", shelves));
    }

    private JsonObject transactions(JsonObject account, List<String> metadataIds) {
        JsonObject user = ownerOf(account);
        List<String> wanted = metadataIds == null ? List.of() : metadataIds;
        return shelfInfo(user, objects(user.getAsJsonArray("shelves")).stream()
                .filter(i -> wanted.contains(i.get("metadataId").getAsString())).collect(Collectors.toList()));
    }

    /** The "for later" shelf of the account's user, with its titles. */
    private JsonObject accountDashboard(JsonObject account) {
        JsonObject user = ownerOf(account);
        List<JsonObject> items = objects(user.getAsJsonArray("shelves")).stream()
                .filter(i -> i.get("shelf").getAsString().equals("for_later")).collect(Collectors.toList());
        JsonObject info = shelfInfo(user, items);
        JsonObject bibs = new JsonObject();
        items.forEach(i -> bibs.add(i.get("metadataId").getAsString(), bibWire(findTitle(i.get("metadataId").getAsString()))));
        JsonObject entities = info.getAsJsonObject("entities");
        entities.add("bibs", bibs);
        JsonObject answer = new JsonObject();
        answer.add("entities", entities);
        answer.add("shelf", info.get("shelves"));
        return answer;
    }

    // ---- account changes ----

    private JsonObject passwordReset(JsonObject body) {
        String name = firstString(body, "email", "barcode", "username");
        JsonObject user = name == null ? null : findUserByName(name);
        if (user == null) throw new Failure(404, "NotFound", "No user has that card number");
        user.addProperty("passwordResetRequested", iso(LocalDateTime.now().withNano(0)));
        JsonObject answer = new JsonObject();
        answer.addProperty("sent", true);
        answer.addProperty("email", user.get("email").getAsString().replaceAll("(?<=.).(?=[^@]*@)", "*"));
        return object("passwordResetToken", answer);
    }

    private Reply deleteUser(JsonObject user, long accountId) {
        JsonObject account = ownAccount(user, accountId);
        user.getAsJsonArray("accounts").remove(account);
        if (user.getAsJsonArray("accounts").isEmpty()) {
            data.getAsJsonArray("users").remove(user);
            sessions.values().removeIf(id -> id == user.get("id").getAsLong());
        }
        return Reply.json(204, null);
    }

    private Reply preferredLocations(JsonObject user, long id, JsonObject body) {
        List<String> branchIds = filterValues(body.get("branchIds"));
        if (branchIds == null) throw new Failure(400, "BadRequest", "No branchIds");
        Set<String> known = objects(data.getAsJsonArray("locations")).stream().map(l -> l.get("id").getAsString()).collect(Collectors.toSet());
        for (String branch : branchIds) {
            if (!known.contains(branch)) throw new Failure(400, "BadRequest", "No location " + branch);
        }
        // The path names an account, or the user (then all of the user's accounts).
        List<JsonObject> accounts = user.get("id").getAsLong() == id ? objects(user.getAsJsonArray("accounts")) : List.of(ownAccount(user, id));
        JsonArray chosen = new JsonArray();
        branchIds.forEach(chosen::add);
        accounts.forEach(a -> a.add("preferredLocations", chosen.deepCopy()));
        return Reply.json(204, null);
    }

    private JsonObject feedback(JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.addProperty("id", nextId++);
        entry.addProperty("received", iso(LocalDateTime.now().withNano(0)));
        feedback.add(entry);
        JsonObject answer = new JsonObject();
        answer.add("id", entry.get("id"));
        answer.add("received", entry.get("received"));
        return object("feedback", answer);
    }

    // ---- lookups and JSON helpers ----

    private List<JsonObject> allAccounts() {
        List<JsonObject> accounts = new ArrayList<>();
        objects(data.getAsJsonArray("users")).forEach(u -> accounts.addAll(objects(u.getAsJsonArray("accounts"))));
        return accounts;
    }

    private JsonObject findUser(long id) {
        return objects(data.getAsJsonArray("users")).stream().filter(u -> u.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    /** A user by card number, user name or e-mail address. */
    private JsonObject findUserByName(String name) {
        for (JsonObject user : objects(data.getAsJsonArray("users"))) {
            if (user.get("username").getAsString().equalsIgnoreCase(name) || user.get("email").getAsString().equalsIgnoreCase(name)) return user;
            for (JsonObject account : objects(user.getAsJsonArray("accounts"))) {
                if (account.get("barcode").getAsString().equals(name.trim())) return user;
            }
        }
        return null;
    }

    private JsonObject ownerOf(JsonObject account) {
        return objects(data.getAsJsonArray("users")).stream()
                .filter(u -> objects(u.getAsJsonArray("accounts")).contains(account)).findFirst().orElseThrow();
    }

    private static String firstString(JsonObject body, String... names) {
        for (String name : names) {
            if (body.has(name) && !body.get(name).isJsonNull()) return body.get(name).getAsString();
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static JsonArray ids(List<JsonObject> objects) {
        JsonArray ids = new JsonArray();
        objects.forEach(o -> ids.add(o.get("id")));
        return ids;
    }

    private static JsonObject byId(List<JsonObject> objects, Function<JsonObject, JsonObject> wire) {
        JsonObject map = new JsonObject();
        objects.forEach(o -> map.add(o.get("id").getAsString(), wire.apply(o)));
        return map;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pagination(int count, int limit, int page) {
        JsonObject p = new JsonObject();
        p.addProperty("count", count);
        p.addProperty("limit", limit);
        p.addProperty("page", page);
        p.addProperty("pages", Math.max(1, (count + limit - 1) / limit));
        return p;
    }
}
