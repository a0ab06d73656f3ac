// Replacement for the AWS S3 and Textract servers: stores S3 objects in memory; Textract's expense analysis reads the stored image with Debian's tesseract OCR.
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Speaks the wire protocol of the SDK clients: S3 REST (PUT, HEAD, GET, DELETE on /bucket/key) and Textract JSON 1.1
 * (POST with X-Amz-Target Textract.StartExpenseAnalysis / Textract.GetExpenseAnalysis). Signatures are not checked.
 * Start: {@code AwsServer.start(port)}, or {@code java -cp <classpath> servers.AwsServer [port]}.
 */
public final class AwsServer {
    private static final Pattern AMOUNT = Pattern.compile("\\$?(\\d+[.,]\\d{2})$");
    private static final Pattern DATE = Pattern.compile("\\d{1,2}[/.-]\\d{1,2}[/.-]\\d{2,4}|\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern PHONE = Pattern.compile("\\+?[\\d(][\\d ()-]{5,}\\d");
    private static final Pattern ITEM = Pattern.compile("(.*?[A-Za-z].*?)\\s+(?:(\\d+)\\s*[xX@*]\\s*\\$?(\\d+[.,]\\d{2})\\s+)?\\$?(\\d+[.,]\\d{2})");
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, CompletableFuture<List<Object>>> jobs = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    private AwsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
                if (target == null) s3(exchange);
                else textract(exchange, target.substring(target.indexOf('.') + 1));
            } catch (Exception e) {
                send(exchange, 500, json("InternalFailure", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    public static AwsServer start(int port) throws IOException {
        return new AwsServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 4569);
    }

    private void s3(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        byte[] object = objects.get(path);
        switch (exchange.getRequestMethod()) {
            case "PUT":
                byte[] body = exchange.getRequestBody().readAllBytes();
                String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                if (sha != null && sha.startsWith("STREAMING-")) body = unchunk(body);
                objects.put(path, body);
                exchange.getResponseHeaders().add("ETag", '"' + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + '"');
                send(exchange, 200, new byte[0]);
                return;
            case "DELETE":
                objects.remove(path);
                exchange.sendResponseHeaders(204, -1);
                return;
            default:
                boolean head = exchange.getRequestMethod().equals("HEAD");
                if (object == null) {
                    if (head) exchange.sendResponseHeaders(404, -1);
                    else send(exchange, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                exchange.getResponseHeaders().add("Content-Type", "image/*");
                if (head) exchange.sendResponseHeaders(200, -1);
                else send(exchange, 200, object);
        }
    }

    /** Decodes an aws-chunked body: "hex-size;chunk-signature=...\r\n" data "\r\n", ending with a size of 0. */
    private static byte[] unchunk(byte[] body) throws IOException {
        InputStream in = new ByteArrayInputStream(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int size; (size = Integer.parseInt(line(in).split(";")[0], 16)) > 0; line(in)) {
            out.write(in.readNBytes(size));
        }
        return out.toByteArray();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int c; (c = in.read()) != '\n' && c != -1; ) if (c != '\r') s.append((char) c);
        return s.toString();
    }

    private void textract(HttpExchange exchange, String operation) throws IOException {
        JsonObject request = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        Map<String, Object> response = new LinkedHashMap<>();
        if (operation.equals("StartExpenseAnalysis")) {
            JsonObject location = request.getAsJsonObject("DocumentLocation").getAsJsonObject("S3Object");
            byte[] image = objects.get("/" + location.get("Bucket").getAsString() + "/" + location.get("Name").getAsString());
            if (image == null) {
                send(exchange, 400, json("InvalidS3ObjectException", "Unable to get object metadata from S3."));
                return;
            }
            String jobId = UUID.randomUUID().toString();
            // The request's ClientRequestToken, NotificationChannel and OutputConfig are ignored,
            // so every call starts a new job, and no completion notice is sent.
            jobs.put(jobId, CompletableFuture.supplyAsync(() -> analyze(image)));
            response.put("JobId", jobId);
        } else if (operation.equals("GetExpenseAnalysis")) {
            // MaxResults and NextToken are ignored, so every expense document comes back in one
            // response without paging, and the response has no DocumentMetadata block, which
            // Textract includes.
            CompletableFuture<List<Object>> job = jobs.get(request.get("JobId").getAsString());
            if (job == null) {
                send(exchange, 400, json("InvalidJobIdException", "Unknown job"));
                return;
            }
            if (!job.isDone()) response.put("JobStatus", "IN_PROGRESS");
            else if (job.isCompletedExceptionally()) {
                response.put("JobStatus", "FAILED");
                response.put("StatusMessage", String.valueOf(job.handle((r, e) -> e).join()));
            } else {
                response.put("JobStatus", "SUCCEEDED");
                response.put("ExpenseDocuments", job.join());
            }
        } else {
            send(exchange, 400, json("UnknownOperationException", operation));
            return;
        }
        send(exchange, 200, gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the image's text lines with tesseract and turns them into one expense document (none if nothing was read). */
    private static List<Object> analyze(byte[] image) {
        try {
            File file = File.createTempFile("receipt", ".img");
            try {
                Files.write(file.toPath(), image);
                Process ocr = new ProcessBuilder("tesseract", file.getPath(), "stdout", "--psm", "4")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(ocr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (ocr.waitFor() != 0) throw new IOException("tesseract failed");
                return expense(text.split("\n"));
            } finally {
                file.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The rules: a line naming a subtotal, tax or total gives that field its last amount; the first date found is the
     * receipt date; a line with a name and an ending amount ("name [qty x unit] price") is a line item; before the
     * first item, a line with a phone number gives the phone, the first other line the vendor name and the next ones
     * its address.
     */
    private static List<Object> expense(String[] lines) {
        Map<String, String> summary = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>();
        for (String raw : lines) {
            String line = raw.trim().replaceAll("\\s+", " ");
            String lower = line.toLowerCase();
            Matcher amount = AMOUNT.matcher(line), date = DATE.matcher(line), item = ITEM.matcher(line), phone = PHONE.matcher(line);
            if (line.isEmpty()) continue;
            if (amount.find() && lower.matches(".*\\b(sub ?-?total|tax|vat|gst|total|amount due|balance)\\b.*")) {
                String type = lower.matches(".*\\bsub ?-?total.*") ? "SUBTOTAL" : lower.matches(".*\\b(tax|vat|gst)\\b.*") ? "TAX" : "TOTAL";
                summary.putIfAbsent(type, amount.group(1));
            } else if (date.find() && !summary.containsKey("INVOICE_RECEIPT_DATE")) {
                summary.put("INVOICE_RECEIPT_DATE", date.group());
            } else if (item.matches()) {
                List<Object> fields = new ArrayList<>();
                fields.add(field("ITEM", item.group(1)));
                if (item.group(2) != null) fields.add(field("QUANTITY", item.group(2)));
                if (item.group(3) != null) fields.add(field("UNIT_PRICE", item.group(3)));
                fields.add(field("PRICE", item.group(4)));
                items.add(Map.of("LineItemExpenseFields", fields));
            } else if (items.isEmpty() && phone.find() && phone.group().replaceAll("\\D", "").length() >= 7) {
                summary.putIfAbsent("VENDOR_PHONE", phone.group().trim());
            } else if (items.isEmpty() && line.matches(".*[A-Za-z].*")) {
                if (summary.putIfAbsent("VENDOR_NAME", line) != null) summary.merge("VENDOR_ADDRESS", line, (a, b) -> a + ", " + b);
            }
        }
        if (summary.isEmpty() && items.isEmpty()) return List.of();
        List<Object> fields = new ArrayList<>();
        summary.forEach((type, value) -> fields.add(field(type, value)));
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("ExpenseIndex", 1);
        document.put("SummaryFields", fields);
        document.put("LineItemGroups", List.of(Map.of("LineItemGroupIndex", 1, "LineItems", items)));
        return List.of(document);
    }

    /**
     * Real Textract fields also carry confidence scores and geometry, and may carry a label
     * detection; here each field has only the type text, the value text and page 1.
     */
    private static Map<String, Object> field(String type, String value) {
        return Map.of("Type", Map.of("Text", type), "ValueDetection", Map.of("Text", value), "PageNumber", 1);
    }

    private static byte[] json(String type, String message) {
        return ("{\"__type\":\"" + type + "\",\"message\":" + new Gson().toJson(message) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
