// A small replacement of the account server that account.AccountManager talks to, for local runs and
// tests. It keeps in memory what it is sent (clouds, uploaded shapes and backgrounds, user info,
// print orders) and answers from it. Users are told apart by their "Authorization: Bearer <token>"
// header; the token itself is the user's key here (the sign-in stand-in's are "local:<username>").
// Print orders and user info are taken without sign-in, as the app sends them signed out too.
// Point the app at it with the system property account.host set to getBaseUrl().
package accountserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    private static final String CLOUDS = "/api/word-clouds/";
    private static final String SHAPE = "/api/shape";
    private static final String BACKGROUND = "/api/background";
    private static final String LIBRARY = "/api/background/library";
    private static final String USER_INFO = "/api/user-info";
    private static final String PRINT = "/api/print2";
    private static final String FILES = "/files/";
    private static final String SHOP = "/shop/";
    /** Key prefix of the user info of a device whose user is not signed in. */
    private static final String DEVICE = "device:";

    private final ObjectMapper mMapper = new ObjectMapper();
    private final HttpServer mServer;
    private final String mBaseUrl;
    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final List<String> mLibrary = new ArrayList<>();
    private final List<ObjectNode> mPrintRequests = new ArrayList<>();
    private static final int MAX_CLOUDS = 200;
    /**
     * The limit applies to a user's shapes and to their backgrounds, each on its own.
     */
    private static final int MAX_SHAPES = 50;
    private int mCounter;

    /** What one user has sent. */
    private static class User {
        final List<ObjectNode> clouds = new ArrayList<>();
        final List<String> shapes = new ArrayList<>();
        final List<String> backgrounds = new ArrayList<>();
        ObjectNode userInfo;
    }

    /** One field of a multipart/form-data body; filename is null for plain fields. */
    private static class Part {
        String filename;
        byte[] data;
    }

    /**
     * Binds to the loopback address; port 0 takes any free port. Call start() to serve.
     */
    public AccountServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mBaseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + mServer.getAddress().getPort() + "/";
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * Ends with "/", as account.host must.
     */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Adds an image that api/background/library lists to every user; returns its URL.
     */
    public synchronized String addLibraryImage(String filename, byte[] data) {
        String name = storeFile(filename, data);
        mLibrary.add(name);
        return fileUrl(name);
    }

    /**
     * The clouds the user holds, deleted ones included, as stored.
     */
    public synchronized List<ObjectNode> getClouds(String token) {
        List<ObjectNode> clouds = new ArrayList<>();
        for (ObjectNode cloud : user(token).clouds) {
            clouds.add(cloud.deepCopy());
        }
        return clouds;
    }

    /**
     * Null until the user has posted user info. A device that was not signed in is keyed
     * "device:" followed by the old_user_id it sent.
     */
    public synchronized ObjectNode getUserInfo(String token) {
        ObjectNode info = user(token).userInfo;
        return info == null ? null : info.deepCopy();
    }

    /**
     * Null until a print request came in.
     */
    public synchronized ObjectNode getLastPrintRequest() {
        return mPrintRequests.isEmpty() ? null : mPrintRequests.get(mPrintRequests.size() - 1).deepCopy();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith(FILES) && method.equals("GET")) {
                byte[] data = mFiles.get(path.substring(FILES.length()));
                if (data == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/octet-stream", data);
                }
                return;
            }
            if (path.startsWith(SHOP) && method.equals("GET")) {
                int order = Integer.parseInt(path.substring(SHOP.length()));
                if (order < 0 || order >= mPrintRequests.size()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    String title = mPrintRequests.get(order).path("word_cloud").path("title").asText();
                    String html = "<html><body><h1>Print order " + order + "</h1><p>"
                            + title.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : null;
            if (path.equals(PRINT) && method.equals("POST")) {
                mPrintRequests.add((ObjectNode) mMapper.readTree(exchange.getRequestBody()));
                String orderUrl = mBaseUrl + SHOP.substring(1) + (mPrintRequests.size() - 1);
                ObjectNode response = mMapper.createObjectNode();
                response.put("shop_url", orderUrl);
                response.put("result_url", orderUrl);
                sendJson(exchange, 200, response);
                return;
            }
            if (path.equals(USER_INFO) && method.equals("POST")) {
                ObjectNode info = (ObjectNode) mMapper.readTree(exchange.getRequestBody());
                User user = user(token != null ? token : DEVICE + info.path("old_user_id").asText());
                if (info.path("feedback_id").asText("").isEmpty()) {
                    info.put("feedback_id", user.userInfo != null
                            ? user.userInfo.get("feedback_id").asText() : UUID.randomUUID().toString());
                }
                user.userInfo = info;
                sendJson(exchange, 200, info);
                return;
            }
            if (token == null) {
                sendJson(exchange, 401, mMapper.createObjectNode());
                return;
            }
            User user = user(token);
            if (path.startsWith(CLOUDS)) {
                handleClouds(exchange, user, method, path.substring(CLOUDS.length()));
            } else if (path.equals(LIBRARY) && method.equals("GET")) {
                sendJson(exchange, 200, images(mLibrary));
            } else if (path.equals(SHAPE)) {
                handleImages(exchange, user.shapes, method);
            } else if (path.equals(BACKGROUND)) {
                handleImages(exchange, user.backgrounds, method);
            } else {
                sendJson(exchange, 404, mMapper.createObjectNode());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            sendJson(exchange, 400, mMapper.createObjectNode().put("error", String.valueOf(ex)));
        }
    }

    private void handleClouds(HttpExchange exchange, User user, String method, String id) throws IOException {
        if (method.equals("GET") && id.isEmpty()) {
            ObjectNode response = mMapper.createObjectNode();
            response.putArray("word_clouds").addAll(user.clouds);
            sendJson(exchange, 200, response);
        } else if (method.equals("POST") && id.isEmpty()) {
            ObjectNode cloud = (ObjectNode) mMapper.readTree(exchange.getRequestBody());
            ObjectNode held = findCloud(user, cloud.path("id").asText(""));
            if (held == null) {
                long count = user.clouds.stream().filter(c -> !c.path("is_deleted").asBoolean()).count();
                if (count >= MAX_CLOUDS) {
                    sendJson(exchange, 409, mMapper.createObjectNode().put("max_clouds", MAX_CLOUDS));
                    return;
                }
                if (cloud.path("id").asText("").isEmpty()) {
                    cloud.put("id", String.valueOf(++mCounter));
                }
                user.clouds.add(cloud);
            } else {
                user.clouds.set(user.clouds.indexOf(held), cloud);
            }
            sendJson(exchange, 200, cloud);
        } else if (method.equals("DELETE") && !id.isEmpty()) {
            ObjectNode held = findCloud(user, id);
            if (held == null) {
                sendJson(exchange, 404, mMapper.createObjectNode());
                return;
            }
            held.put("is_deleted", true);
            held.put("updated", System.currentTimeMillis());
            sendJson(exchange, 200, mMapper.createObjectNode());
        } else {
            sendJson(exchange, 405, mMapper.createObjectNode());
        }
    }

    private void handleImages(HttpExchange exchange, List<String> names, String method) throws IOException {
        if (method.equals("GET")) {
            sendJson(exchange, 200, images(names));
        } else if (method.equals("POST")) {
            if (names.size() >= MAX_SHAPES) {
                sendJson(exchange, 409, mMapper.createObjectNode().put("max_shapes", MAX_SHAPES));
                return;
            }
            Part file = parseMultipart(exchange).get("file");
            if (file == null || file.filename == null) {
                sendJson(exchange, 400, mMapper.createObjectNode());
                return;
            }
            String name = storeFile(file.filename, file.data);
            names.add(name);
            sendJson(exchange, 200, mMapper.createObjectNode().put("url", fileUrl(name)));
        } else if (method.equals("DELETE")) {
            String url = query(exchange).get("url");
            String name = url != null && url.startsWith(mBaseUrl + FILES.substring(1))
                    ? url.substring(mBaseUrl.length() + FILES.length() - 1) : null;
            if (name == null || !names.remove(name)) {
                sendJson(exchange, 404, mMapper.createObjectNode());
                return;
            }
            mFiles.remove(name);
            sendJson(exchange, 200, mMapper.createObjectNode());
        } else {
            sendJson(exchange, 405, mMapper.createObjectNode());
        }
    }

    private User user(String token) {
        return mUsers.computeIfAbsent(token, t -> new User());
    }

    private static ObjectNode findCloud(User user, String id) {
        for (ObjectNode cloud : user.clouds) {
            if (!id.isEmpty() && id.equals(cloud.path("id").asText())) {
                return cloud;
            }
        }
        return null;
    }

    /**
     * Keeps the bytes under a new name: a counter, then the given name with characters other than
     * letters, digits, '.', '-' and '_' turned into '_', so the name can stand in a URL as is.
     */
    private String storeFile(String filename, byte[] data) {
        String name = (++mCounter) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        mFiles.put(name, data);
        return name;
    }

    private String fileUrl(String name) {
        return mBaseUrl + FILES.substring(1) + name;
    }

    private List<String> fileUrls(List<String> names) {
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            urls.add(fileUrl(name));
        }
        return urls;
    }

    private ObjectNode images(List<String> names) {
        ObjectNode response = mMapper.createObjectNode();
        ArrayNode images = response.putArray("images");
        for (String url : fileUrls(names)) {
            images.addObject().put("url", url);
        }
        return response;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /**
     * Splits a multipart/form-data body (RFC 7578) into its fields by name.
     */
    private static Map<String, Part> parseMultipart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new IOException("not multipart: " + type);
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        // The first delimiter has no CRLF before it when the body starts with it.
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        if (start < 0) {
            throw new IOException("no boundary in body");
        }
        start += delimiter.length - 2;
        while (start + 1 < body.length && !(body[start] == '-' && body[start + 1] == '-')) {
            int headersStart = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = indexOf(body, delimiter, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || end < 0) {
                throw new IOException("broken multipart body");
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.filename = headerParam(headers, "filename");
            part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
            parts.put(headerParam(headers, "name"), part);
            start = end + delimiter.length;
        }
        return parts;
    }

    /**
     * A quoted parameter of the Content-Disposition header, e.g. name="file"; null when absent.
     */
    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(param + "=")) {
                    String value = item.substring(param.length() + 1);
                    return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void sendJson(HttpExchange exchange, int status, JsonNode body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", mMapper.writeValueAsBytes(body));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts a server on the port given first (default 8080) and prints its base URL. A folder
     * given second has its files served as the background library.
     */
    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        File[] library = args.length > 1 ? new File(args[1]).listFiles(File::isFile) : null;
        for (File file : library == null ? new File[0] : library) {
            server.addLibraryImage(file.getName(), Files.readAllBytes(file.toPath()));
        }
        server.start();
        System.out.println(server.getBaseUrl());
    }
}
