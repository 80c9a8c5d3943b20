// Stand-in for the gift-code server (a game's server that cannot be had here). It answers
// ResultCode|ResultMsg|gift,gift,... from the codes it is given: O with the gifts the first
// time a code comes, A after that, N for a code it does not hold.
// Run: java -cp target/test-classes standin.GiftServer PORT CODE=gift,gift ...
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GiftServer {
	public static HttpServer start(int port, Map<String, String> giftsByCode) throws Exception {
		Set<String> used = new HashSet<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/ActivityCode/NormalCode", exchange -> {
			String code = null;
			for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
				if (param.startsWith("code=")) {
					code = URLDecoder.decode(param.substring(5), StandardCharsets.UTF_8);
				}
			}
			String answer;
			synchronized (used) {
				if (!giftsByCode.containsKey(code)) {
					answer = "N|invalid|";
				} else if (!used.add(code)) {
					answer = "A|used|";
				} else {
					answer = "O|ok|" + giftsByCode.get(code);
				}
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> giftsByCode = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			String[] entry = args[i].split("=", 2);
			giftsByCode.put(entry[0], entry[1]);
		}
		start(Integer.parseInt(args[0]), giftsByCode);
		System.out.println("gift server on 127.0.0.1:" + args[0]);
	}
}
