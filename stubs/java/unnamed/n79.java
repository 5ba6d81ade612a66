// Stand-in for Firebase Remote Config's config-update listener (obfuscated name n79): a(error), b(update).
package unnamed;

public interface n79 {
    void a(e79 error);

    void b(d79 update);
}
