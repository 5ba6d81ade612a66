// Stand-in for Google Play services' OnCompleteListener (obfuscated name qp8): a(task) is onComplete.
package unnamed;

public interface qp8<T> {
    void a(vp8<T> task);
}
