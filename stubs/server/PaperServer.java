package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's server, run on this machine: a POST to .../list answers with the papers of
 * data/catalogue.tsv whose std and subject match the form; .../admin/files/NAME serves data/files/NAME,
 * from a Range's start on.
 */
public class PaperServer 
{
    static final File DATA = new File("stubs/server/data");
    //while set, a file is sent up to its middle, then held until this opens
    public static volatile CountDownLatch hold;

    public static HttpServer start(int port) throws IOException 
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", PaperServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }


    static void handle(HttpExchange exchange) throws IOException 
    {
        String path = exchange.getRequestURI().getPath();
        File file = new File(DATA, "files/" + path.substring(path.lastIndexOf('/') + 1));
        if (path.endsWith("/list")) 
        {
            send(exchange, 200, list(exchange), 0);
        } 
        else if (path.contains("/admin/files/") && file.isFile()) 
        {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
            send(exchange, range == null ? 200 : 206, Files.readAllBytes(file.toPath()), from);
        } 
        else 
        {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }


    static byte[] list(HttpExchange exchange) throws IOException 
    {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) 
        {
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], UTF_8));
        }
        JSONArray papers = new JSONArray();
        try 
        {
            for (String line : Files.readAllLines(new File(DATA, "catalogue.tsv").toPath())) 
            {
                String[] paper = line.split("\t");
                if (paper[0].equals(form.get("std")) && paper[1].equals(form.get("subject"))) 
                {
                    papers.put(new JSONObject().put("std", paper[0]).put("subject", paper[1])
                            .put("filename", paper[2]).put("name", paper[3]));
                }
            }
        } 
        catch (JSONException e) 
        {
            throw new IOException(e);
        }
        return papers.toString().getBytes(UTF_8);
    }


    static void send(HttpExchange exchange, int status, byte[] body, int from) throws IOException 
    {
        CountDownLatch latch = hold;
        int middle = latch == null ? body.length : Math.max(from, body.length / 2);
        exchange.sendResponseHeaders(status, body.length - from);
        try (OutputStream out = exchange.getResponseBody()) 
        {
            out.write(body, from, middle - from);
            out.flush();
            if (latch != null) 
            {
                latch.await();
            }
            out.write(body, middle, body.length - middle);
        } 
        catch (InterruptedException e) 
        {
            throw new InterruptedIOException();
        }
    }
}
