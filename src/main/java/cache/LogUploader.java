/*
 * Sends one compressed cache file to the log gateway as an HTTP POST. Headers come from the shared
 * EventConstants instance and the file name. The servlet path is appended to the server URL unless
 * it is already there. Success needs HTTP 200 and a JSON response body whose "code" is 200. Every
 * failure, including a thrown exception, is reported as false.
 */
package cache;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import logmeta.EventConstants;

import logversion.VersionInfo;

import cacheconfig.CacheConfig;

public final class LogUploader extends CacheManager {

    public LogUploader(CacheConfig config) {
        super(config);
    }

    // 传输日志
    @Override
    public final boolean upload(File cacheFile, byte[] data) {
        // Add header
        HashMap<String, String> headerParams = new HashMap<>();
        // User, product, device and server values all come from this single shared instance.
        EventConstants constants = EventConstants.Holder.INSTANCE;
        {
            headerParams.put("Content-type", "text/xml");
            headerParams.put("ProcessName", "");

            headerParams.put("bizCode", "behavior");    // 行为埋点
            headerParams.put("userId", constants.userId);
            headerParams.put("productId", constants.productId);
            headerParams.put("event", "event");
            VersionInfo versionInfo = constants.versionInfo;
            headerParams.put("productVersion",
                    (versionInfo == null ? constants.defaultVersionInfo : versionInfo).getVersion());
            headerParams.put("utdId", constants.utdId);
            headerParams.put("fileName", cacheFile.getName());
        }

        String uploadLogURL = constants.serverUrl;
        final String servlet = "/loggw/logUpload.do";

        // A server URL that already ends with the servlet path is used as is, which avoids
        // doubling it.
        if (!uploadLogURL.endsWith(servlet)) {
            uploadLogURL += servlet;
        }

        HttpURLConnection httpConn = null;
        OutputStream outputStream = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(uploadLogURL);
            // Wrapped by Firebase Performance so that the request is measured. The cast to
            // HttpURLConnection assumes an http or https URL.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpConn = (HttpURLConnection) connection;
            httpConn.setDoOutput(true);
            httpConn.setDoOutput(true);
            httpConn.setUseCaches(false);
            httpConn.setRequestMethod("POST");
            httpConn.setRequestProperty("Content-Length", String.valueOf(data.length));
            Set<String> keySet = headerParams.keySet();
            for (String key : keySet) {
                httpConn.setRequestProperty(key, headerParams.get(key));
            }
            outputStream = new BufferedOutputStream(httpConn.getOutputStream());
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            int responseCode = httpConn.getResponseCode();
            // A non-200 status is thrown here and caught below, so the caller sees only false.
            if (HttpURLConnection.HTTP_OK != responseCode) {
                throw new IllegalStateException("response code is " + responseCode);
            }
            StringBuffer sb = new StringBuffer();
            reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
            String response = sb.toString();

            // Fails, and so returns false, if the body is not a JSON object or has no integer
            // "code".
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            return 200 == code;
        } catch (Throwable throwable) {
            // ignore
        } finally {
            // Runs on success and on failure. Streams already closed in the try block are closed
            // again quietly.
            closeQuietly(outputStream);
            closeQuietly(reader);
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        return false;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
            // ignore
        }
    }
}
