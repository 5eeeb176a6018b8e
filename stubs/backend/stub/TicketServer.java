/*
 * Stand-in for the ticket backend at http://api.example, which can't be had here: a small HTTP
 * server on loopback (JDK only) that reads timetable.txt and notices.txt from the folder it is
 * given and computes every answer from them. Calls are POST with form parameters; answers are
 * JSON in the shapes the app's Bean classes parse. An unknown station or train gives an empty list.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

public class TicketServer {
    private static final String HOST = "http://api.example";
    private final Map<String, List<String[]>> trains = new LinkedHashMap<>();
    private final List<String[]> notices = new ArrayList<>();
    private final HttpServer server;

    public TicketServer(File dir) throws IOException {
        for (String line : lines(new File(dir, "timetable.txt"))) {
            String[] f = line.split("\\s+");
            List<String[]> stops = new ArrayList<>();
            for (int i = 1; i + 3 < f.length; i += 4) {
                stops.add(Arrays.copyOfRange(f, i, i + 4));
            }
            trains.put(f[0], stops);
        }
        for (String line : lines(new File(dir, "notices.txt"))) {
            notices.add(line.split("\\|", 2));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static List<String> lines(File file) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String body;
        switch (exchange.getRequestURI().getPath()) {
            case "/trainNotice/trainNoticeAllNotice":
                body = json("trainNoticeList", noticeList());
                break;
            case "/trainSelect/stationToStation":
                body = json("stationsList", stationToStation(p.get("start"), p.get("end")));
                break;
            case "/trainSelect/stationTrains":
                body = json("trainNumberDTOList", stationTrains(p.get("station")));
                break;
            case "/trainSelect/trainStops":
                body = json("trainNumberList", trainStops(p.get("code")));
                break;
            case "/trainNotice/notice":
                int id = p.containsKey("id") && p.get("id").matches("\\d+") ? Integer.parseInt(p.get("id")) : -1;
                body = id < notices.size() && id >= 0 ? page(notices.subList(id, id + 1)) : null;
                break;
            case "/information":
                body = page(notices);
                break;
            default:
                body = null;
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body != null && body.startsWith("{")
                ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // 表单参数：查询串和请求体里的都算
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return params;
    }

    private List<Map<String, String>> noticeList() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < notices.size(); i++) {
            rows.add(row("title", notices.get(i)[0], "src", HOST + "/trainNotice/notice?id=" + i));
        }
        return rows;
    }

    // 经过 start 且之后停 end 的车次，票价按两站里程计
    private List<Map<String, String>> stationToStation(String start, String end) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> train : trains.entrySet()) {
            List<String[]> stops = train.getValue();
            int from = index(stops, start);
            int to = index(stops, end);
            if (from < 0 || to <= from) {
                continue;
            }
            int[] t = minutes(stops);
            int km = Integer.parseInt(stops.get(to)[3]) - Integer.parseInt(stops.get(from)[3]);
            String type = train.getKey().substring(0, 1);
            Map<String, String> row = row("trainno", train.getKey(), "type", type, "station", start, "endstation", end,
                    "departuretime", stops.get(from)[2], "arrivaltime", stops.get(to)[1],
                    "costtime", duration(t[2 * to] - t[2 * from + 1]));
            if (type.equals("G") || type.equals("D")) {
                row.putAll(row("pricesw", price(km, 1.5), "priceyd", price(km, 0.75), "priceed", price(km, 0.46)));
            } else {
                row.putAll(row("pricerw1", price(km, 0.33), "priceyw1", price(km, 0.22), "priceyz", price(km, 0.11)));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing(r -> r.get("departuretime")));
        return rows;
    }

    // 从 station 出发（不在此终到）的车次
    private List<Map<String, String>> stationTrains(String station) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> train : trains.entrySet()) {
            List<String[]> stops = train.getValue();
            int i = index(stops, station);
            int last = stops.size() - 1;
            if (i < 0 || i == last) {
                continue;
            }
            int[] t = minutes(stops);
            rows.add(row("stationTrainCode", train.getKey(), "stationName", station, "startTime", stops.get(i)[2],
                    "zstationName", stops.get(last)[0], "zarriveTime", stops.get(last)[1],
                    "last", duration(t[2 * last] - t[2 * i + 1])));
        }
        rows.sort(Comparator.comparing(r -> r.get("startTime")));
        return rows;
    }

    private List<Map<String, String>> trainStops(String code) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<String[]> stops = trains.containsKey(code) ? trains.get(code) : new ArrayList<>();
        int[] t = minutes(stops);
        for (int i = 0; i < stops.size(); i++) {
            String[] s = stops.get(i);
            boolean through = !s[1].equals("-") && !s[2].equals("-");
            rows.add(row("stationName", s[0], "arriveTime", s[1].equals("-") ? "----" : s[1],
                    "startTime", s[2].equals("-") ? "----" : s[2],
                    "stopTime", through ? (t[2 * i + 1] - t[2 * i]) + "分" : "----"));
        }
        return rows;
    }

    private static int index(List<String[]> stops, String station) {
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i)[0].equals(station)) {
                return i;
            }
        }
        return -1;
    }

    // 每站的到达、出发折成从始发那天零点起的分钟数：比上一个时刻早就是过了午夜
    private static int[] minutes(List<String[]> stops) {
        int[] t = new int[stops.size() * 2];
        int last = 0;
        for (int i = 0; i < t.length; i++) {
            String s = stops.get(i / 2)[1 + i % 2];
            if (!s.equals("-")) {
                last += ((Integer.parseInt(s.substring(0, 2)) * 60 + Integer.parseInt(s.substring(3))) - last % 1440 + 1440) % 1440;
            }
            t[i] = last;
        }
        return t;
    }

    private static String duration(int minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分";
    }

    private static String price(int km, double perKm) {
        return String.format(Locale.ROOT, "¥%.1f", km * perKm);
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static String json(String key, List<Map<String, String>> rows) {
        StringJoiner list = new StringJoiner(",", "{" + quote(key) + ":[", "]}");
        for (Map<String, String> row : rows) {
            StringJoiner object = new StringJoiner(",", "{", "}");
            for (Map.Entry<String, String> e : row.entrySet()) {
                object.add(quote(e.getKey()) + ":" + quote(e.getValue()));
            }
            list.add(object.toString());
        }
        return list.toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String page(List<String[]> items) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (String[] item : items) {
            html.append("<h3>").append(item[0]).append("</h3><p>").append(item[1]).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
