// Replacement for the Google Drive v3 REST server: a local HTTP server on 127.0.0.1 keeping each signed-in user's files and folders in memory, answering the calls the Drive client makes for the backup.
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Serves files.list (q: name / mimeType terms joined by "and"), files.create (metadata, or resumable upload),
 * files.update (resumable upload of the content), files.get?alt=media and files.delete under the root URL it
 * publishes in the system property {@value #ROOT_URL}, which the app's Drive client reads.
 */
public final class DriveServer {
    public static final String ROOT_URL = "drive.root.url";
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*(?:and\\b|$)", Pattern.CASE_INSENSITIVE);
    private static final Pattern RANGE = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)");

    private static final class DriveFile {
        JsonObject meta;
        byte[] content = new byte[0];
    }

    private static final class Upload {
        final Map<String, DriveFile> drive;
        final DriveFile file;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Upload(Map<String, DriveFile> drive, DriveFile file) {
            this.drive = drive;
            this.file = file;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Map<String, DriveFile>> drives = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final HttpServer server;
    private int lastId;

    private DriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server with empty drives on a free port and points the app at it. */
    public static DriveServer start() throws IOException {
        DriveServer drive = new DriveServer();
        drive.server.start();
        System.setProperty(ROOT_URL, "http://127.0.0.1:" + drive.server.getAddress().getPort() + "/");
        return drive;
    }

    public void stop() {
        System.clearProperty(ROOT_URL);
        server.stop(0);
    }

    /** The content of the first file of that name in the user's drive, or null. */
    public synchronized byte[] read(String token, String name) {
        for (DriveFile file : drives.getOrDefault(token, Map.of()).values()) {
            if (file.meta.has("name") && name.equals(file.meta.get("name").getAsString())) return file.content;
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any non-empty bearer token is accepted and names its own drive, which is created on
            // first use; Google Drive rejects tokens it did not issue with 401.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                error(exchange, 401, "Request is missing required authentication credential.");
                return;
            }
            Map<String, DriveFile> drive = drives.computeIfAbsent(auth.substring(7), token -> new LinkedHashMap<>());
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = body(exchange);
            String id = path.matches(".*/files/[^/]+") ? path.substring(path.lastIndexOf('/') + 1) : null;
            DriveFile file = id == null ? null : drive.get(id);
            if (id != null && file == null && query.get("upload_id") == null) {
                error(exchange, 404, "File not found: " + id + ".");
            } else if (query.containsKey("upload_id")) {
                chunk(exchange, query.get("upload_id"), body);
            } else if (path.startsWith("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))) {
                if (file == null) {
                    file = new DriveFile();
                    file.meta = meta(body.length == 0 ? new JsonObject() : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
                }
                String uploadId = String.valueOf(++lastId);
                uploads.put(uploadId, new Upload(drive, file));
                String self = "http://127.0.0.1:" + server.getAddress().getPort();
                exchange.getResponseHeaders().set("Location", self + path + "?uploadType=resumable&upload_id=" + uploadId);
                exchange.sendResponseHeaders(200, -1);
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(exchange, drive, query.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                file = new DriveFile();
                file.meta = meta(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
                drive.put(file.meta.get("id").getAsString(), file);
                // Drive by default returns only kind, id, name and mimeType unless the fields
                // parameter asks for more; this stub ignores fields and returns every metadata
                // property the client sent.
                json(exchange, 200, file.meta);
            } else if (id != null && method.equals("GET") && "media".equals(query.get("alt"))) {
                exchange.sendResponseHeaders(200, file.content.length == 0 ? -1 : file.content.length);
                exchange.getResponseBody().write(file.content);
            } else if (id != null && method.equals("DELETE")) {
                drive.remove(id);
                exchange.sendResponseHeaders(204, -1);
            } else {
                error(exchange, 400, "Unsupported call " + method + " " + exchange.getRequestURI());
            }
        } finally {
            exchange.close();
        }
    }

    /** Metadata of a new file: what the client sent, with a fresh id and Drive's default type. */
    private JsonObject meta(JsonObject sent) {
        sent.addProperty("kind", "drive#file");
        sent.addProperty("id", "file" + ++lastId);
        if (!sent.has("mimeType")) sent.addProperty("mimeType", "application/octet-stream");
        return sent;
    }

    private void chunk(HttpExchange exchange, String uploadId, byte[] body) throws IOException {
        Upload upload = uploads.get(uploadId);
        Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Range")));
        if (upload == null || !range.matches() || (range.group(1) != null && Long.parseLong(range.group(1)) != upload.data.size())) {
            error(exchange, 400, "Invalid upload " + uploadId);
            return;
        }
        upload.data.write(body);
        if (range.group(3).equals("*") || Long.parseLong(range.group(3)) > upload.data.size()) {
            exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.data.size() - 1));
            exchange.sendResponseHeaders(308, -1);
            return;
        }
        uploads.remove(uploadId);
        upload.file.content = upload.data.toByteArray();
        upload.drive.put(upload.file.meta.get("id").getAsString(), upload.file);
        // As on create, the whole stored metadata is returned here, whatever the fields parameter
        // asks for.
        json(exchange, 200, upload.file.meta);
    }

    private void list(HttpExchange exchange, Map<String, DriveFile> drive, String q) throws IOException {
        Map<String, String> terms = new HashMap<>();
        Matcher term = TERM.matcher(q == null ? "" : q);
        int end = 0;
        while (term.find() && term.start() == end) {
            terms.put(term.group(1), term.group(2).replaceAll("\\\\(.)", "$1"));
            end = term.end();
        }
        if (end != (q == null ? 0 : q.length()) || !List.of("name", "mimeType").containsAll(terms.keySet())) {
            error(exchange, 400, "Invalid Value: q=" + q);
            return;
        }
        JsonArray files = new JsonArray();
        for (DriveFile file : drive.values()) {
            boolean match = true;
            for (Map.Entry<String, String> t : terms.entrySet()) {
                match &= file.meta.has(t.getKey()) && t.getValue().equals(file.meta.get(t.getKey()).getAsString());
            }
            if (match) {
                JsonObject item = new JsonObject();
                // The fields parameter is ignored, so list items always carry exactly these four
                // properties, which are the ones Drive returns by default. No paging is done:
                // pageSize and pageToken are ignored, and every match comes back at once.
                for (String key : new String[]{"kind", "id", "name", "mimeType"}) item.add(key, file.meta.get(key));
                files.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.addProperty("incompleteSearch", false);
        result.add("files", files);
        json(exchange, 200, result);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private void json(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // Unlike Drive, the stub also answers error calls through this method, with a JSON body in
        // the shape {error: {code, message}} but without Drive's errors array.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        json(exchange, code, result);
    }
}
