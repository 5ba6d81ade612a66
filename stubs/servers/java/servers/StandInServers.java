// Stand-in for the app's back end on this machine: starts the app-data/config HTTP server, the
// socket.io call server and the WebSocket signalling server on loopback, with the ports and the
// AES key/IV of /servers.properties. Prints one line when ready; exits quietly if a port is taken
// (another build already serving).
package servers;

import com.taldetix.globalrandomvideocall.SocaketCall.AESCBC;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

public class StandInServers {
    public static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = StandInServers.class.getResourceAsStream("/servers.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String get(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    public static int port(String key) {
        return Integer.parseInt(get(key));
    }

    /** The app's AES/CBC scheme (AESCBC) with the key and IV that remote config delivers. */
    public static String encrypt(String plain) throws Exception {
        return AESCBC.encrypt(plain, get("encryptionKeyBase64"), get("ivBase64"));
    }

    public static String decrypt(String cipher) throws Exception {
        return AESCBC.decrypt(cipher, get("encryptionKeyBase64"), get("ivBase64"));
    }

    /** The app's server setting (-Dapp.server) for these servers. */
    public static String appServer() {
        return "http://" + get("host") + ":" + get("http.port") + "/";
    }

    public static void main(String[] args) throws Exception {
        String[] ports = {"http.port", "call.port", "signal.port"};
        for (String p : ports) {
            try (ServerSocket probe = new ServerSocket()) {
                probe.setReuseAddress(true);
                probe.bind(new InetSocketAddress(get("host"), port(p)));
            } catch (IOException inUse) {
                System.out.println("stand-in servers: " + p + " " + port(p) + " in use, already serving");
                return;
            }
        }
        new HttpStandIn().start();
        new CallServer().start();
        new SignalServer(port("signal.port")).start();
        awaitReady(10000);
        System.out.println("stand-in servers ready: http " + port("http.port") + ", call " + port("call.port")
                + ", signal " + port("signal.port"));
        if (args.length > 0 && args[0].equals("--other-user")) {
            OtherUser.main(new String[0]);
        }
    }

    /** For tests: waits until every server port accepts connections. */
    public static void awaitReady(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        for (String p : new String[]{"http.port", "call.port", "signal.port"}) {
            while (true) {
                try (Socket s = new Socket(get("host"), port(p))) {
                    break;
                } catch (IOException notYet) {
                    if (System.currentTimeMillis() > end) throw new IllegalStateException(p + " not serving");
                    Thread.sleep(100);
                }
            }
        }
    }
}
