/*
 * Stand-in for the wallpaper image host the data names (https://www.wallpaper-assets.example/...):
 * HTTPS on 127.0.0.1:443 (the run maps the host name there and trusts its certificate, see
 * pom.xml), answering every path with the placeholder picture of its category folder, the
 * folder that holds the file: stubs/host-images/<folder>.png, 404 for an unknown folder.
 */
package com.zaltabex.stub.host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ImageHost implements AutoCloseable {
    public static final File IMAGES = new File(System.getProperty("image.host.dir", "stubs/host-images"));
    private final HttpsServer server;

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
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", ex -> {
            File image = imageFor(ex.getRequestURI().getPath());
            if (image.isFile()) {
                byte[] body = Files.readAllBytes(image.toPath());
                ex.getResponseHeaders().add("Content-Type", "image/png");
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        });
        server.start();
    }

    /** The placeholder for a URL path: the picture named after the file's folder. */
    public static File imageFor(String path) {
        String[] parts = path.split("/");
        String folder = parts.length >= 2 ? parts[parts.length - 2] : "";
        return new File(IMAGES, folder + ".png");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
