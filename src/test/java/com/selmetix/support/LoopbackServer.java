package com.selmetix.support;

import com.selmetix.base.http.FastJsonConverterFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * An HTTP server on 127.0.0.1 (a free port) that answers each path with the reply set for it and
 * keeps the last body posted there; and the app's Retrofit pointed at it.
 */
public final class LoopbackServer implements AutoCloseable {

    private final HttpServer server;
    /**
     * Maps a path, without its leading slash, to the JSON sent back for it.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Holds the last body per path; a later request to the same path overwrites it.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    public LoopbackServer() throws IOException {
        // Port 0 asks for a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // substring(1) drops the leading slash, so keys match the paths as written in reply().
            String path = exchange.getRequestURI().getPath().substring(1);
            // Every request is recorded, including a GET, which records an empty body.
            bodies.put(path, read(exchange.getRequestBody()));
            // An unset path still gets HTTP 200, but with an errCode 404 body, so the app sees an
            // error reply rather than an HTTP failure.
            String reply = replies.getOrDefault(path, "{\"errCode\":404,\"errMsg\":\"no such path\"}");
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 reply, not its character count, so
            // non-ASCII text is sent whole.
            exchange.sendResponseHeaders(200, out.length);
            // Closing the response stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public void reply(String path, String json) {
        replies.put(path, json);
    }

    public String body(String path) {
        // Gives null if the path was never requested.
        return bodies.get(path);
    }

    public Retrofit retrofit() {
        // Each call builds a new Retrofit with FastJson conversion and the RxJava call adapter, so
        // use cases get Observables that parse these replies.
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Override
    public void close() {
        // stop(0) closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop ends when read returns -1 at the end of the body.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
