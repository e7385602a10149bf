/*
 * Mutable holder of HTTP client settings whose constructor fills in defaults. Redirects, SSL
 * redirects, retry on connection failure and hostname verification are all on, and connect, read
 * and write timeouts are 10000 ms. It also sets the platform default socket factory, the shared
 * default connection specs and protocols, and empty interceptor lists. Every field is public, so
 * callers change a setting by assigning it after construction.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {

    public Errors routeDatabase;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public JobKey callKey;
    public boolean retryOnConnectionFailure;
    public boolean hostnameVerificationEnabled;
    public JobKey readKey;
    public JobKey writeKey;
    public JobKey pingKey;
    public Prefs dispatcher;
    public Wrapper2 connectionPool;
    public Arrangement certificatePinner;
    public SocketFactory socketFactory;
    public HostnameVerifier hostnameVerifier;
    public CookieSettings cookieJar;
    public CacheStore cache;
    public DiskCacheWriter internalCache;
    public List connectionSpecs;
    public List protocols;
    public ProxySelector proxySelector;
    public NodeKey2 dns;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public int maxRedirects;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public char pingIntervalMillis;
    /**
     * Final lists, each instance gets its own empty one; callers add entries rather than swapping
     * the list.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    /**
     * A short, so values above 32767 cannot be stored; the default is 1024.
     */
    public short minWebSocketMessageToCompress;

    public ClientConfig() {
        this.connectionPool = new Wrapper2((byte) 3);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        TimeZone tz = TimeUtils.TIME_ZONE;
        this.routeDatabase = new Errors((byte) 18);
        this.followRedirects = true;
        this.followSslRedirects = true;
        JobKey callKey = JobKey.CALL;
        this.callKey = callKey;
        this.retryOnConnectionFailure = true;
        this.hostnameVerificationEnabled = true;
        this.readKey = JobKey.READ;
        this.writeKey = JobKey.WRITE;
        // The ping key reuses the same CALL key as callKey rather than having its own.
        this.pingKey = callKey;
        SocketFactory sf = SocketFactory.getDefault();
        // Calling getClass on a null factory would throw NullPointerException, so a missing
        // default fails construction right here.
        sf.getClass();
        this.socketFactory = sf;
        this.connectionSpecs = CallFactory.DEFAULT_CONNECTION_SPECS;
        this.protocols = CallFactory.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.dns = NodeKey2.EMPTY;
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
        this.pingIntervalMillis = '\uea60';
        this.minWebSocketMessageToCompress = 1024;
    }
}
