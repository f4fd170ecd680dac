/*
 * Joins the BaseReader and BaseWriter contracts into one type.
 */
package unnamed;

public interface ReaderWriter extends BaseReader, BaseWriter {}
