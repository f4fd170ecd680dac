/*
 * Declares a value source that accepts options and yields its value data.
 */
package unnamed;

public interface ConfigurableValue extends ValueSource {

    ConfigurableValue withOptions(ValueOptions opts);

    ValueData getValue();
}
