/*
 * Streams a multipart/form-data POST body over an HttpURLConnection opened in the constructor.
 * Callers add text fields and files, each written as a boundary-delimited part, then call
 * finishUpload once at the end. That call writes the closing boundary, requires HTTP 200 and reads
 * the response. Part headers go through the UTF-8 writer, while file bytes go straight to the
 * underlying stream, so the writer is flushed around raw bytes to keep everything in order. When a
 * listener is set, file progress is logged through it.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class MultipartUploader {
    /**
     * The boundary is made per instance from the current time in milliseconds. It separates the
     * parts and is declared in the Content-Type header.
     */
    public final String boundary = "===" + System.currentTimeMillis() + "===";
    public final HttpURLConnection connection;
    /**
     * Optional. When set it must be a ConnectionInfo, because addFile casts it to reach its logger
     * provider.
     */
    public ProgressListener listener;
    public final OutputStream output;
    public final PrintWriter writer;

    public interface ProgressListener {}


    public MultipartUploader(String url) throws IOException {
        this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        this.connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + this.boundary);
        // A chunk length of 0 selects the default chunk size, so the body streams without a known
        // total length and is not buffered whole in memory.
        this.connection.setChunkedStreamingMode(0);
        // Getting the output stream connects, so all request properties must be set before this
        // line.
        this.output = this.connection.getOutputStream();
        // Autoflush applies only to println-style calls, not to append, which is why each method
        // flushes explicitly.
        this.writer = new PrintWriter(new OutputStreamWriter(this.output, "UTF-8"), true);
    }

    /**
     * Writes one text part; the CRLF after the value makes the next boundary start on its own
     * line.
     */
    public final void addFormField(String name, String value) {
        this.writer.append("--" + this.boundary).append("\r\n");
        this.writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append("\r\n");
        this.writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n");
        this.writer.append("\r\n");
        this.writer.append(value).append("\r\n");
        this.writer.flush();
    }

    public final void addFile(File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"video[]\"; filename=\"" + fileName + "\"").append("\r\n");
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        // The header is flushed before raw bytes go to output, so the buffered text lands ahead of
        // the file content.
        writer.flush();

        long fileTotalSize = uploadFile.length();
        if (this.listener != null) {
            ConnectionInfo connectionInfo = (ConnectionInfo) this.listener;
            connectionInfo.loggerProvider.get().log("UZPacketFaceTime", "L06E004", "Facetime upload progress: " + 0.0f);
        }

        FileInputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            long totalBytesRead = 0;
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                this.output.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;
                // Fraction sent so far: a 10000-byte file gives 0.4096 after the first 4096-byte
                // read. An empty file never reaches this step, because its first read returns -1.
                float progress = totalBytesRead / (1.0F * fileTotalSize);

                if (this.listener != null) {
                    ConnectionInfo connectionInfo = (ConnectionInfo) this.listener;
                    connectionInfo.loggerProvider.get().log("UZPacketFaceTime", "L06E004", "Facetime upload progress: " + progress);
                }
            }
            this.output.flush();
        } finally {
            inputStream.close();
        }

        if (this.listener != null) {
            ConnectionInfo connectionInfo = (ConnectionInfo) this.listener;
            connectionInfo.loggerProvider.get().log("UZPacketFaceTime", "L06E004", "Facetime upload progress: " + 1.0f);
        }
        // CRLF ends the file part before the next boundary or the closing one.
        writer.append("\r\n");
        writer.flush();
    }

    public final void finishUpload() throws IOException {
        List<String> response = new ArrayList<>();
        this.writer.append("\r\n").flush();
        // A boundary with trailing dashes marks the end of the body. Closing the writer also
        // closes the request stream.
        this.writer.append("--" + this.boundary + "--").append("\r\n");
        this.writer.close();
        // getResponseCode completes the request; any status other than 200 becomes an IOException.
        int status = this.connection.getResponseCode();
        if (status != 200) {
            throw new IOException("Server returned non-OK status: " + status);
        }

        // All response lines are read before the connection is disconnected in finally.
        BufferedReader responseReader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));
        try {
            while (true) {
                String responseLine = responseReader.readLine();
                if (responseLine != null) {
                    response.add(responseLine);
                }
                else {
                    break;
                }
            }
        } finally {
            responseReader.close();
            this.connection.disconnect();
        }
    }
}
