/*
 * Opens HTTPS connections to the payment gateway and exchanges form-encoded requests for JSON
 * responses. sendRequest picks the base URL from system properties and the environment, then gets
 * a Firebase Performance-instrumented connection from openConnection. When parameters are given it
 * writes a POST body, then either returns the response stream or throws with the gateway's result
 * code. On old Android versions, openConnection uses loadCertificate to build a trust store from
 * two bundled CA certificates.
 */
package payment.gateway;

import android.content.Context;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import res.CertificateIds;
import utils.LogUtils;
import utils.StreamUtils;

import org.json.JSONObject;

/** Internal helper class for HTTP connections with InApp Payment Gateway. */
public final class HttpConnector {
    public static HttpsURLConnection openConnection(Context context, String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection());
        // On API level 21 and below, a custom TLS socket factory is installed whose trust store
        // holds only the two raw-resource certificates loaded here.
        if (Build.VERSION.SDK_INT <= 21) {
            SSLSocketFactory sslSocketFactory = null;
            try {
                Certificate comodoCert = loadCertificate(context, CertificateIds.comodo_ca);
                Certificate sectigoCert = loadCertificate(context, CertificateIds.sectigo_ca);
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with a null stream and password initialises an empty key store, so
                // entries can be added to it.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("comodo", comodoCert);
                keyStore.setCertificateEntry("sectigo", sectigoCert);
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                tmf.init(keyStore);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
            }
            // If any trust-store step threw, the factory stays null and the connection keeps its
            // default socket factory.
            if (null != sslSocketFactory) {
                connection.setSSLSocketFactory(sslSocketFactory);
            }
        }
        // Connect and read each time out after 10000 ms, that is 10 seconds.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    public static InputStream sendRequest(Context context, Environment2 environment, String path, Map<String, String> requestParams, String logTag) throws Exception {
        // The gateway hosts are settings (system properties shop.paymentGateway and
        // shop.paymentGatewayTest), by default this machine: no run reaches the real gateway.
        String baseUrl = System.getProperty("shop.paymentGateway", "http://127.0.0.1:8080");
        // Any environment other than LIVE (here TEST) takes the test property, falling back to the
        // live URL when that property is unset.
        if (environment != Environment2.LIVE) {
            baseUrl = System.getProperty("shop.paymentGatewayTest", baseUrl);
        }
        HttpsURLConnection connection = openConnection(context, baseUrl + path);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        connection.setRequestProperty("Accept", "application/json");
        // A null map selects GET with no body; an empty non-null map still sends a POST, with an
        // empty body.
        if (requestParams == null) {
            connection.setRequestMethod("GET");
        } else {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            StringBuilder dataBuilder = new StringBuilder();
            // Pairs are joined with '&' in the map's iteration order. Keys are written as-is while
            // values are URL-encoded, so {"q":"a b&c"} yields q=a+b%26c. A null value makes
            // URLEncoder.encode throw NullPointerException.
            for (String key : requestParams.keySet()) {
                if (dataBuilder.length() > 0) {
                    dataBuilder.append("&");
                }
                dataBuilder.append(key);
                dataBuilder.append("=");
                String s = requestParams.get(key);
                String source = URLEncoder.encode(s, "UTF-8");
                dataBuilder.append(source);
            }
            CharBuffer dataCharBuffer = CharBuffer.wrap(dataBuilder);
            Charset utf8Charset = StandardCharsets.UTF_8;
            ByteBuffer dataByteBuffer = utf8Charset.encode(dataCharBuffer);
            // The encoder's backing array can be longer than its content, so only the bytes from
            // position to limit are copied.
            byte[] dataArray = Arrays.copyOfRange(dataByteBuffer.array(), dataByteBuffer.position(), dataByteBuffer.limit());
            // Zeroes the encoder's backing array after the copy; dataArray is a separate array and
            // still holds the body.
            Arrays.fill(dataByteBuffer.array(), (byte) 0);
            out.write(dataArray);
            out.flush();
            out.close();
        }
        int status = connection.getResponseCode();
        if (logTag != null) {
            // A null logTag skips logging. The second getResponseCode call returns the status
            // already read above.
            LogUtils.log(context, logTag, "[" + "_" + connection.getResponseCode() + "] " + connection.getRequestMethod() + ": " + connection.getURL() + "\n", environment);
        }
        // Only 200 counts as success, and the caller receives the open response stream.
        if (status == 200) {
            return connection.getInputStream();
        } else {
            // Any other status expects a JSON error body with a "result" field, whose string
            // becomes the thrown Exception's message. A body that is not such JSON raises
            // JSONException instead.
            String errorData = StreamUtils.readStream(connection.getErrorStream());
            JSONObject json = new JSONObject(errorData);
            String resultCode = json.getString("result");
            throw new Exception(resultCode);
        }
    }

    public static Certificate loadCertificate(Context context, int certificateRawId) throws IOException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream certInputStream = context.getResources().openRawResource(certificateRawId);
        Certificate certificate;
        try {
            certificate = cf.generateCertificate(certInputStream);
        } catch (Throwable e) {
            if (certInputStream != null) {
                try {
                    certInputStream.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        if (certInputStream != null) {
            certInputStream.close();
        }
        return certificate;
    }
}
