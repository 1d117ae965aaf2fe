// Stand-in for the version server. Arguments: PORT NAME=VERSION...
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Handles one request per connection: VERSION NAME returns the configured version or null, and
 * anything else prints the remaining lines as an error report.
 */
public class VersionServer {

    public static void main(String[] args) throws IOException {
        serve(new ServerSocket(Integer.parseInt(args[0])), Arrays.copyOfRange(args, 1, args.length));
    }

    public static void serve(ServerSocket server, String... latest) {
        Map<String, String> versions = new HashMap<>();
        for (String pair : latest) versions.put(pair.split("=")[0], pair.split("=")[1]);
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                String[] request = in.readLine().split(" ");
                if (request[0].equals("VERSION")) {
                    socket.getOutputStream().write((versions.getOrDefault(request[1], "null") + "\n").getBytes("UTF-8"));
                } else {
                    System.out.println("Error report of " + request[1] + " " + request[2] + ":\n" + in.lines().collect(Collectors.joining("\n")));
                }
            } catch (IOException | RuntimeException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }
}
