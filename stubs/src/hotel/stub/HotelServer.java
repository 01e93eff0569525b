/*
 * Stand-in for the app's hotel data server (no such server can be had here). The app posts
 * "op=N&..." to http://hotel.example/HotelData/GetData.aspx and fetches pictures from
 * .../retrieveImages.aspx; started with the JVM settings http.proxyHost/http.proxyPort pointing at
 * this server, every such request lands here. It answers each op from the data file
 * hotel-data.txt: it filters by the request's fields, pages the results, records bookings and
 * cancellations (free rooms follow them) and generates PNG bytes for pictures. The licence part
 * always refuses: registration gives no code, a check answers expired, and every renewal is
 * unpaid.
 *
 * Run: java -cp <stubs classes> hotel.stub.HotelServer [port]
 */
package hotel.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class HotelServer {
	static final int PAGE_SIZE = 4;

	private static final String DATE = "dd/MM/yyyy HH:mm";

	private final Map<String, List<String[]>> data = new HashMap<String, List<String[]>>();

	private final List<Booking> bookings = new ArrayList<Booking>();

	private final HttpServer server;

	public static void main(String[] args) throws IOException {
		HotelServer server = new HotelServer(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
		System.out.println("Hotel data server stand-in on port " + server.getPort());
	}

	public HotelServer(int port) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				HotelServer.class.getResourceAsStream("/hotel-data.txt"), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.length() > 0 && !line.startsWith("#")) {
				String[] fields = line.split("\\|", -1);
				rows(fields[0]).add(fields);
			}
		}
		in.close();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
				throw e;
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type = "text/plain; charset=utf-8";
		if (path.endsWith("/GetData.aspx")) {
			body = answer(parse(new String(readAll(exchange.getRequestBody()), "UTF-8"))).getBytes("UTF-8");
		} else if (path.endsWith("/retrieveImages.aspx")) {
			body = picture(exchange.getRequestURI().getRawQuery());
			type = "image/png";
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/**
	 * Splits on "&" and on the first "=" of each pair and decodes each value, as a form body is read.
	 */
	public static Map<String, String> parse(String query) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	public synchronized String answer(Map<String, String> q) {
		String refusal = "0::http://hotel.example/renew::Expired";
		switch (number(q.get("op"))) {
		case 10:
			return "";
		case 11:
		case 12:
			return refusal;
		case 1:
		case 3:
			return searchHotels(q);
		case 2:
			return hotelDetail(number(q.get("id")));
		case 4:
			return list(rows("hoteltype"), null);
		case 9:
			return list(rows("hoteltype"), q.get("ida"));
		case 5:
			return book(q);
		case 13:
			return bookingList(q);
		case 14:
			return bookingDetail(number(q.get("id")));
		case 15:
			return cancel(number(q.get("id")));
		case 16:
			return searchPlaces(q, "restaurant", -1);
		case 19:
			return searchPlaces(q, "entertainment", 3);
		case 22:
			return searchPlaces(q, "travel", -1);
		case 17:
			return placeDetail("restaurant", number(q.get("id")));
		case 20:
			return placeDetail("entertainment", number(q.get("id")));
		case 23:
			return placeDetail("travel", number(q.get("id")));
		case 18:
			return menu(q);
		case 21:
			return rows("enttype").size() + "$$" + list(rows("enttype"), null);
		case 24:
			return list(rows("enttype"), q.get("ida"));
		case 25:
			return renewalTiers();
		case 26:
			return helpPages();
		case 27:
			return helpText(q.get("id"));
		case 28:
			return roomList(q);
		case 29:
			return roomDetail(q);
		case 30:
			return newer(value("version"), q.get("id")) ? "0" : "1";
		case 31:
			return photos(q);
		default:
			return "";
		}
	}

	private String searchHotels(Map<String, String> q) {
		boolean booking = "3".equals(q.get("op"));
		int wanted = number(q.get("em"));
		long low = number(q.get("rf"));
		long high = number(q.get("rt"));
		List<String> found = new ArrayList<String>();
		for (String[] h : rows("hotel")) {
			long price = Long.parseLong(h[8]);
			if (matches(q, h[4], h[5]) && matches(q.get("ht"), h[3]) && price >= low
					&& (high <= 0 || price <= high)
					&& (!booking || freeRooms(h[1], q.get("df"), q.get("dt")) >= Math.max(wanted, 1))) {
				found.add(h[1] + "::" + h[2] + "::" + h[6] + "::" + name("province", h[4]) + "::"
						+ name("district", h[5]) + (booking ? "::" + h[12] : ""));
			}
		}
		return page(found, q.get("i"));
	}

	private String hotelDetail(int id) {
		String[] h = find("hotel", id);
		if (h == null) {
			return "";
		}
		int total = 0;
		for (String[] room : rows("room")) {
			total += room[1].equals(h[1]) ? Integer.parseInt(room[6]) : 0;
		}
		return "x::" + h[2] + "::" + name("hoteltype", h[3]) + "::" + h[6] + "::" + name("district", h[5])
				+ "::" + name("province", h[4]) + "::" + h[7] + "::" + total + "::"
				+ freeRooms(h[1], "", "") + "::" + h[8] + "::" + h[9] + "::" + h[10] + "::" + h[11]
				+ "::" + Math.min(3, count("photo", h[1]));
	}

	private String roomList(Map<String, String> q) {
		StringBuilder reply = new StringBuilder();
		for (String[] room : rows("room")) {
			if (room[1].equals(q.get("id"))) {
				reply.append(reply.length() > 0 ? "$$" : "").append(room[2]).append("::").append(room[4])
						.append("::").append(free(room, q.get("df"), q.get("dt")));
			}
		}
		return reply.toString();
	}

	private String roomDetail(Map<String, String> q) {
		for (String[] r : rows("room")) {
			if (r[2].equals(q.get("id"))) {
				return "x::" + r[3] + "::" + r[4] + "::" + r[5] + "::" + r[6] + "::"
						+ free(r, q.get("df"), q.get("dt")) + "::" + r[7] + "::" + r[8] + "::" + r[9]
						+ "::" + r[10];
			}
		}
		return "";
	}

	/**
	 * "rooms" lists "roomCode:count" pairs; every count must fit the free rooms of the stay, or
	 * nothing is booked.
	 */
	private String book(Map<String, String> q) {
		Booking b = new Booking();
		b.id = bookings.size() + 1;
		b.appCode = q.get("id");
		b.hotel = find("hotel", number(q.get("h")));
		b.name = q.get("n");
		b.contact = q.get("c");
		b.request = q.get("r");
		b.from = q.get("df");
		b.to = q.get("dt");
		b.made = new SimpleDateFormat(DATE).format(new Date());
		if (b.hotel == null || b.name == null || b.name.trim().length() == 0 || q.get("rooms") == null) {
			return "0";
		}
		for (String pair : q.get("rooms").split(",")) {
			String[] room = find("room", 2, pair.substring(0, Math.max(pair.indexOf(':'), 0)));
			int wanted = number(pair.substring(pair.indexOf(':') + 1));
			if (room == null || !room[1].equals(b.hotel[1]) || wanted <= 0 || wanted > free(room, b.from, b.to)) {
				return "0";
			}
			b.rooms.put(room[2], wanted);
		}
		bookings.add(b);
		return "1";
	}

	private String bookingList(Map<String, String> q) {
		List<String> found = new ArrayList<String>();
		for (Booking b : bookings) {
			if (b.appCode.equals(q.get("id"))) {
				found.add(b.id + "::" + b.hotel[2] + "::" + b.status() + "::" + b.from.split(" ")[0]);
			}
		}
		return page(found, q.get("i"));
	}

	private String bookingDetail(int id) {
		Booking b = id > 0 && id <= bookings.size() ? bookings.get(id - 1) : null;
		if (b == null) {
			return "";
		}
		int count = 0;
		StringBuilder granted = new StringBuilder();
		for (Map.Entry<String, Integer> e : b.rooms.entrySet()) {
			count += e.getValue();
			granted.append(granted.length() > 0 ? "$$" : "").append(find("room", 2, e.getKey())[4])
					.append(": ").append(e.getValue());
		}
		return "x::" + b.name + "::" + b.contact + "::" + b.request + "::" + count + "::" + b.hotel[6]
				+ "::" + granted + "::" + b.from + "::" + b.to + "::" + b.hotel[2] + "::" + b.status()
				+ "::B" + b.id + "::" + "::0::" + b.made;
	}

	private String cancel(int id) {
		if (id <= 0 || id > bookings.size() || bookings.get(id - 1).cancelled) {
			return "0";
		}
		bookings.get(id - 1).cancelled = true;
		return "1";
	}

	/**
	 * typeColumn is the column of the place's type, -1 where the kind has none.
	 */
	private String searchPlaces(Map<String, String> q, String kind, int typeColumn) {
		String keyword = q.get("k") == null ? "" : q.get("k").trim().toLowerCase();
		int shift = typeColumn < 0 ? 0 : 1;
		List<String> found = new ArrayList<String>();
		for (String[] p : rows(kind)) {
			if (matches(q, p[3 + shift], p[4 + shift]) && (typeColumn < 0 || matches(q.get("r"), p[typeColumn]))
					&& p[2].toLowerCase().contains(keyword)) {
				found.add(p[1] + "::" + p[2] + "::" + name("province", p[3 + shift]) + "::"
						+ name("district", p[4 + shift]));
			}
		}
		return page(found, q.get("i"));
	}

	private String placeDetail(String kind, int id) {
		String[] p = find(kind, id);
		if (p == null) {
			return "";
		}
		int shift = kind.equals("entertainment") ? 1 : 0;
		String reply = "x::" + p[2] + "::" + name("province", p[3 + shift]) + "::" + name("district", p[4 + shift])
				+ "::" + p[5 + shift] + "::" + p[6 + shift];
		reply += kind.equals("restaurant") ? "::" + p[9] + "::" + p[7] + "::" + p[8] : "::" + p[7 + shift];
		String[] images = find("image", 1, p[1]);
		return reply + "::" + (images == null ? "0" : images[2]);
	}

	private String menu(Map<String, String> q) {
		List<String> found = new ArrayList<String>();
		for (String[] d : rows("dish")) {
			if (d[1].equals(q.get("id"))) {
				found.add("x::" + d[2] + "::" + d[3]);
			}
		}
		return page(found, q.get("i"));
	}

	private String photos(Map<String, String> q) {
		List<String> found = new ArrayList<String>();
		for (String[] p : rows("photo")) {
			if (p[1].equals(q.get("id"))) {
				found.add(p[2] + "::" + p[3]);
			}
		}
		return page(found, q.get("i"));
	}

	private String renewalTiers() {
		StringBuilder tiers = new StringBuilder();
		for (String[] t : rows("tier")) {
			tiers.append(tiers.length() > 0 ? "::" : "").append(t[1]).append("::").append(t[2]).append("::")
					.append(t[3]);
		}
		return value("daysLeft") + "$$" + tiers;
	}

	private String helpPages() {
		StringBuilder pages = new StringBuilder();
		for (String[] h : rows("help")) {
			pages.append(pages.length() > 0 ? "$$" : "").append(h[1]).append("::").append(h[2]);
		}
		return pages.toString();
	}

	private String helpText(String key) {
		String[] h = find("help", 1, key);
		return h == null ? "" : "x$$" + h[3];
	}

	/**
	 * Free rooms of a hotel for a stay: the sum over its room types.
	 */
	private int freeRooms(String hotelId, String from, String to) {
		int free = 0;
		for (String[] room : rows("room")) {
			free += room[1].equals(hotelId) ? free(room, from, to) : 0;
		}
		return free;
	}

	/**
	 * Total rooms of the type less those held by bookings not cancelled whose stay overlaps the
	 * given one; without both dates every such booking counts.
	 */
	private int free(String[] room, String from, String to) {
		int free = Integer.parseInt(room[6]);
		Date start = date(from);
		Date end = date(to);
		for (Booking b : bookings) {
			Integer held = b.rooms.get(room[2]);
			boolean overlaps = start == null || end == null || date(b.from) == null || date(b.to) == null
					|| (date(b.from).before(end) && start.before(date(b.to)));
			if (held != null && !b.cancelled && overlaps) {
				free -= held;
			}
		}
		return free;
	}

	/**
	 * "pages$$record$$record..." for the zero-based page "i"; "0" when nothing matched.
	 */
	static String page(List<String> records, String index) {
		int pages = (records.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		StringBuilder reply = new StringBuilder().append(pages);
		int first = number(index) * PAGE_SIZE;
		for (int i = first; i >= 0 && i < records.size() && i < first + PAGE_SIZE; i++) {
			reply.append("$$").append(records.get(i));
		}
		return reply.toString();
	}

	/**
	 * "id::name$$..." of the rows, or of those whose id is in the comma-separated ids.
	 */
	private static String list(List<String[]> rows, String ids) {
		StringBuilder reply = new StringBuilder();
		for (String[] r : rows) {
			if (ids == null || ("," + ids + ",").contains("," + r[1] + ",")) {
				reply.append(reply.length() > 0 ? "$$" : "").append(r[1]).append("::").append(r[2]);
			}
		}
		return reply.toString();
	}

	private static boolean matches(Map<String, String> q, String province, String district) {
		return matches(q.get("p"), province) && matches(q.get("d"), district);
	}

	/**
	 * An unset filter ("0", empty or missing) matches everything.
	 */
	private static boolean matches(String filter, String id) {
		return number(filter) == 0 || filter.trim().equals(id);
	}

	private static boolean newer(String current, String asked) {
		String[] a = current.split("\\.");
		String[] b = (asked == null ? "" : asked).split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? number(a[i]) : 0;
			int y = i < b.length ? number(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	/**
	 * A picture generated from the query: a flat colour of its own, size by kind (banner or
	 * photo).
	 */
	private static byte[] picture(String query) throws IOException {
		boolean banner = query != null && query.startsWith("code=");
		BufferedImage image = new BufferedImage(banner ? 80 : 120, banner ? 16 : 90, BufferedImage.TYPE_INT_RGB);
		int colour = (query == null ? 0 : query.hashCode()) & 0xFFFFFF;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private List<String[]> rows(String type) {
		List<String[]> rows = data.get(type);
		if (rows == null) {
			data.put(type, rows = new ArrayList<String[]>());
		}
		return rows;
	}

	private String[] find(String type, int id) {
		return find(type, 1, String.valueOf(id));
	}

	private String[] find(String type, int column, String value) {
		for (String[] r : rows(type)) {
			if (r[column].equals(value)) {
				return r;
			}
		}
		return null;
	}

	private String name(String type, String id) {
		String[] r = find(type, 1, id);
		return r == null ? "" : r[type.equals("district") ? 3 : 2];
	}

	private int count(String type, String owner) {
		int n = 0;
		for (String[] r : rows(type)) {
			n += r[1].equals(owner) ? 1 : 0;
		}
		return n;
	}

	private String value(String key) {
		return rows(key).get(0)[1];
	}

	private static int number(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static Date date(String text) {
		try {
			return text == null || text.length() == 0 ? null : new SimpleDateFormat(DATE).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static final class Booking {
		int id;
		String appCode;
		String[] hotel;
		String name;
		String contact;
		String request;
		String from;
		String to;
		String made;
		boolean cancelled;
		final Map<String, Integer> rooms = new HashMap<String, Integer>();

		String status() {
			return cancelled ? "Đã hủy" : "Chờ xử lý";
		}
	}
}
