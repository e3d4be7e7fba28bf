package res;

/**
 * Raw resources of the two CA certificates HttpConnector trusts on API 21 and lower. The
 * certificates are not part of this build: loading them fails there and the connection keeps the
 * platform's trust.
 */
public final class CertificateIds {
    public static final int comodo_ca = 0;
    public static final int sectigo_ca = 0;
}
