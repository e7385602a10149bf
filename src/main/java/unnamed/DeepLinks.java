/*
 * Turns an http or https link into an in-app route, or returns null when the link matches nothing.
 * The link is parsed as a URI and, with a base URL, must share its host. It is then split into
 * decoded path segments and a decoded query map. The segments are matched against fixed shapes:
 * home, chat with optional focus, vault request, vault, vault item, routines, tasks, code, new
 * code and code thread.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class DeepLinks {

    /**
     * Matches a focus value such as "question:42", where group 2 holds the numeric id.
     */
    public static final MarkdownRegex routePattern = new MarkdownRegex("^(approval|question|takeover):(\\d+)$");

    public static final Route parse(String link, String baseUrl) {
        Object res;
        URI uri;
        URI baseUri;
        try {
            // A parse failure becomes a Failure, so a malformed link or base URL yields null
            // instead of an exception.
            try {
                res = new URI(link);
            } catch (Throwable e) {
                res = new Failure(e);
            }
            uri = (URI) (res instanceof Failure ? null : res);
            if (uri != null) {
                // Only http and https links go on; any other scheme, or none, returns null.
                if (!Strings.stringEquals(uri.getScheme(), "https")) {
                    if (!Strings.stringEquals(uri.getScheme(), "http")) {
                        return null;
                    }
                }
                // With a base URL, Numbers.equalsIgnoreCase must find the link's host equal to the
                // base host, and an unparsable base URL rejects the link. A null baseUrl skips the
                // host check.
                if (baseUrl != null) {
                    try {
                        res = new URI(baseUrl);
                    } catch (Throwable e) {
                        res = new Failure(e);
                    }
                    baseUri = (URI) (res instanceof Failure ? null : res);
                    if (baseUri == null || !Numbers.equalsIgnoreCase(baseUri.getHost(), uri.getHost(), true)) {
                        return null;
                    }
                }
                // Segments are decoded only after the raw path is split, so escaped characters
                // inside a segment cannot create new segments. Empty pieces are dropped.
                String rawPath = uri.getRawPath();
                List list = StringSearch.split(rawPath == null ? "" : rawPath, new char[0], 0, 6);
                ArrayList rawSegments = new ArrayList();
                Iterator it = list.iterator();
                while (true) {
                    boolean keep = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((String) next).length() <= 0) {
                        keep = false;
                    }
                    if (keep) {
                        rawSegments.add(next);
                    }
                }
                ArrayList segments = new ArrayList(CollectionUtils.sizeHint(rawSegments, 10));
                for (Object segment : rawSegments) {
                    // URLDecoder turns "+" into a space and %XX escapes into UTF-8 characters.
                    segments.add(URLDecoder.decode((String) segment, "UTF-8"));
                }
                String rawQuery = uri.getRawQuery();
                List<String> queryParts = StringSearch.split(rawQuery != null ? rawQuery : "", new char[0], 0, 6);
                ArrayList params = new ArrayList();
                for (String part : queryParts) {
                    Pair pair = null;
                    // Each query part is split into at most two pieces. A part that does not yield
                    // both a key and a value is skipped.
                    List keyValue = StringSearch.split(part, new char[0], 2, 2);
                    if (keyValue.size()!= 2) {
                        keyValue = null;
                    }
                    if (keyValue != null) {
                        String key = (String) keyValue.get(0);
                        String value = (String) keyValue.get(1);
                        pair = new Pair(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                    }
                    if (pair != null) {
                        params.add(pair);
                    }
                }
                Map query = MapUtils.toMap(params);
                // A link with no path segments, such as a bare host, goes to home.
                if (segments.isEmpty()) {
                    return new NamedRoute("home");
                }
                // A path of the form "/chats/{id}" becomes a chat route. focus is kept only when
                // it matches routePattern, so focus=approval:7 gives focus id 7; any other focus
                // gives null.
                if (Strings.stringEquals(segments.get(0), "chats") && segments.size() == 2) {
                    String focus = (String) query.get("focus");
                    Integer focusId = null;
                    if (focus != null) {
                        RegexMatch match = routePattern.match(focus);
                        if (match != null) {
                            String idText = (String) ((MatchGroups) match.groups()).get(2);
                            if (idText != null) {
                                focusId = Numbers.parseNumber(idText);
                            }
                        }
                    }
                    return new ChatRoute((String) segments.get(1), focusId);
                } else if (segments.size() == 3 && Strings.stringEquals(segments.get(0), "vault") && Strings.stringEquals(segments.get(1), "requests")) {
                    Number requestId = Numbers.parseNumber((String) segments.get(2));
                    if (requestId != null) {
                        return new VaultRequestRoute(requestId.intValue());
                    }
                } else if (segments.equals(ArrayUtils.singletonList("vault"))) {
                    return new NamedRoute("vault");
                } else {
                    // Anything other than "/vault/items/{id}" is tried against the remaining fixed
                    // shapes in order, and null is returned if none matches.
                    if (segments.size() != 3 || !Strings.stringEquals(segments.get(0), "vault") || !Strings.stringEquals(segments.get(1), "items")) {
                        if (segments.equals(ArrayUtils.singletonList("routines"))) {
                            return new NamedRoute("routines");
                        }
                        if (segments.equals(ArrayUtils.singletonList("tasks"))) {
                            return new NamedRoute("tasks");
                        }
                        if (segments.equals(ArrayUtils.singletonList("code"))) {
                            return new NamedRoute("code");
                        }
                        if (segments.equals(ArrayUtils.asList(new String[]{"code", "new"}))) {
                            return new NamedRoute("code/new");
                        }
                        if (segments.size() == 2 && Strings.stringEquals(segments.get(0), "code")) {
                            // The thread id is re-encoded with Uri.encode so that a decoded "/"
                            // does not add a level to the route path.
                            return new NamedRoute("code/thread/" + Uri.encode((String) segments.get(1)));
                        }
                        return null;
                    }
                    return new NamedRoute("vault/items/" + Uri.encode((String) segments.get(2)));
                }
                return null;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
