// Stand-in for anjlab's PurchaseInfo (obfuscated name vn0): type only, no purchase ever happens.
package unnamed;

public class vn0 {
}
