/*
 * Publishes ItemService version "http" once for the class, with hsf.http.enable on and a free HTTP
 * port. Each test then posts to base plus a method name and compares the status code and body as
 * one string. The JSON body is a two-element array of strings: the type list and the argument
 * list, each itself JSON text. The form body carries the same two texts as argsTypes and argsObjs.
 * Error cases check the status and the start of the provider's message.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.serialize.SerializersTest;
import com.taobao.hsf.serialize.SerializersTest.Item;
import com.taobao.hsf.serialize.SerializersTest.ItemService;
import com.taobao.hsf.serialize.SerializersTest.ItemServiceImpl;
import com.taobao.hsf.util.HSFServiceContainer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With hsf.http.enable the provider also answers HTTP requests of URL /app/service/method whose
 * body gives the argument types and the arguments as JSON (or as a form).
 */
public class HttpCallTest {

    /**
     * A JSON array holding one type name, the class name of Item.
     */
    private static final String TYPES = "[\"" + Item.class.getName() + "\"]";

    /**
     * A JSON array holding one string, which is itself the JSON of Item "a" whose child is Item
     * "b". Each argument therefore goes through two layers of JSON.
     */
    private static final String ARGS = "[\"{\\\"name\\\":\\\"a\\\",\\\"child\\\":{\\\"name\\\":\\\"b\\\"}}\"]";

    private static String base;

    @BeforeClass
    public static void publish() throws Exception {
        SerializersTest.setUp();
        System.setProperty("hsf.http.enable", "true");
        System.setProperty("hsf.http.port", String.valueOf(SerializersTest.freePort()));
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(ItemService.class.getName());
        provider.setServiceVersion("http");
        provider.setTarget(new ItemServiceImpl());
        provider.init();
        // The port is read back from Env instead of the property, so the URL uses the port
        // actually bound. The path is /app/, then interface:version, then a slash, and post
        // appends the method name.
        base = "http://127.0.0.1:" + HSFServiceContainer.getInstance(Env.class).getHttpBindPort() + "/app/"
                + ItemService.class.getName() + ":http/";
    }

    @AfterClass
    public static void disable() {
        // Only the enable flag is cleared; hsf.http.port stays set for the rest of the JVM.
        System.clearProperty("hsf.http.enable");
    }

    @Test
    public void jsonArgumentsGiveTheResultAsJson() throws Exception {
        // Embeds TYPES and ARGS as JSON strings. The backslashes in ARGS are doubled before quotes
        // are escaped; with the opposite order, the backslashes added for the quotes would be
        // doubled too and the inner escapes would break.
        String body = "[\"" + TYPES.replace("\"", "\\\"") + "\",\"" + ARGS.replace("\\", "\\\\").replace("\"", "\\\"") + "\"]";
        // flatten returns the item and then its child. In the answer, b has no child field because
        // its child is null.
        assertEquals("200 [{\"name\":\"a\"},{\"name\":\"b\"}]", post("flatten", "application/json", body));
    }

    @Test
    public void formArgumentsGiveTheResultAsJson() throws Exception {
        // Both values are URL-encoded so that the brackets, quotes and backslashes reach the
        // provider intact.
        String body = "argsTypes=" + URLEncoder.encode(TYPES, "UTF-8") + "&argsObjs=" + URLEncoder.encode(ARGS, "UTF-8");
        assertEquals("200 [{\"name\":\"a\"},{\"name\":\"b\"}]",
                post("flatten", "application/x-www-form-urlencoded", body));
    }

    @Test
    public void unknownMethodGivesTheProvidersError() throws Exception {
        String answer = post("nosuch", "application/x-www-form-urlencoded",
                "argsTypes=" + URLEncoder.encode(TYPES, "UTF-8") + "&argsObjs=" + URLEncoder.encode(ARGS, "UTF-8"));
        assertTrue(answer, answer.startsWith("500 \"[HSF-Provider] can not found method nosuch"));
    }

    @Test
    public void typesThatNoMethodOfTheServiceTakesAreNotDeserialized() throws Exception {
        String answer = post("flatten", "application/x-www-form-urlencoded", "argsTypes="
                + URLEncoder.encode("[\"" + Probe.class.getName() + "\"]", "UTF-8") + "&argsObjs=" + URLEncoder.encode("[\"{}\"]", "UTF-8"));
        // Lookup of flatten by the given types fails first, so Probe's constructor never runs and
        // made stays 0.
        assertTrue(answer, answer.startsWith("500 \"[HSF-Provider] can not found method flatten"));
        assertEquals(0, Probe.made);
    }

    /**
     * Counts its constructions; any nonzero count means the body was turned into a Probe.
     */
    public static class Probe {
        static int made;

        public Probe() {
            made++;
        }
    }

    @Test
    public void bodyThatDoesNotParseIsRefused() throws Exception {
        String answer = post("flatten", "application/json", "{not json");
        // A body that cannot be parsed gives 400, unlike the 500 of the method-lookup errors.
        assertTrue(answer, answer.startsWith("400 \"Process http request error , because the content cannot be parsed"));
    }

    private static String post(String method, String contentType, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + method).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        int code = connection.getResponseCode();
        // HttpURLConnection throws from getInputStream when the code is 400 or above, so those
        // bodies are read from the error stream.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read blocks until at least one byte or end of stream arrives, so the loop stops only at
        // end of stream, when read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            answer.write(buffer, 0, n);
        }
        // The status and body are joined by one space, as in "200 [...]", so a test can check both
        // in one comparison.
        return code + " " + answer.toString("UTF-8");
    }
}
