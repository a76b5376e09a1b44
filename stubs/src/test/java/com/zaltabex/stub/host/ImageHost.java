/*
 * Stand-in for the wallpaper image host the data names (https://www.wallpaper-assets.example/...):
 * HTTPS on 127.0.0.1:443 (the run maps the host name there and trusts its certificate, see
 * pom.xml), answering every GET with the placeholder picture of its category folder, the folder
 * that holds the file: stubs/host-images/<folder>.png (with no ETag, as many hosts send none), 404
 * for an unknown folder. A plain socket server, because clients send the data's Chinese paths as
 * raw UTF-8, which the JDK's HttpServer rejects; percent-encoded paths are decoded too.
 */
package com.zaltabex.stub.host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ImageHost implements AutoCloseable {
    public static final File IMAGES = new File(System.getProperty("image.host.dir", "stubs/host-images"));
    private final ServerSocket server;

    public ImageHost() throws Exception {
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("test.tls.keystore"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        // The top provider's TLS (Conscrypt under Robolectric): SunJSSE's server fails there.
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = ctx.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> answer(socket), "image-host-answer").start();
                } catch (Exception closed) {
                    return;
                }
            }
        }, "image-host");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void answer(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                String h = head.toString(StandardCharsets.ISO_8859_1);
                if (h.endsWith("\r\n\r\n")) break;
            }
            String requestLine = head.toString(StandardCharsets.UTF_8).split("\r\n")[0];
            String path = requestLine.split(" ")[1].split("\\?")[0];
            File image = imageFor(URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            if (image.isFile()) {
                byte[] body = Files.readAllBytes(image.toPath());
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(body);
            } else {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            out.flush();
        } catch (Exception e) {
            // the client went away: nothing to answer
        }
    }

    /** The placeholder for a URL path: the picture named after the file's folder. */
    public static File imageFor(String path) {
        String[] parts = path.split("/");
        String folder = parts.length >= 2 ? parts[parts.length - 2] : "";
        return new File(IMAGES, folder + ".png");
    }

    @Override
    public void close() {
        try {
            server.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
