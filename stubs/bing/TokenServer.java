// Stand-in for Bing's token service, which can't be had here: a request to .../issueToken with a non-empty
// multipart part Subscription-Key gets a new token as its body, one without a key 401. Run: java stubs/bing/TokenServer.java PORT
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.UUID;

public class TokenServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            int part = body.indexOf("name=\"Subscription-Key\"");
            boolean keyed = part >= 0 && body.indexOf("\r\n\r\n", part) + 4 < body.indexOf("\r\n--", part);
            int status = !exchange.getRequestURI().getPath().endsWith("issueToken") ? 404 : keyed ? 200 : 401;
            // Returns a random UUID as the token, while Bing's real service returns a JWT access
            // token.
            byte[] answer = (status == 200 ? UUID.randomUUID().toString() : "Refused").getBytes();
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Token service stand-in on port " + server.getAddress().getPort());
    }
}
