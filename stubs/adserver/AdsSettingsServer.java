// Stand-in for the ads library's settings server (an outside ad service, not rebuilt here): a plain
// HTTP server on this machine that answers GET <path>adsData with a given settings file and any other
// GET <path><name> with the file of that name beside the settings file (the media the settings name),
// typed by its name (no Content-Type where the name tells none).
// Run: java stubs/adserver/AdsSettingsServer.java <settings.json> [port]; the app reaches it when its
// base URL (FirebasePreferences.setBaseUrl, or -Dadsmanager.baseUrl) is http://127.0.0.1:<port>/api/v1/.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;

public class AdsSettingsServer {
    public static final String PATH = "/api/v1/";
    private final HttpServer server;

    /** Serves settingsFile on 127.0.0.1:port (0 = any free port) until stop(). */
    public AdsSettingsServer(File settingsFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(PATH.length());
            File file = name.equals("adsData") ? settingsFile : new File(settingsFile.getParentFile(), new File(name).getName());
            byte[] body = file.isFile() && !exchange.getRequestMethod().equals("HEAD") ? Files.readAllBytes(file.toPath()) : new byte[0];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type != null) {
                exchange.getResponseHeaders().set("Content-Type", type);
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to give the app. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AdsSettingsServer server = new AdsSettingsServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1010);
        System.out.println("Serving " + args[0] + " at " + server.getBaseUrl() + "adsData");
    }
}
