/*
 * JUnit rule that runs a JDK HttpServer on a free loopback port for each test: before starts it
 * and after stops it at once. The handler queues each request body as UTF-8, unzipping gzip
 * bodies, and answers 200. next drains the queue until a body matches or the time runs out.
 */
package com.cocos.game;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.rules.ExternalResource;

/** A server on 127.0.0.1 for each test (a rule): keeps the body of each POST it is sent. */
class Receiver extends ExternalResource {
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port, and address() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next body that holds the given text, or null when none comes within the wait. */
    String next(String text, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // Each poll waits only for the time left, and a past deadline makes it return null at
        // once. Bodies that don't match are thrown away, not put back.
        for (String body; (body = bodies.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (body.contains(text)) {
                return body;
            }
        }
        return null;
    }

    @Override
    protected void after() {
        server.stop(0);
    }
}
