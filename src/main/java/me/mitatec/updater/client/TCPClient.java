/*
 * Sends one-line requests to an update server. Each call opens a new socket to system properties
 * updater.host and updater.port (localhost and 25580 if unset), writes the request and returns the
 * first reply line. Error reports carry the stack trace after the header.
 */
package me.mitatec.updater.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;

public class TCPClient {

    private static String send(String request) throws IOException {
        try (Socket socket = new Socket(System.getProperty("updater.host", "localhost"), Integer.getInteger("updater.port", 25580))) {
            socket.getOutputStream().write((request + "\n").getBytes("UTF-8"));
            // Ends the request so the server can reply.
            socket.shutdownOutput();
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
        }
    }

    public static String getLatestPluginVersion(String name, String version) throws IOException {
        return send("VERSION " + name + " " + version);
    }

    public static void sendError(String name, String version, Exception ex) throws IOException {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        send("ERROR " + name + " " + version + "\n" + trace);
    }
}
