// Stand-in for the events server, which can't be had here: a small HTTP server on loopback that
// takes the batches that EventDataSourceImpl posts, keeps and prints them, and answers as a server
// would. Run: java stubs/EventsServer.java [port]   (the port also comes from EVENTS_SERVER_PORT;
// 0 takes a free one). It prints "listening on http://127.0.0.1:<port>" once it is up.
//   POST /v1/events  body: a JSON array of events, header session-id: 201, or 400 when the
//                    header is missing or the body is not an array
//   GET  /v1/events  every batch taken so far: [{"sessionId":"...","events":[...]}, ...]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EventsServer {
    private static final List<String> batches = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("EVENTS_SERVER_PORT", "8089");
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port)), 0);
        server.createContext("/v1/events", EventsServer::handle);
        server.start();
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String sessionId = exchange.getRequestHeaders().getFirst("session-id");
        switch (exchange.getRequestMethod()) {
            case "POST":
                if (sessionId == null || !body.startsWith("[") || !body.endsWith("]")) {
                    answer(exchange, 400, "{\"error\":\"a session-id header and a JSON array of events are required\"}");
                    return;
                }
                batches.add("{\"sessionId\":\"" + sessionId.replace("\"", "\\\"") + "\",\"events\":" + body + "}");
                System.out.println("batch for session " + sessionId + ": " + body);
                answer(exchange, 201, "{\"received\":true}");
                return;
            case "GET":
                answer(exchange, 200, "[" + String.join(",", batches) + "]");
                return;
            default:
                answer(exchange, 405, "{\"error\":\"method not allowed\"}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
