/*
 * BackendServer: a stand-in for the app's backend API, for runs and tests on this machine.
 *
 * It is not the real server. It was written from the app's own callers only (ApiCallInterface and
 * the models in com.galvetix.vaccinations.model) and answers every path of ApiCallInterface on
 * 127.0.0.1, keeping users, children and vaccinations in memory and assigning their ids.
 *
 * Every request is a POST of {"data": ...}. Every answer is HTTP 200 with
 * {"status": 1, "message": "...", "data": ...} on success, or {"status": 0, "message": "..."} when a
 * request names a user, child or vaccination the server does not hold (or carries no usable data);
 * a failing request changes nothing.
 *
 * Use: BackendServer.start(port) (0 picks a free port), baseUrl(), stop() and restart(); point the app at it with
 * the system property vaccination.baseUrl (read into BuildConfig.BASE_URL). It also runs alone:
 *   java -cp <test classes>:<gson jar> stub.backend.BackendServer [port]
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendServer {

    /** Thrown by a handler to answer status 0 with its message. */
    private static final class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private interface Handler {
        JsonElement handle(JsonElement data) throws Refusal;
    }

    private static final class User {
        int id;
        String email = "";
        String fatherName = "";
        String motherName = "";
        String phoneNo = "";
        String studyId = "";
        String otp = "";
        String socialProvider = "";
        String socialProviderId = "";
        String createdAt;
        String updatedAt;
    }

    private static final class Child {
        int id;
        int userId;
        String name = "";
        int gender;
        String dateOfBirth = "";
        String addedOnDate = "";
        String createdAt;
        String updatedAt;
    }

    private static final class Vaccination {
        int id;
        int childId;
        String childLocalId = "";
        String name = "";
        String description = "";
        String date = "";
        String reminder = "";
        String status = "";
        String createdAt;
        String updatedAt;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Child> children = new LinkedHashMap<>();
    private final Map<Integer, Vaccination> vaccinations = new LinkedHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private int nextUserId;
    private int nextChildId;
    private int nextVaccinationId;
    private HttpServer server;
    private int port;

    private BackendServer() {
        reset();
        routes.put("api/login", this::login);
        routes.put("api/newlogin", this::newLogin);
        routes.put("api/socialRegister", this::socialRegister);
        routes.put("api/getProfile", this::getProfile);
        routes.put("api/updateProfile", this::updateProfile);
        routes.put("api/addchild", data -> saveChildren(data, false));
        routes.put("api/addUpdatechild", data -> saveChildren(data, true));
        routes.put("api/addvaccine", data -> saveVaccinations(data, false, false));
        routes.put("api/addUpdatevaccine", data -> saveVaccinations(data, true, false));
        routes.put("api/updatevaccine", data -> saveVaccinations(data, true, true));
        routes.put("api/deletechild", this::deleteChildren);
    }

    /** Starts a server on 127.0.0.1 at the given port, or at a free one when port is 0. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.listen(port);
        return backend;
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.start();
        this.port = server.getAddress().getPort();
    }

    public int port() {
        return port;
    }

    /** The address to put in the system property vaccination.baseUrl, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Listens again at the same port after stop(), keeping its data (a server that was down and is back). */
    public void restart() throws IOException {
        listen(port);
    }

    /** Forgets every user, child, vaccination and call; ids start again at 1. */
    public synchronized void reset() {
        users.clear();
        children.clear();
        vaccinations.clear();
        calls.clear();
        nextUserId = 1;
        nextChildId = 1;
        nextVaccinationId = 1;
    }

    /** The paths called so far, in order, e.g. "api/newlogin". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The user with this id as getProfile answers it, or null. */
    public synchronized JsonObject user(int id) {
        User user = users.get(id);
        return user == null ? null : userJson(user, true);
    }

    /** The child with this id as addUpdatechild answers it, or null. */
    public synchronized JsonObject child(int id) {
        Child child = children.get(id);
        return child == null ? null : childJson(child);
    }

    /** The vaccination with this id as addUpdatevaccine answers it, or null. */
    public synchronized JsonObject vaccination(int id) {
        Vaccination vaccination = vaccinations.get(id);
        return vaccination == null ? null : vaccinationJson(vaccination);
    }

    public synchronized int userCount() {
        return users.size();
    }

    public synchronized int childCount() {
        return children.size();
    }

    public synchronized int vaccinationCount() {
        return vaccinations.size();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
        System.out.println("Run the app with -Dvaccination.baseUrl=" + backend.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, failure("No such path: " + path));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, failure(path + " takes POST"));
                return;
            }
            send(exchange, 200, answer(path, handler, read(exchange.getRequestBody())));
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonObject answer(String path, Handler handler, String body) {
        calls.add(path);
        JsonElement request;
        try {
            request = gson.fromJson(body, JsonElement.class);
        } catch (JsonParseException e) {
            return failure("The request body is not JSON");
        }
        JsonElement data = request != null && request.isJsonObject() ? request.getAsJsonObject().get("data") : null;
        try {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 1);
            reply.addProperty("message", "Success");
            reply.add("data", handler.handle(data));
            return reply;
        } catch (Refusal refusal) {
            return failure(refusal.getMessage());
        }
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("message", message);
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- users ----

    /** api/login: the user holding this phone number gets a new 4-digit otp, answered as LoginData. */
    private JsonElement login(JsonElement data) throws Refusal {
        JsonObject request = object(data);
        String phone = required(request, "phone_no");
        User user = userByPhone(phone);
        if (user == null) throw new Refusal("No user with phone number \"" + phone + "\"");
        user.otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        touch(user);
        return loginData(user);
    }

    /** api/newlogin: finds the user by phone number or registers one, takes the names and study id, answers LoginData. */
    private JsonElement newLogin(JsonElement data) throws Refusal {
        JsonObject request = object(data);
        String phone = required(request, "phone_no");
        User user = userByPhone(phone);
        if (user == null) user = newUser();
        user.phoneNo = phone;
        applyProfile(user, request);
        return loginData(user);
    }

    /** api/socialRegister: finds the user by provider id, else by email, or registers one; answers User. */
    private JsonElement socialRegister(JsonElement data) throws Refusal {
        JsonObject request = object(data);
        String email = text(request, "email");
        String provider = text(request, "social_provider");
        String providerId = text(request, "social_provider_id");
        if (empty(email) && empty(providerId)) throw new Refusal("email or social_provider_id is required");
        User user = null;
        for (User each : users.values()) {
            if (!empty(providerId) && providerId.equals(each.socialProviderId) && orEmpty(provider).equals(each.socialProvider)) {
                user = each;
                break;
            }
        }
        if (user == null && !empty(email)) {
            for (User each : users.values()) {
                if (email.equalsIgnoreCase(each.email)) {
                    user = each;
                    break;
                }
            }
        }
        if (user == null) user = newUser();
        if (!empty(email)) user.email = email;
        if (!empty(providerId)) {
            user.socialProvider = orEmpty(provider);
            user.socialProviderId = providerId;
        }
        touch(user);
        return userJson(user, true);
    }

    /** api/getProfile: the profile of user_id. */
    private JsonElement getProfile(JsonElement data) throws Refusal {
        return userJson(userById(required(object(data), "user_id")), false);
    }

    /** api/updateProfile: writes the names, phone number, study id and email of user_id; answers User. */
    private JsonElement updateProfile(JsonElement data) throws Refusal {
        JsonObject request = object(data);
        User user = userById(required(request, "user_id"));
        String phone = text(request, "phone_no");
        if (!empty(phone)) user.phoneNo = phone;
        String email = text(request, "email");
        if (!empty(email)) user.email = email;
        applyProfile(user, request);
        return userJson(user, true);
    }

    private void applyProfile(User user, JsonObject request) {
        String father = text(request, "father_name");
        if (father != null) user.fatherName = father;
        String mother = text(request, "mother_name");
        if (mother != null) user.motherName = mother;
        String study = text(request, "study_id");
        if (study != null) user.studyId = study;
        touch(user);
    }

    private User newUser() {
        User user = new User();
        user.id = nextUserId++;
        user.createdAt = now();
        users.put(user.id, user);
        return user;
    }

    private User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phoneNo)) return user;
        }
        return null;
    }

    private User userById(String id) throws Refusal {
        User user = users.get(number(id));
        if (user == null) throw new Refusal("No user with id \"" + id + "\"");
        return user;
    }

    // ---- children ----

    /**
     * api/addchild and api/addUpdatechild: each ChildRequestModel is stored for its user_id; with
     * update, one whose "id" names a stored child replaces it. Answers {"child": [...]} in request
     * order, each with its server id as child_id.
     */
    private JsonElement saveChildren(JsonElement data, boolean update) throws Refusal {
        List<JsonObject> items = list(data);
        for (JsonObject item : items) {
            userById(required(item, "user_id"));
            if (update && !isNew(text(item, "id"))) childById(text(item, "id"));
        }
        JsonArray saved = new JsonArray();
        for (JsonObject item : items) {
            Child child;
            if (update && !isNew(text(item, "id"))) {
                child = childById(text(item, "id"));
            } else {
                child = new Child();
                child.id = nextChildId++;
                child.createdAt = now();
                children.put(child.id, child);
            }
            child.userId = number(text(item, "user_id"));
            child.name = orEmpty(text(item, "name"));
            child.gender = number(text(item, "gender"));
            child.dateOfBirth = orEmpty(text(item, "dateofbirth"));
            child.addedOnDate = orEmpty(text(item, "addedOnDate"));
            child.updatedAt = now();
            saved.add(childJson(child));
        }
        return list("child", saved);
    }

    /** api/deletechild: deletes each child named by "id", with its vaccinations; answers their ids. */
    private JsonElement deleteChildren(JsonElement data) throws Refusal {
        List<JsonObject> items = list(data);
        for (JsonObject item : items) childById(text(item, "id"));
        JsonArray deleted = new JsonArray();
        for (JsonObject item : items) {
            Child child = childById(text(item, "id"));
            children.remove(child.id);
            for (Iterator<Vaccination> it = vaccinations.values().iterator(); it.hasNext(); ) {
                if (it.next().childId == child.id) it.remove();
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("id", String.valueOf(child.id));
            deleted.add(entry);
        }
        return list("child", deleted);
    }

    private Child childById(String id) throws Refusal {
        Child child = isNew(id) ? null : children.get(number(id));
        if (child == null) throw new Refusal("No child with id \"" + id + "\"");
        return child;
    }

    // ---- vaccinations ----

    /**
     * api/addvaccine, api/addUpdatevaccine and api/updatevaccine. A ChildVaccineRequestModel (it
     * carries child_id) is stored for that child, or with update replaces the vaccination its "id"
     * names; a ChildVaccineUpdateRequest (only id and status) sets the status of the vaccination
     * its "id" names. api/updatevaccine takes status changes only. Answers {"child": [...]} in
     * request order, each with its server id and the child_local_id it was sent with.
     */
    private JsonElement saveVaccinations(JsonElement data, boolean update, boolean statusOnly) throws Refusal {
        List<JsonObject> items = list(data);
        for (JsonObject item : items) {
            if (!statusOnly && item.has("child_id")) {
                childById(text(item, "child_id"));
                if (update && !isNew(text(item, "id"))) vaccinationById(text(item, "id"));
            } else {
                required(item, "status");
                vaccinationById(text(item, "id"));
            }
        }
        JsonArray saved = new JsonArray();
        for (JsonObject item : items) {
            Vaccination vaccination;
            if (!statusOnly && item.has("child_id")) {
                if (update && !isNew(text(item, "id"))) {
                    vaccination = vaccinationById(text(item, "id"));
                } else {
                    vaccination = new Vaccination();
                    vaccination.id = nextVaccinationId++;
                    vaccination.createdAt = now();
                    vaccinations.put(vaccination.id, vaccination);
                }
                vaccination.childId = number(text(item, "child_id"));
                vaccination.childLocalId = orEmpty(text(item, "child_local_id"));
                vaccination.name = orEmpty(text(item, "name"));
                vaccination.description = orEmpty(text(item, "description"));
                vaccination.date = orEmpty(text(item, "date"));
                vaccination.reminder = orEmpty(text(item, "reminder"));
            } else {
                vaccination = vaccinationById(text(item, "id"));
            }
            vaccination.status = orEmpty(text(item, "status"));
            vaccination.updatedAt = now();
            saved.add(vaccinationJson(vaccination));
        }
        return list("child", saved);
    }

    private Vaccination vaccinationById(String id) throws Refusal {
        Vaccination vaccination = isNew(id) ? null : vaccinations.get(number(id));
        if (vaccination == null) throw new Refusal("No vaccination with id \"" + id + "\"");
        return vaccination;
    }

    // ---- answers in the shapes the app's models read ----

    /** LoginData: {"user": User}. */
    private JsonObject loginData(User user) {
        JsonObject loginData = new JsonObject();
        loginData.add("user", userJson(user, true));
        return loginData;
    }

    /** User (and ProfileResponseModel without the children): "id" fills both User.id and ProfileResponseModel.id. */
    private JsonObject userJson(User user, boolean withChildren) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("email", user.email);
        json.addProperty("father_name", user.fatherName);
        json.addProperty("mother_name", user.motherName);
        json.addProperty("phone_no", user.phoneNo);
        json.addProperty("study_id", user.studyId);
        json.addProperty("otp", user.otp);
        json.addProperty("social_provider", user.socialProvider);
        json.addProperty("social_provider_id", user.socialProviderId);
        json.addProperty("created_at", user.createdAt);
        json.addProperty("updated_at", user.updatedAt);
        if (withChildren) {
            JsonArray list = new JsonArray();
            for (Child child : children.values()) {
                if (child.userId != user.id) continue;
                // User.Child: gender as the app stores it, vaccinations under "vacine".
                JsonObject entry = childJson(child);
                entry.addProperty("gender", child.gender == 0 ? "Female" : "Male");
                JsonArray vacine = new JsonArray();
                for (Vaccination vaccination : vaccinations.values()) {
                    if (vaccination.childId != child.id) continue;
                    JsonObject v = new JsonObject();
                    v.addProperty("id", vaccination.id);
                    v.addProperty("name", vaccination.name);
                    v.addProperty("description", vaccination.description);
                    v.addProperty("date", vaccination.date);
                    v.addProperty("reminder", vaccination.reminder);
                    v.addProperty("child_id", vaccination.childId);
                    v.addProperty("status", vaccination.status);
                    vacine.add(v);
                }
                entry.add("vacine", vacine);
                list.add(entry);
            }
            json.add("child", list);
        }
        return json;
    }

    /** Child of ChildResponseModel. */
    private static JsonObject childJson(Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("child_id", child.id);
        json.addProperty("user_id", child.userId);
        json.addProperty("name", child.name);
        json.addProperty("gender", child.gender);
        json.addProperty("dateofbirth", child.dateOfBirth);
        json.addProperty("addedOnDate", child.addedOnDate);
        return json;
    }

    /** ChildVaccine of ChildVaccineResponseModel and UpdateVaccineResponse. */
    private static JsonObject vaccinationJson(Vaccination vaccination) {
        JsonObject json = new JsonObject();
        json.addProperty("id", vaccination.id);
        json.addProperty("child_id", String.valueOf(vaccination.childId));
        json.addProperty("child_local_id", vaccination.childLocalId);
        json.addProperty("name", vaccination.name);
        json.addProperty("description", vaccination.description);
        json.addProperty("date", vaccination.date);
        json.addProperty("reminder", vaccination.reminder);
        json.addProperty("status", vaccination.status);
        json.addProperty("created_at", vaccination.createdAt);
        json.addProperty("updated_at", vaccination.updatedAt);
        return json;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject json = new JsonObject();
        json.add(key, items);
        return json;
    }

    // ---- reading requests ----

    private static JsonObject object(JsonElement data) throws Refusal {
        if (data == null || !data.isJsonObject()) throw new Refusal("The request holds no data");
        return data.getAsJsonObject();
    }

    private static List<JsonObject> list(JsonElement data) throws Refusal {
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            throw new Refusal("The request holds no list");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray()) items.add(object(item));
        return items;
    }

    /** A value as text, numbers included; null when absent or JSON null. */
    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String required(JsonObject json, String key) throws Refusal {
        String value = text(json, key);
        if (empty(value)) throw new Refusal(key + " is required");
        return value;
    }

    /** An id the app sends for a row the server has not stored yet: "", "0" or "null". */
    private static boolean isNew(String id) {
        return empty(id) || "0".equals(id) || "null".equals(id);
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static void touch(User user) {
        user.updatedAt = now();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
