// Stand-in for the vendor's OCR and evaluation server. OCR reads a page's text from its file: URL.
package thirdparty;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.we.base.article.constant.Constant;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class ThirdPartyServer {
	private static final int LIMIT_COUNT = 100;
	private static int useCount;
	private static int vendorUseCounter;

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
	}

	public static void start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", ThirdPartyServer::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new TreeMap<>();
		for (NameValuePair field : URLEncodedUtils.parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), UTF_8)) {
			form.put(field.getName(), field.getValue());
		}
		Map<String, Object> answer = new TreeMap<>();
		boolean success = !Util.isEmpty(form.get("vendorKey"));
		switch (success ? exchange.getRequestURI().getPath() : "") {
		case Constant.OCR_GATEWAY:
			try {
				success = useCount < LIMIT_COUNT;
				if (success) {
					String[] lines = Files.readString(Path.of(URI.create(form.get("url")))).split("\n", 2);
					answer.put("title", lines[0]);
					answer.put("content", lines.length > 1 ? lines[1] : null);
					useCount++;
				}
			} catch (Exception e) {
				success = false;
			}
			break;
		case Constant.VENDOR_EVALUATION:
			vendorUseCounter++;
			Map<String, Object> evaluation = new TreeMap<>(form);
			evaluation.keySet().retainAll(List.of("articleId", "grade", "articleType", "title"));
			evaluation.put("length", form.getOrDefault("content", "").length());
			answer.put("evaluation", evaluation);
			break;
		case Constant.VENDOR_USECOUNTER:
			answer.put("vendorUseCounter", vendorUseCounter);
			break;
		case Constant.PICTURE_CHECKCOUNTER:
			answer.put("limitCount", LIMIT_COUNT);
			answer.put("useCount", useCount);
		}
		answer.put("success", success);
		exchange.sendResponseHeaders(200, 0);
		exchange.getResponseBody().write(JsonUtil.toJson(answer).getBytes(UTF_8));
		exchange.close();
	}
}
