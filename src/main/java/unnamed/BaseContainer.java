/*
 * Subclasses BaseComponent without adding any fields or methods of its own.
 */
package unnamed;

public class BaseContainer extends BaseComponent {}
