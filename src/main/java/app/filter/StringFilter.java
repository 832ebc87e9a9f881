package app.filter;

/** Tells which image paths are to be compressed; a rejected file is passed on as it is. */
public interface StringFilter {
    boolean accept(String path);
}
