package app.json.reflect;

import java.util.Map;

/**
 * Matches a Map holding keyName, then searches that entry's value for an object whose class is
 * listed in names.
 */
public final class MapKeyResolver implements ReflectionUtils.Matcher {
    public final String prefix;
    public final StringBuffer buffer;
    public final String names;
    public final String keyName;

    public MapKeyResolver(String keyName, String prefix, StringBuffer buffer, String names) {
        this.keyName = keyName;
        this.prefix = prefix;
        this.buffer = buffer;
        this.names = names;
    }

    @Override
    public boolean accepts(Object node) {
        return node instanceof Map;
    }

    @Override
    public ReflectionUtils.MatchResult match(Object node) {
        try {
            Map<?, ?> map = (Map<?, ?>) node;
            // Empty maps, maps without keyName, and a null entry under keyName all give no match.
            if (map.size() <= 0) {
                return ReflectionUtils.MatchResult.none();
            }
            if (!map.containsKey(keyName)) {
                return ReflectionUtils.MatchResult.none();
            }
            Object keyObjectValue = map.get(keyName);
            if (keyObjectValue == null) {
                return ReflectionUtils.MatchResult.none();
            }
            Object result = ReflectionUtils.findInObjectGraph(keyObjectValue, prefix, buffer, new ReflectionUtils.Matcher() {
                @Override
                public boolean accepts(Object n) {
                    // Only objects whose class name starts with prefix are examined during the
                    // nested search.
                    return n.getClass().getName().startsWith(prefix);
                }

                @Override
                public ReflectionUtils.MatchResult match(Object n) {
                    // A class listed in names ends the search; any other accepted object is
                    // descended into.
                    if (names != null && names.contains(n.getClass().getName())) {
                        return ReflectionUtils.MatchResult.found(n);
                    }
                    return ReflectionUtils.MatchResult.descend(n);
                }
            });
            if (result != null) {
                return ReflectionUtils.MatchResult.found(result);
            }
        } catch (Throwable ignored) {
        }
        return ReflectionUtils.MatchResult.none();
    }
}
