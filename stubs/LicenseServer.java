// Stand-in for the license server: refuses every license and trial. Args: PORT LATEST_VERSION
public class LicenseServer {
    public static void main(String[] args) throws Exception {
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().matches("/(trial|update)")
                ? "{\"success\":true,\"days_left\":0,\"latest_version\":\"%2$s\",\"download_url\":\"http://127.0.0.1:%s/%s.apk\"}"
                : "{\"success\":false,\"message\":\"Refused.\"}").formatted((Object[]) args).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
