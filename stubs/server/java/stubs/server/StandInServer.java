// Stand-in for the app's backend and chat server, used for tests and local runs.
// One Jetty server on localhost: HTTPS (and plain HTTP on the same port) for the API,
// uploaded files, staff routes and socket.io chat, all on one in-memory State.
package stubs.server;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.http.HttpVersion;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.OptionalSslConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18443;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        String keystore = args.length > 2 ? args[2] : "stubs/server/keystore.p12";

        // file URLs are plain http on the same port: the app's image loader has the default trust
        State state = new State("http://localhost:" + port, dataFile);
        EngineIoServer engine = new EngineIoServer();
        SocketIoServer io = new SocketIoServer(engine);
        Chat chat = new Chat(state, io);
        Api api = new Api(state, chat);

        Server server = new Server();
        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setKeyStorePath(keystore);
        ssl.setKeyStoreType("PKCS12");
        ssl.setKeyStorePassword("standin");
        ssl.setKeyManagerPassword("standin");
        ssl.setCertAlias("server");
        HttpConnectionFactory http = new HttpConnectionFactory(new HttpConfiguration());
        SslConnectionFactory tls = new SslConnectionFactory(ssl, HttpVersion.HTTP_1_1.asString());
        // TLS when the client speaks TLS, plain HTTP otherwise (partner photos are loaded over http:).
        OptionalSslConnectionFactory optional = new OptionalSslConnectionFactory(tls, HttpVersion.HTTP_1_1.asString());
        ServerConnector connector = new ServerConnector(server, optional, tls, http);
        connector.setHost("localhost");
        connector.setPort(port);
        server.addConnector(connector);

        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        ctx.setContextPath("/");
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engine.handleRequest(new HttpServletRequestWrapper(req) {
                    @Override
                    public boolean isAsyncSupported() {
                        return false;
                    }
                }, resp);
            }
        }), "/socket.io/*");
        NativeWebSocketServletContainerInitializer.configure(ctx, (servletContext, container) ->
                container.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engine)));
        WebSocketUpgradeFilter.configure(ctx);
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                route(api, state, req, resp);
            }
        }), "/");
        server.setHandler(ctx);
        server.start();
        System.out.println("stand-in server on https://localhost:" + port + " (plain http on the same port)");
        server.join();
    }

    private static void route(Api api, State state, HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getRequestURI();
        if (path.startsWith("/files/")) {
            State.StoredFile f;
            synchronized (state) {
                f = state.files.get(path.substring("/files/".length()));
            }
            if (f == null) {
                resp.sendError(404);
                return;
            }
            resp.setContentType(f.type);
            resp.setContentLength(f.data.length);
            try (OutputStream out = resp.getOutputStream()) {
                out.write(f.data);
            }
            return;
        }
        Object reply;
        try {
            Form form = Form.read(req);
            if (path.equals("/json/proc_json.php") && req.getMethod().equals("POST")) {
                reply = api.proc(form);
            } else if (path.equals("/chat_program/api.fileupload.php") && req.getMethod().equals("POST")) {
                reply = api.upload(form);
            } else if (path.startsWith("/stub/")) {
                reply = api.staff(path.substring("/stub/".length()), form);
            } else {
                resp.sendError(404);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp.sendError(500, String.valueOf(e));
            return;
        }
        int status = 200;
        if (reply instanceof Map && ((Map<?, ?>) reply).containsKey("http_status")) {
            status = ((Number) ((Map<?, ?>) reply).remove("http_status")).intValue();
        }
        byte[] body = state.gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        resp.setStatus(status);
        resp.setContentType("application/json; charset=utf-8");
        resp.setContentLength(body.length);
        try (OutputStream out = resp.getOutputStream()) {
            out.write(body);
        }
    }
}
