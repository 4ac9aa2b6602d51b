/*
 * Stand-in for the shop's backend (the server at AppClient.BASE_URL, which cannot be had): a small HTTP
 * server on loopback over data.json beside it. It answers the endpoints the app calls with real
 * logic and the app's reply convention ({"code":"000","data":...} on success, another code and a msg
 * otherwise), serves files/ and the uploads it stores, and logs every request it gets.
 * Run alone: mvn -q compile exec:java -Dexec.mainClass=shopserver.ShopServer -Dexec.args=8080
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
	private static final String APP = "/plan_app/";
	private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
	private final HttpServer mServer;
	private final ExecutorService mExecutor = Executors.newCachedThreadPool();
	private final JsonObject mData;
	private final File mFiles;
	private final File mUploads;
	/** token -> user id */
	private final Map<String, String> mTokens = new ConcurrentHashMap<>();
	private final AtomicLong mSerial = new AtomicLong(System.currentTimeMillis());

	public ShopServer(int port, String dir) throws IOException {
		try (Reader reader = new FileReader(new File(dir, "data.json"))) {
			mData = JsonParser.parseReader(reader).getAsJsonObject();
		}
		mFiles = new File(dir, "files");
		mUploads = Files.createTempDirectory("shop-uploads").toFile();
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mServer.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (Exception e) {
				e.printStackTrace();
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
		});
		mServer.setExecutor(mExecutor);
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
		mExecutor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		new ShopServer(port, args.length > 1 ? args[1] : "stubs/shopserver");
		System.out.println("ShopServer: http://127.0.0.1:" + port + APP);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = new TreeMap<>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		byte[] body = readAll(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String[] upload = null;
		if (type != null && type.startsWith("multipart/form-data")) {
			upload = parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
		} else {
			parseForm(new String(body, StandardCharsets.UTF_8), params);
		}
		Map<String, String> shown = new TreeMap<>(params);
		shown.replace("password", "***");
		System.out.println("ShopServer " + exchange.getRequestMethod() + " " + path + " " + shown
				+ (upload != null ? " file=" + upload[0] : ""));

		if (path.equals("/sim/getacptn")) {
			send(exchange, 200, "text/plain", String.valueOf(mSerial.incrementAndGet()).getBytes(StandardCharsets.UTF_8));
			return;
		}
		if (path.startsWith(APP + "files/") || path.startsWith(APP + "uploads/")) {
			File file = new File(path.startsWith(APP + "files/") ? mFiles : mUploads, new File(path).getName());
			if (file.isFile()) {
				send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
			} else {
				send(exchange, 404, "text/plain", new byte[0]);
			}
			return;
		}
		if (!path.startsWith(APP)) {
			send(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		JsonObject reply = route(path.substring(APP.length()), params, upload);
		if (reply == null) {
			reply = error("404", "接口不存在");
		}
		String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + APP;
		String json = new Gson().toJson(reply).replace("\"files/", "\"" + base + "files/")
				.replace("\"uploads/", "\"" + base + "uploads/");
		send(exchange, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
	}

	private JsonObject route(String api, Map<String, String> params, String[] upload) throws IOException {
		switch (api) {
			case "user/imgs":
				return ok(mData.get("banners"));
			case "common/citys":
				return ok(mData.get("cities"));
			case "category/list": {
				JsonArray categories = new JsonArray();
				for (JsonElement category : mData.getAsJsonArray("categories")) {
					if (!params.containsKey("category")
							|| params.get("category").equals(category.getAsJsonObject().get("parent").getAsString())) {
						categories.add(category);
					}
				}
				return ok(categories);
			}
			case "shopNotice/list":
				return page(mData.getAsJsonArray("notices"), params);
			case "goods/guessYouLike":
				return page(mData.getAsJsonArray("goods"), params);
			case "system/upgrade": {
				JsonObject upgrade = mData.getAsJsonObject("upgrade");
				if (upgrade.get("version_code").getAsInt() > Integer.parseInt(params.getOrDefault("version_code", "0"))) {
					return ok(upgrade);
				}
				return error("001", "已是最新版本");
			}
			case "user/login":
				for (JsonElement element : mData.getAsJsonArray("users")) {
					JsonObject user = element.getAsJsonObject();
					if (user.get("mobile").getAsString().equals(params.get("mobile"))
							&& user.get("password").getAsString().equals(params.get("password"))) {
						String token = UUID.randomUUID().toString();
						mTokens.put(token, user.get("id").getAsString());
						JsonObject data = pick(user, "id", "nickname", "avatar");
						data.addProperty("token", token);
						return ok(data);
					}
				}
				return error("002", "手机号或密码错误");
			case "user/personInfo":
			case "user/logout":
			case "realnameAuth/result":
			case "upload/upload":
			case "user/updateAvatar":
				return routeUser(api, params, upload);
			default:
				return null;
		}
	}

	/** the calls that need a logged-in user (lt-id and lt-token) */
	private JsonObject routeUser(String api, Map<String, String> params, String[] upload) throws IOException {
		JsonObject user = null;
		String token = params.get("lt-token");
		for (JsonElement element : mData.getAsJsonArray("users")) {
			String id = element.getAsJsonObject().get("id").getAsString();
			if (id.equals(params.get("lt-id")) && token != null && id.equals(mTokens.get(token))) {
				user = element.getAsJsonObject();
			}
		}
		if (user == null) {
			return error("003", "登录已失效,请重新登录");
		}
		switch (api) {
			case "user/personInfo":
				return ok(pick(user, "nickname", "login_status", "avatar"));
			case "user/logout":
				mTokens.remove(token);
				return ok(new JsonObject());
			case "realnameAuth/result":
				return ok(user.get("certification"));
			default:
				if (upload == null) {
					return error("004", "没有上传文件");
				}
				String name = "uploads/" + mSerial.incrementAndGet() + "_" + new File(upload[0]).getName();
				Files.write(new File(mUploads, new File(name).getName()).toPath(), upload[1].getBytes(StandardCharsets.ISO_8859_1));
				if (api.equals("user/updateAvatar")) {
					user.addProperty("avatar", name);
				}
				return ok(new JsonPrimitive(name));
		}
	}

	private static JsonObject page(JsonArray all, Map<String, String> params) {
		int no = Integer.parseInt(params.getOrDefault("pageNo", "1"));
		int size = Integer.parseInt(params.getOrDefault("size", "10"));
		JsonArray datas = new JsonArray();
		for (int i = (no - 1) * size; i < Math.min(no * size, all.size()); i++) {
			datas.add(all.get(i));
		}
		JsonObject data = new JsonObject();
		data.addProperty("totalRecord", all.size());
		data.add("datas", datas);
		return ok(data);
	}

	private static JsonObject pick(JsonObject from, String... names) {
		JsonObject picked = new JsonObject();
		for (String name : names) {
			picked.add(name, from.get(name));
		}
		return picked;
	}

	private static JsonObject ok(JsonElement data) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", "000");
		reply.addProperty("msg", "成功");
		reply.add("data", data);
		return reply;
	}

	private static JsonObject error(String code, String msg) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", code);
		reply.addProperty("msg", msg);
		reply.addProperty("data", "");
		return reply;
	}

	private static void parseForm(String form, Map<String, String> params) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	/** puts the fields in params; answers the file part as {file name, bytes as ISO-8859-1} */
	private static String[] parseMultipart(byte[] body, String boundary, Map<String, String> params) {
		String[] file = null;
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
			int head = part.indexOf("\r\n\r\n");
			Matcher name = NAME.matcher(part);
			if (head < 0 || !name.find() || name.start() > head) {
				continue;
			}
			String content = part.substring(head + 4, part.length() - 2);
			Matcher filename = FILENAME.matcher(part.substring(0, head));
			if (filename.find()) {
				file = new String[]{filename.group(1), content};
			} else {
				params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
		return file;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
