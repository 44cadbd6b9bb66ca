/*
 * Declares one lookup from a URL string to a map of strings.
 */
package data.lookup;

import java.util.Map;

public interface MapSource {
    Map<String, String> lookup(String url);
}
