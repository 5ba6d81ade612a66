// Stand-in for the Anchorfree OpenVPN transport library (obfuscated name xo9): a() TCP, b() UDP transport factories.
package unnamed;

public class xo9 {
    public static a60 a() {
        return new a60("openvpn_tcp");
    }

    public static a60 b() {
        return new a60("openvpn_udp");
    }
}
