// Stand-in for the photo server: on 127.0.0.1, POST /Images/getimagehotgirl.php answers the
// photos of a file (a line each: id, link) from the form's Limit-th on, as JSON.
package photoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

public class PhotoServer {
    public static HttpServer start(int port, Path photos) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Images/getimagehotgirl.php", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes());
            int limit = Integer.parseInt(form.replaceAll(".*Limit=(\\d+).*", "$1"));
            byte[] body = Files.readAllLines(photos).stream().skip(limit).map(line -> line.split(" ", 2))
                    .map(photo -> "{\"id\":\"" + photo[0] + "\",\"LinkAnh\":\"" + photo[1] + "\"}")
                    .collect(Collectors.joining(",", "[", "]")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
