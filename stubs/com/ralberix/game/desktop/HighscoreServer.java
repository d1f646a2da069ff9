package com.ralberix.game.desktop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the game's highscore server, which is not rebuilt here. It serves, on this
 * machine only, the JSON list read from the file named first on the command line at
 * /highscore.php. The game reaches it through the proxy settings
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 * Usage: HighscoreServer FILE [PORT], port 8765 by default.
 */
public final class HighscoreServer implements HttpHandler {
    private final byte[] list;

    private HighscoreServer(byte[] list) {
        this.list = list;
    }

    public static HttpServer start(String file, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/highscore.php", new HighscoreServer(Files.readAllBytes(Paths.get(file))));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8765);
    }

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, list.length);
        OutputStream body = exchange.getResponseBody();
        body.write(list);
        body.close();
    }
}
