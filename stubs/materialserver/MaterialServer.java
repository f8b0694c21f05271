package materialserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the material server that the app asks for its background and style packs (the
 * real one can't be reached here). A small HTTP server on the loopback address: POST /backgrounds answers the
 * catalogue built from a folder of packs (one sub-folder of pictures 01.png, 02.png, ... per pack),
 * in the format the app parses: {"status":200,"server_time":S,"data":"FIVE5" + Base64(JSON array)}.
 * GET /files/backgrounds/PACK/NN.png serves a picture, GET /files/backgrounds/PACK.zip the pack
 * zipped. POST /styles answers the style catalogue built from the folder "styles" (one sub-folder
 * per style pack: config.json, icon.png, p_back.png, p_border.png, p_shadow.png), all in one tab:
 * [{"name":TAB,"conf":[{"is_new":0,"material":{"name","icon","data_zip"}}]}]; its icons and zips
 * are served under /files/styles/ like the background packs.
 */
public class MaterialServer {
    private final File backgrounds;
    private final File styles;
    private HttpServer server;
    private String base;

    /** packs holds the folders "backgrounds" and "styles". */
    public MaterialServer(File packs) {
        backgrounds = new File(packs, "backgrounds");
        styles = new File(packs, "styles");
    }

    /** Starts on a free loopback port and gives the address to set as "material.server". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/backgrounds", exchange -> answer(exchange, catalogue(backgroundGroups())));
        server.createContext("/styles", exchange -> answer(exchange, catalogue(styleGroups())));
        server.createContext("/files/backgrounds/", exchange -> file(exchange, backgrounds));
        server.createContext("/files/styles/", exchange -> file(exchange, styles));
        server.start();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private String backgroundGroups() {
        StringBuilder conf = new StringBuilder();
        File[] packs = backgrounds.listFiles(File::isDirectory);
        Arrays.sort(packs);
        for (int i = 0; i < packs.length; i++) {
            String name = packs[i].getName();
            String url = base + "/files/backgrounds/" + name;
            conf.append(i == 0 ? "" : ",").append("{\"is_hot\":0")
                    .append(",\"material\":{\"name\":\"").append(name)
                    .append("\",\"icon\":\"").append(url).append("/01.png")
                    .append("\",\"data_zip\":\"").append(url).append(".zip")
                    .append("\",\"thumbs\":\"").append(url).append('/')
                    .append("\",\"data_number\":\"").append(pictures(packs[i]).length).append("\"}}");
        }
        return "[{\"conf\":[" + conf + "]}]";
    }

    private String styleGroups() {
        StringBuilder conf = new StringBuilder();
        File[] packs = styles.isDirectory() ? styles.listFiles(File::isDirectory) : new File[0];
        Arrays.sort(packs);
        for (int i = 0; i < packs.length; i++) {
            String url = base + "/files/styles/" + packs[i].getName();
            conf.append(i == 0 ? "" : ",").append("{\"is_new\":0")
                    .append(",\"material\":{\"name\":\"").append(packs[i].getName())
                    .append("\",\"icon\":\"").append(url).append("/icon.png")
                    .append("\",\"data_zip\":\"").append(url).append(".zip\"}}");
        }
        return "[{\"name\":\"Templates\",\"conf\":[" + conf + "]}]";
    }

    private static String catalogue(String groups) {
        String data = "FIVE5" + Base64.getEncoder().encodeToString(groups.getBytes(StandardCharsets.UTF_8));
        return "{\"status\":200,\"server_time\":" + System.currentTimeMillis() / 1000 + ",\"data\":\"" + data + "\"}";
    }

    private void file(HttpExchange exchange, File root) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(("/files/" + root.getName() + "/").length());
        File pack = new File(root, path.replace(".zip", ""));
        if (path.endsWith(".zip") && pack.isDirectory()) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (File picture : pictures(pack)) {
                    out.putNextEntry(new ZipEntry(picture.getName()));
                    out.write(Files.readAllBytes(picture.toPath()));
                    out.closeEntry();
                }
            }
            send(exchange, 200, zip.toByteArray());
        } else if (new File(root, path).isFile()) {
            send(exchange, 200, Files.readAllBytes(new File(root, path).toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static File[] pictures(File pack) {
        File[] pictures = pack.listFiles(File::isFile);
        Arrays.sort(pictures);
        return pictures;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        exchange.getRequestBody().readAllBytes();
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
