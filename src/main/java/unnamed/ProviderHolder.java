/*
 * Contract for anything that can hand out its single Provider instance.
 */
package unnamed;

public interface ProviderHolder {
  Provider getProvider();
}
