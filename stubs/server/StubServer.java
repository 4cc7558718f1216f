// Stand-in for the app's backend (the service behind AppSettings.BACKEND_URL), for runs and tests.
// It serves exactly the calls of network/ServerApi and computes every answer from cities.json and the
// request: city search by name prefix, nearby cities by distance, and a forecast derived from the
// coordinates and the current date and time. Start: java stubs.server.StubServer [port] (default 8080).
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StubServer {
    static final String BASE = "/andfor/v1/";
    private static final Gson GSON = new Gson();
    // A new moon (2000-01-06 18:14 UTC) in days since 1970-01-01, and the synodic month in days
    private static final double NEW_MOON_DAY = 10962.7597;
    private static final double SYNODIC_MONTH = 29.530588853;
    private static final String[] WIND_DIRECTIONS = {"n", "ne", "e", "se", "s", "sw", "w", "nw"};
    private static final double[] PRECIPITATION_MM = {0, 0.3, 1.2, 3.5, 8.0};
    private static final Map<String, String[]> CLOUDS = Map.of(
            "en", new String[]{"Clear", "Mostly clear", "Partly cloudy", "Mostly cloudy", "Overcast"},
            "ru", new String[]{"\u042f\u0441\u043d\u043e", "\u041c\u0430\u043b\u043e\u043e\u0431\u043b\u0430\u0447\u043d\u043e", "\u041f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f \u043e\u0431\u043b\u0430\u0447\u043d\u043e\u0441\u0442\u044c", "\u041e\u0431\u043b\u0430\u0447\u043d\u043e", "\u041f\u0430\u0441\u043c\u0443\u0440\u043d\u043e"},
            "ua", new String[]{"\u042f\u0441\u043d\u043e", "\u041c\u0430\u043b\u043e\u0445\u043c\u0430\u0440\u043d\u043e", "\u041c\u0456\u043d\u043b\u0438\u0432\u0430 \u0445\u043c\u0430\u0440\u043d\u0456\u0441\u0442\u044c", "\u0425\u043c\u0430\u0440\u043d\u043e", "\u041f\u043e\u0445\u043c\u0443\u0440\u043e"});
    // [type: rain, sleet, snow][intensity 1-4]
    private static final Map<String, String[][]> PRECIPITATION = Map.of(
            "en", new String[][]{{"light rain", "rain", "heavy rain", "thunderstorm"},
                    {"light sleet", "sleet", "heavy sleet", "sleet storm"},
                    {"light snow", "snow", "heavy snow", "snowstorm"}},
            "ru", new String[][]{{"\u043d\u0435\u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043e\u0436\u0434\u044c", "\u0434\u043e\u0436\u0434\u044c", "\u0441\u0438\u043b\u044c\u043d\u044b\u0439 \u0434\u043e\u0436\u0434\u044c", "\u0433\u0440\u043e\u0437\u0430"},
                    {"\u043d\u0435\u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u043c\u043e\u043a\u0440\u044b\u0439 \u0441\u043d\u0435\u0433", "\u043c\u043e\u043a\u0440\u044b\u0439 \u0441\u043d\u0435\u0433", "\u0441\u0438\u043b\u044c\u043d\u044b\u0439 \u043c\u043e\u043a\u0440\u044b\u0439 \u0441\u043d\u0435\u0433", "\u0431\u0443\u0440\u044f \u0441 \u043c\u043e\u043a\u0440\u044b\u043c \u0441\u043d\u0435\u0433\u043e\u043c"},
                    {"\u043d\u0435\u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0441\u043d\u0435\u0433", "\u0441\u043d\u0435\u0433", "\u0441\u0438\u043b\u044c\u043d\u044b\u0439 \u0441\u043d\u0435\u0433", "\u043c\u0435\u0442\u0435\u043b\u044c"}},
            "ua", new String[][]{{"\u043d\u0435\u0432\u0435\u043b\u0438\u043a\u0438\u0439 \u0434\u043e\u0449", "\u0434\u043e\u0449", "\u0441\u0438\u043b\u044c\u043d\u0438\u0439 \u0434\u043e\u0449", "\u0433\u0440\u043e\u0437\u0430"},
                    {"\u043d\u0435\u0432\u0435\u043b\u0438\u043a\u0438\u0439 \u043c\u043e\u043a\u0440\u0438\u0439 \u0441\u043d\u0456\u0433", "\u043c\u043e\u043a\u0440\u0438\u0439 \u0441\u043d\u0456\u0433", "\u0441\u0438\u043b\u044c\u043d\u0438\u0439 \u043c\u043e\u043a\u0440\u0438\u0439 \u0441\u043d\u0456\u0433", "\u0431\u0443\u0440\u044f \u0437 \u043c\u043e\u043a\u0440\u0438\u043c \u0441\u043d\u0456\u0433\u043e\u043c"},
                    {"\u043d\u0435\u0432\u0435\u043b\u0438\u043a\u0438\u0439 \u0441\u043d\u0456\u0433", "\u0441\u043d\u0456\u0433", "\u0441\u0438\u043b\u044c\u043d\u0438\u0439 \u0441\u043d\u0456\u0433", "\u0445\u0443\u0440\u0442\u043e\u0432\u0438\u043d\u0430"}});

    static final class City {
        String id;
        HashMap<String, String> locationName;
        HashMap<String, String> minorRegion;
        HashMap<String, String> country;
        String cc;
        double lat;
        double lon;
        int tz;
    }

    static final class CityFile {
        List<City> cities;
    }

    private record Hour(LocalDateTime time, double tempC, double feelsC, int cloud, int precip, int type,
                        boolean day, double windMs, String windDir, int humidity, int precipChance,
                        double amount, int thunder, int cloudPct, double hPa) {
    }

    private final HttpServer server;
    private final List<City> cities;

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + stub.url());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        cities = loadCities();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + BASE;
    }

    // From the class path next to this class, else from stubs/server/ under the working directory
    private static List<City> loadCities() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("cities.json");
        try (Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of("stubs", "server", "cities.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, CityFile.class).cities;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String lang = query.getOrDefault("lang", "en");
        Object body = null;
        if (path.startsWith(BASE)) {
            String call = path.substring(BASE.length());
            if (method.equals("GET") && call.equals("weather")) {
                body = weather(query.get("q"), lang);
            } else if (method.equals("GET") && call.equals("cities")) {
                body = cities(query.get("q"), lang);
            } else if (method.equals("GET") && call.equals("nearby")) {
                body = nearby(query.get("q"), lang, query.get("units"));
            } else if (method.equals("POST") && call.equals("statistic")) {
                body = Map.of();
            }
        }
        if (body == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, GSON.toJson(body));
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    // ---- cities ----

    private List<Map<String, Object>> cities(String q, String lang) {
        if (q == null) {
            return null;
        }
        String prefix = q.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> result = new ArrayList<>();
        for (City city : cities) {
            if (city.locationName.values().stream().anyMatch(n -> n.toLowerCase(Locale.ROOT).startsWith(prefix))) {
                result.add(autocomplete(city, lang));
            }
        }
        return result;
    }

    private List<Map<String, Object>> nearby(String q, String lang, String units) {
        double[] point = coordinates(q);
        if (point == null) {
            return null;
        }
        double factor = "mi".equals(units) ? 1 / 1.609344 : 1;
        List<City> sorted = new ArrayList<>(cities);
        sorted.sort(Comparator.comparingDouble(c -> distanceKm(point[0], point[1], c.lat, c.lon)));
        List<Map<String, Object>> result = new ArrayList<>();
        for (City city : sorted.subList(0, Math.min(10, sorted.size()))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("info", autocomplete(city, lang));
            item.put("distance", Math.round(distanceKm(point[0], point[1], city.lat, city.lon) * factor * 10) / 10.0);
            result.add(item);
        }
        return result;
    }

    private static Map<String, Object> autocomplete(City city, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", city.id);
        m.put("firstName", localized(city.locationName, lang));
        m.put("secondName", localized(city.minorRegion, lang) + ", " + localized(city.country, lang));
        return m;
    }

    private static String localized(Map<String, String> names, String lang) {
        return names.getOrDefault(lang, names.get("en"));
    }

    private static double[] coordinates(String q) {
        if (q == null) {
            return null;
        }
        String[] parts = q.split(",");
        try {
            return parts.length == 2
                    ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())}
                    : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(a));
    }

    // ---- weather ----

    // q is a city id or "lat,lon" (the nearest city answers)
    private Map<String, Object> weather(String q, String lang) {
        City city = cities.stream().filter(c -> c.id.equals(q)).findFirst().orElse(null);
        double[] point = coordinates(q);
        if (city == null && point != null) {
            city = cities.stream()
                    .min(Comparator.comparingDouble(c -> distanceKm(point[0], point[1], c.lat, c.lon)))
                    .orElse(null);
        }
        if (city == null) {
            return null;
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.ofHours(city.tz)).truncatedTo(ChronoUnit.HOURS);
        List<Map<String, Object>> currentHours = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            currentHours.add(hourJson(hour(city, now.plusHours(i)), lang));
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(dayJson(city, now.toLocalDate().plusDays(i), lang));
        }
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("days", days);
        weather.put("currentHours", currentHours);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cityInfo", cityInfo(city));
        result.put("weather", weather);
        return result;
    }

    private static Map<String, Object> cityInfo(City city) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", city.id);
        m.put("id_foreca", Long.parseLong(city.id));
        m.put("cityName", city.locationName);
        m.put("majorRegion", city.minorRegion);
        m.put("minorRegion", city.minorRegion);
        m.put("country", city.country);
        m.put("lon", String.valueOf(city.lon));
        m.put("lat", String.valueOf(city.lat));
        m.put("cc", city.cc);
        return m;
    }

    // Deterministic value in [0, 1) from the city's coordinates, a time key and a salt
    private static double noise(City city, long key, int salt) {
        long h = Double.doubleToLongBits(city.lat) * 0x9E3779B97F4A7C15L
                ^ Double.doubleToLongBits(city.lon) * 0xC2B2AE3D27D4EB4FL
                ^ key * 0x165667B19E3779F9L ^ salt;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) * 0x1.0p-53;
    }

    private static double declinationDeg(LocalDate date) {
        return -23.44 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0);
    }

    // Local clock hours of sunrise and sunset (noon from the longitude and the city's UTC offset)
    private static double[] sun(City city, LocalDate date) {
        double cosW = -Math.tan(Math.toRadians(city.lat)) * Math.tan(Math.toRadians(declinationDeg(date)));
        double w = cosW <= -1 ? 180 : cosW >= 1 ? 0 : Math.toDegrees(Math.acos(cosW));
        double noon = 12 + city.tz - city.lon / 15;
        return new double[]{noon - w / 15, noon + w / 15};
    }

    private static Hour hour(City city, LocalDateTime time) {
        long epochHour = time.toEpochSecond(ZoneOffset.ofHours(city.tz)) / 3600;
        long block = Math.floorDiv(epochHour, 6);
        long day = Math.floorDiv(epochHour, 24);
        double absLat = Math.abs(city.lat);
        double season = -Math.cos(2 * Math.PI * (time.getDayOfYear() - 15) / 365.0) * Math.signum(city.lat);
        int cloud = (int) (noise(city, block, 1) * 5);
        double r = noise(city, block, 2);
        int precip = cloud <= 1 || r < 0.45 ? 0 : Math.min(4, 1 + (int) ((r - 0.45) / 0.55 * cloud));
        double temp = 30 - 0.45 * absLat + (2 + 0.2 * absLat) * season
                + 4 * Math.cos(2 * Math.PI * (time.getHour() - 15) / 24.0)
                + (noise(city, day, 3) - 0.5) * 6 - cloud * 0.5;
        int type = precip == 0 || temp > 2 ? 0 : temp >= -1 ? 1 : 2;
        double windMs = 1 + noise(city, block, 4) * 6 + precip;
        String windDir = WIND_DIRECTIONS[(int) (noise(city, block, 5) * 8)];
        double[] sun = sun(city, time.toLocalDate());
        boolean daylight = time.getHour() >= sun[0] && time.getHour() < sun[1];
        int humidity = Math.min(100, (int) (45 + cloud * 8 + precip * 5 + noise(city, epochHour, 6) * 10));
        int precipChance = precip > 0 ? 40 + precip * 12 : cloud * 8;
        double amount = PRECIPITATION_MM[precip] * (0.5 + noise(city, epochHour, 7));
        int thunder = precip >= 3 && temp > 15 ? 20 + precip * 10 : 0;
        int cloudPct = Math.min(100, cloud * 25 + (int) (noise(city, epochHour, 8) * 10));
        double hPa = 1013 + (noise(city, day, 9) - 0.5) * 24 - precip * 3;
        double feels = temp < 10 ? temp - 0.7 * windMs : temp + (humidity - 50) / 10.0;
        return new Hour(time, temp, feels, cloud, precip, type, daylight, windMs, windDir, humidity,
                precipChance, amount, thunder, cloudPct, hPa);
    }

    // [d|n][cloud 0-4][precipitation 0-4][rain 0, sleet 1, snow 2]
    private static String code(Hour h, boolean day) {
        return (day ? "d" : "n") + h.cloud() + h.precip() + h.type();
    }

    private static String description(Hour h, String lang) {
        String text = CLOUDS.getOrDefault(lang, CLOUDS.get("en"))[h.cloud()];
        return h.precip() == 0 ? text
                : text + ", " + PRECIPITATION.getOrDefault(lang, PRECIPITATION.get("en"))[h.type()][h.precip() - 1];
    }

    private static Map<String, Object> temp(double celsius) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("celsius", degrees(celsius));
        m.put("fahrenheit", degrees(celsius * 9 / 5 + 32));
        return m;
    }

    private static String degrees(double value) {
        long v = Math.round(value);
        return (v > 0 ? "+" : "") + v + "\u00b0";
    }

    private static Map<String, Object> wind(double ms) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("metersPerSecond", String.valueOf(Math.round(ms)));
        m.put("kilometersPerHour", String.valueOf(Math.round(ms * 3.6)));
        return m;
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round((hours % 24 + 24) % 24 * 60) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String oneDecimal(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static Map<String, Object> hourJson(Hour h, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wind", wind(h.windMs()));
        m.put("windImg", h.windDir());
        Map<String, Object> pressure = new LinkedHashMap<>();
        pressure.put("millimeters", String.valueOf(Math.round(h.hPa() * 0.750062)));
        pressure.put("pascals", String.valueOf(Math.round(h.hPa())));
        m.put("pressure", pressure);
        m.put("humidity", h.humidity() + "%");
        m.put("precipitation", h.precipChance() + "%");
        m.put("realTemp", temp(h.feelsC()));
        m.put("date", h.time().toLocalDate().toString());
        m.put("maxTemp", temp(h.tempC()));
        m.put("weatherImg", code(h, h.day()));
        m.put("description", description(h, lang));
        m.put("time", String.format(Locale.ROOT, "%02d:00", h.time().getHour()));
        m.put("amountOfPrecipitation", oneDecimal(h.amount()));
        m.put("thunderstorm", h.thunder() + "%");
        m.put("cloudCover", h.cloudPct() + "%");
        return m;
    }

    private static Map<String, Object> dayJson(City city, LocalDate date, String lang) {
        List<Hour> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(hour(city, date.atTime(i, 0)));
        }
        Hour midday = hours.get(14);
        double[] sun = sun(city, date);
        double dayLength = Math.max(0, Math.min(24, sun[1] - sun[0]));
        double epochDay = date.atTime(12, 0).toEpochSecond(ZoneOffset.ofHours(city.tz)) / 86400.0;
        double moonAge = ((epochDay - NEW_MOON_DAY) % SYNODIC_MONTH + SYNODIC_MONTH) % SYNODIC_MONTH;
        double moonrise = sun[0] + moonAge / SYNODIC_MONTH * 24;
        double elevation = 90 - Math.abs(city.lat - declinationDeg(date));
        long uv = Math.max(0, Math.round(12 * Math.pow(Math.sin(Math.toRadians(elevation)), 2)
                * (1 - midday.cloud() * 0.15)));
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = 0; i < 24; i += 3) {
            details.add(hourJson(hours.get(i), lang));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sunriseTime", clock(sun[0]));
        m.put("sunsetTime", clock(sun[1]));
        m.put("minTemp", temp(hours.stream().mapToDouble(Hour::tempC).min().orElse(0)));
        m.put("details", details);
        m.put("date", date.toString());
        m.put("maxTemp", temp(hours.stream().mapToDouble(Hour::tempC).max().orElse(0)));
        m.put("weatherImg", code(midday, true));
        m.put("description", description(midday, lang));
        m.put("amountOfPrecipitation", oneDecimal(hours.stream().mapToDouble(Hour::amount).sum()));
        m.put("maximumWindSpeed", String.valueOf(Math.round(hours.stream().mapToDouble(Hour::windMs).max().orElse(0))));
        m.put("windDirection", midday.windDir());
        m.put("probabilityOfPrecipitation", hours.stream().mapToInt(Hour::precipChance).max().orElse(0) + "%");
        m.put("thunderstorm", hours.stream().mapToInt(Hour::thunder).max().orElse(0) + "%");
        m.put("durationOfTheDay", String.format(Locale.ROOT, "%02d:%02d",
                Math.round(dayLength * 60) / 60, Math.round(dayLength * 60) % 60));
        m.put("cloudCover", Math.round(hours.stream().mapToInt(Hour::cloudPct).average().orElse(0)) + "%");
        m.put("phaseOfMoon", Math.round((1 - Math.cos(2 * Math.PI * moonAge / SYNODIC_MONTH)) / 2 * 100) + "%");
        m.put("moonRise", clock(moonrise));
        m.put("moonSet", clock(moonrise + 12.4));
        m.put("uvindex", String.valueOf(uv));
        m.put("wind", wind(midday.windMs()));
        return m;
    }
}
