/*
 * Pairs a target endpoint with the proxy and socket address used to reach it, and gives the pair
 * equality, hashing and a readable description. toString prints the endpoint's host and, when the
 * resolved socket address differs from it, appends that address and whether it is reached directly
 * or through the proxy.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyAddress {
    public final Endpoint url;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyAddress(Endpoint url, Proxy proxy, InetSocketAddress socketAddress) {
        this.url = url;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ProxyAddress) {
            ProxyAddress that = (ProxyAddress) other;
            // Only socketAddress goes through the null-tolerant EqualityUtils; url and proxy are
            // compared with equals.
            return that.url.equals(this.url) && that.proxy.equals(this.proxy) && EqualityUtils.areEqual(that.socketAddress, this.socketAddress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 and multiplies by 31 between the url, proxy and socket address hashes.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.url.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HostUrl hostUrl = this.url.location;
        String host = hostUrl.host;
        InetAddress address = this.socketAddress.getAddress();
        String hostAddress;
        String resolved;
        // resolved stays null when the socket address holds no InetAddress, which later prints as
        // <unresolved>.
        if (address != null && (hostAddress = address.getHostAddress()) != null) {
            resolved = HostUtils.canonicalHost(hostAddress);
        } else {
            resolved = null;
        }
        // IPv6 literals are wrapped in brackets
        if (StringChecks.containsChar(host, ':')) {
            sb.append("[");
            sb.append(host);
            sb.append("]");
        } else {
            sb.append(host);
        }
        // The URL port is printed when it differs from the socket port, or when the host equals
        // the resolved literal, because then no suffix with a port follows. Example: host h with
        // URL port 8080 and socket port 443 prints h:8080 before the suffix.
        if (hostUrl.port != this.socketAddress.getPort() || host.equals(resolved)) {
            sb.append(":");
            sb.append(hostUrl.port);
        }
        // Example: host h resolved to address r on port 443 gives "h at r:443" with no proxy and
        // "h via proxy r:443" otherwise.
        if (!host.equals(resolved)) {
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                sb.append(" at ");
            } else {
                sb.append(" via proxy ");
            }
            if (resolved == null) {
                sb.append("<unresolved>");
            } else if (StringChecks.containsChar(resolved, ':')) {
                sb.append("[");
                sb.append(resolved);
                sb.append("]");
            } else {
                sb.append(resolved);
            }
            sb.append(":");
            sb.append(this.socketAddress.getPort());
        }
        return sb.toString();
    }
}
