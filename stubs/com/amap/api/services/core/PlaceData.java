// Stand-in helper for the AMap search SDK (com.amap.api:search): AMap's servers can't be had here,
// so the search stand-ins work over the small data file amap-places.tsv shipped in stubs/
// (districts, named places, live weather). Not a class of the real SDK.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlaceData {

    /** A district of the tree country -> provinces -> cities -> districts. */
    public static final class District {
        public String adcode, parentAdcode, level, name, citycode;
        public double lat, lng;
        public District parent;
        public final List<District> children = new ArrayList<>();

        /** The city-level district this one lies in (itself for a city). */
        public District city() {
            District d = this;
            while (d != null && !"city".equals(d.level)) d = d.parent;
            return d;
        }

        public District province() {
            District d = this;
            while (d != null && !"province".equals(d.level)) d = d.parent;
            return d;
        }
    }

    /** A named place (POI). */
    public static final class Place {
        public String id, name, typeCode, type, adcode, address;
        public double lat, lng;
        public District district;

        public String cityName() {
            District c = district == null ? null : district.city();
            return c == null ? "" : cityNameOf(c);
        }

        public String provinceName() {
            District p = district == null ? null : district.province();
            return p == null ? "" : p.name;
        }
    }

    /** Live weather of a city. */
    public static final class Weather {
        public String adcode, weather, temperature, windDirection, windPower, humidity;
    }

    public static final double EARTH_RADIUS = 6371008.8;

    private static PlaceData instance;

    public final List<District> districts = new ArrayList<>();
    public final Map<String, District> byAdcode = new HashMap<>();
    public final List<Place> places = new ArrayList<>();
    public final Map<String, Weather> weather = new HashMap<>();

    public static synchronized PlaceData get() {
        if (instance == null) {
            instance = new PlaceData();
            instance.load();
        }
        return instance;
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The name a city goes by: a municipality's "城区" node is named after its province. */
    public static String cityNameOf(District city) {
        if (city.name.endsWith("城区") && city.parent != null) return city.parent.name;
        return city.name;
    }

    private void load() {
        try (InputStream in = open()) {
            if (in == null) return;
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                switch (f[0]) {
                    case "district": {
                        District d = new District();
                        d.adcode = f[1]; d.parentAdcode = f[2]; d.level = f[3]; d.name = f[4]; d.citycode = f[5];
                        d.lat = Double.parseDouble(f[6]); d.lng = Double.parseDouble(f[7]);
                        districts.add(d);
                        byAdcode.put(d.adcode, d);
                        break;
                    }
                    case "place": {
                        Place p = new Place();
                        p.id = f[1]; p.name = f[2]; p.typeCode = f[3]; p.type = f[4]; p.adcode = f[5]; p.address = f[6];
                        p.lat = Double.parseDouble(f[7]); p.lng = Double.parseDouble(f[8]);
                        places.add(p);
                        break;
                    }
                    case "weather": {
                        Weather w = new Weather();
                        w.adcode = f[1]; w.weather = f[2]; w.temperature = f[3]; w.windDirection = f[4];
                        w.windPower = f[5]; w.humidity = f[6];
                        weather.put(w.adcode, w);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (District d : districts) {
            d.parent = byAdcode.get(d.parentAdcode);
            if (d.parent != null) d.parent.children.add(d);
        }
        for (Place p : places) p.district = byAdcode.get(p.adcode);
    }

    /** The data file: from the class path, else the path in the system property amap.places, else stubs/. */
    private static InputStream open() throws Exception {
        InputStream in = PlaceData.class.getResourceAsStream("/amap-places.tsv");
        if (in != null) return in;
        String path = System.getProperty("amap.places");
        File f = path != null ? new File(path) : new File("stubs/amap-places.tsv");
        return f.isFile() ? new FileInputStream(f) : null;
    }

    // ---------------------------------------------------------------- queries

    /** Whether the place lies in the city given by name, city code or adcode ("" or null = anywhere). */
    public boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        for (District d = p.district; d != null; d = d.parent) {
            if ("country".equals(d.level)) break;
            if (c.equals(d.adcode) || c.equals(d.citycode) || nameMatches(d, c)) return true;
        }
        return false;
    }

    private static boolean nameMatches(District d, String name) {
        String n = d.name;
        if (n.equals(name)) return true;
        String shortQ = strip(name);
        return !shortQ.isEmpty() && strip(n).equals(shortQ);
    }

    private static String strip(String n) {
        for (String s : new String[]{"特别行政区", "自治区", "城区", "新区", "省", "市", "区", "县"}) {
            if (n.length() > s.length() && n.endsWith(s)) return n.substring(0, n.length() - s.length());
        }
        return n;
    }

    /** Relevance of a place to the keyword: 0 exact name, 1 name prefix, 2 name contains, 3 type/address; -1 none. */
    public static int score(Place p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return 3;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        String name = p.name.toLowerCase(Locale.ROOT);
        if (name.equals(k)) return 0;
        if (name.startsWith(k)) return 1;
        if (name.contains(k)) return 2;
        for (String part : p.type.split(";")) if (part.contains(k) || !part.isEmpty() && k.contains(part)) return 3;
        if (p.address.contains(k) || p.typeCode.equals(k)) return 3;
        return -1;
    }

    /** Places matching the keyword (and type, when given) in the city, best match first. */
    public List<Place> search(String keyword, String type, String city) {
        List<Place> out = new ArrayList<>();
        Map<Place, Integer> scores = new HashMap<>();
        for (Place p : places) {
            int s = score(p, keyword);
            if (s < 0 || !inCity(p, city) || !typeMatches(p, type)) continue;
            scores.put(p, s);
            out.add(p);
        }
        out.sort(Comparator.comparingInt((Place p) -> scores.get(p)).thenComparing(p -> p.name));
        return out;
    }

    /** Places matching the keyword within radius metres of the point, nearest first. */
    public List<Place> around(String keyword, String type, double lat, double lng, int radius) {
        List<Place> out = new ArrayList<>();
        for (Place p : places) {
            if (score(p, keyword) < 0 || !typeMatches(p, type)) continue;
            if (distance(lat, lng, p.lat, p.lng) <= radius) out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)));
        return out;
    }

    private static boolean typeMatches(Place p, String type) {
        if (type == null || type.trim().isEmpty()) return true;
        for (String t : type.split("\\|")) {
            t = t.trim();
            if (t.isEmpty() || p.typeCode.equals(t) || p.type.contains(t)) return true;
        }
        return false;
    }

    public Place byId(String id) {
        for (Place p : places) if (p.id.equals(id)) return p;
        return null;
    }

    /** The nearest place within maxMetres of the point, or null. */
    public Place nearestPlace(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestD = maxMetres;
        for (Place p : places) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestD) { bestD = d; best = p; }
        }
        return best;
    }

    /** The district (lowest level) whose centre is nearest to the point, or null when there is none. */
    public District nearestDistrict(double lat, double lng) {
        District best = null;
        double bestD = Double.MAX_VALUE;
        for (District d : districts) {
            if (!"district".equals(d.level)) continue;
            double dist = distance(lat, lng, d.lat, d.lng);
            if (dist < bestD) { bestD = dist; best = d; }
        }
        return best;
    }

    /**
     * Districts matching the keyword ("" means the country): by adcode, exact name, or name without its
     * suffix (省/市/区 ...), only the highest level of those found; a city code names its city.
     */
    public List<District> districts(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        List<District> exact = new ArrayList<>(), loose = new ArrayList<>();
        for (District d : districts) {
            if (k.isEmpty() || "中国".equals(k) ? "country".equals(d.level)
                    : k.equals(d.adcode) || d.name.equals(k) || "city".equals(d.level) && k.equals(d.citycode)) {
                exact.add(d);
            } else if (!k.isEmpty() && nameMatches(d, k)) {
                loose.add(d);
            }
        }
        List<District> found = exact.isEmpty() ? loose : exact;
        int top = Integer.MAX_VALUE;
        for (District d : found) top = Math.min(top, rank(d));
        List<District> out = new ArrayList<>();
        for (District d : found) if (rank(d) == top) out.add(d);
        return out;
    }

    private static int rank(District d) {
        switch (d.level) {
            case "country": return 0;
            case "province": return 1;
            case "city": return 2;
            default: return 3;
        }
    }

    /** The live weather of the city named (name or adcode), or null. */
    public Weather weatherOf(String city) {
        for (District d : districts(city)) {
            District c = d.city();
            if (c == null && "province".equals(d.level)) {
                for (District ch : d.children) if ("city".equals(ch.level)) { c = ch; break; }
            }
            if (c != null && weather.containsKey(c.adcode)) return weather.get(c.adcode);
        }
        return null;
    }

    public static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.max(0, pageNum - 1) * pageSize;
        if (from >= all.size()) return Collections.emptyList();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The place as the search SDK hands it on. */
    public static PoiItem toPoiItem(Place p) {
        PoiItem item = new PoiItem(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        District city = p.district == null ? null : p.district.city();
        item.setCityName(p.cityName());
        item.setCityCode(city == null ? "" : city.citycode);
        item.setAdCode(p.adcode);
        item.setProvinceName(p.provinceName());
        item.setTypeDes(p.type);
        return item;
    }

    public static PoiItemV2 toPoiItemV2(Place p) {
        PoiItemV2 item = new PoiItemV2(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        District city = p.district == null ? null : p.district.city();
        item.setCityName(p.cityName());
        item.setCityCode(city == null ? "" : city.citycode);
        item.setAdCode(p.adcode);
        item.setProvinceName(p.provinceName());
        item.setTypeDes(p.type);
        return item;
    }
}
