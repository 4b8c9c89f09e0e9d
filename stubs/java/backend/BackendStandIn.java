/*
 * Stand-in for the app's backend (Api.BASE_URL), not the real server: a plain HTTP server on
 * 127.0.0.1 that answers every request path with the JSON file of that path from a data folder
 * (sample data), and logs each request.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers METHOD /a/b with dataDir/a/b.json (HTTP 200), or HTTP 404 when that file is missing.
 * The file is read at each request, so it may change between requests.
 */
public class BackendStandIn {

    private final HttpServer mServer;
    private final File mDataDir;
    private final List<String> mLog = new CopyOnWriteArrayList<>();

    private BackendStandIn(File dataDir, int port) throws IOException {
        mDataDir = dataDir;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts serving dataDir; port 0 takes any free port.
     */
    public static BackendStandIn start(File dataDir, int port) {
        try {
            return new BackendStandIn(dataDir, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /**
     * One line per request: "METHOD path {field=value, ...}".
     */
    public List<String> log() {
        return mLog;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> fields = new LinkedHashMap<>();
        putFields(fields, exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        for (int b = in.read(); b != -1; b = in.read()) {
            form.write(b);
        }
        putFields(fields, form.toString("UTF-8"));
        String line = exchange.getRequestMethod() + " " + path + " " + fields;
        mLog.add(line);
        System.out.println(line);

        File file = new File(mDataDir, path + ".json");
        int status = file.isFile() ? 200 : 404;
        byte[] body = status == 200 ? Files.readAllBytes(file.toPath())
                : ("{\"code\":404,\"message\":\"no sample data for " + path.replace("\\", "\\\\").replace("\"", "\\\"")
                + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Adds the decoded pairs of a query string or form body (a=1&b=2).
     */
    private static void putFields(Map<String, String> fields, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /**
     * Args: dataDir (default stubs/backend/data), port (default 8080). Runs until killed.
     */
    public static void main(String[] args) {
        File dataDir = new File(args.length > 0 ? args[0] : "stubs/backend/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        System.out.println(start(dataDir, port).baseUrl());
    }
}
