/*
 * Wraps another SSL socket factory and limits every SSL socket it creates to a fixed list of
 * enabled protocols. Each createSocket overload delegates with unchanged arguments and passes the
 * result through enforceProtocols, while cipher-suite queries are forwarded directly.
 */
package ms.bd.o.devinfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.util.AppUtils;

class TlsProtocolSocketFactory extends SSLSocketFactory {
    /**
     * The single protocol name is fetched once, at class initialisation, and every socket from
     * this factory shares the same array.
     */
    private static final String[] protocols = {(String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0])};
    public final SSLSocketFactory delegate;

    public TlsProtocolSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.delegate = sSLSocketFactory;
    }

    private Socket enforceProtocols(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged. setEnabledProtocols throws
        // IllegalArgumentException if the delegate's socket does not support the name.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String str, int i) throws IOException {
        return enforceProtocols(this.delegate.createSocket(str, i));
    }

    @Override
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return enforceProtocols(this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enforceProtocols(this.delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return enforceProtocols(this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    @Override
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // The layered overload wraps an already connected socket, and the protocol limit is
        // applied to it as well.
        return enforceProtocols(this.delegate.createSocket(socket, str, i, z));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
