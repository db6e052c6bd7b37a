/*
 * Stand-in for the app's server (YAChatManage), listening on port 80 of this machine, where
 * stubs/hosts points the server names that the code holds:
 * - clientAPI/getAboutUs answers the entries of data/aboutus.json for the posted platformId,
 * - clientAPI/checkQRCodeUrl draws a QR code PNG of its own request,
 * - resources/... serves the files under data/resources, 404 when missing.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvorio.wsy.GlobalConst;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ServerStub {
    private static final File DATA = new File("stubs/server/data");
    private static HttpServer server;
    private static ExecutorService pool;

    public static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/YAChatManage/clientAPI/getAboutUs", ServerStub::getAboutUs);
        server.createContext("/YAChatManage/clientAPI/checkQRCodeUrl", ServerStub::checkQRCodeUrl);
        server.createContext("/YAChatManage/resources/", ServerStub::resource);
        server.start();
    }

    public static void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private static void getAboutUs(HttpExchange exchange) throws IOException {
        String platformId = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("platformId")) platformId = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        JSONObject answer = new JSONObject();
        JSONArray list = platformId == null ? null
                : JSON.parseObject(Files.readString(new File(DATA, "aboutus.json").toPath())).getJSONArray(platformId);
        if (platformId == null) {
            answer.put(GlobalConst._STATUS, GlobalConst.RESULT_ERROR_PARAM);
            answer.put(GlobalConst._MSG, "参数错误");
        } else if (list == null) {
            answer.put(GlobalConst._STATUS, GlobalConst.RESULT_ERROR_BUCUNZAI);
            answer.put(GlobalConst._MSG, "平台不存在");
        } else {
            answer.put(GlobalConst._STATUS, GlobalConst.RESULT_OK);
            answer.put("aboutUsList", list);
        }
        send(exchange, 200, answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void checkQRCodeUrl(HttpExchange exchange) throws IOException {
        String request = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(request, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, png.toByteArray());
        } catch (Exception e) {
            send(exchange, 500, new byte[0]);
        }
    }

    private static void resource(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/YAChatManage/".length());
        File file = new File(DATA, path);
        if (file.isFile()) send(exchange, 200, Files.readAllBytes(file.toPath()));
        else send(exchange, 404, new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
