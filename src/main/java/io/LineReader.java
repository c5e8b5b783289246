package io;

import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

	public final InputStream stream;

    // Charset used to decode lines.
	public final Charset charset;

    // Buffered data from stream.
	public byte[] buffer;

    // Position in buffer.
	public int readPos;

    // Max position in buffer.
	public int bufEnd;

	/**
	 * Creates a reader over {@code stream}. Only {@link FileUtils#defaultCharset}
	 * is accepted as {@code charset}.
	 *
	 * @param stream
	 *            the input stream from which to read lines.
	 */
	public LineReader(FileInputStream stream, Charset charset) {
		if (charset == null) throw null;
		if (!charset.equals(FileUtils.defaultCharset)) {
			throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
		}
		this.stream = stream;
		this.charset = charset;
		buffer = new byte[8192];
	}

	/**
	 * Closes this reader. This implementation closes the buffered source stream
	 * and releases the buffer. Nothing is done if this reader has already been
	 * closed.
	 *
	 * @throws IOException
	 *             if an error occurs attempting to close this reader.
	 */
	@Override
	public void close() throws IOException {
		synchronized (stream) {
			if (buffer != null) {
				buffer = null;
				stream.close();
			}
		}
	}

	/**
	 * <p>Reads the next line of text from this reader. A line ends with
	 * {@code '\n'}; a {@code '\r'} directly before it is dropped. The string
	 * does not include the newline sequence.
	 *
	 * @return the contents of the line.
	 * @throws EOFException
	 *             if the stream ends before a newline is read.
	 * @throws IOException
	 *             if this reader is closed or some other I/O error occurs.
	 */
	public String readLine() throws IOException {
		synchronized (stream) {
			// Make sure we're not closed
			if (buffer == null) {
				throw new IOException(AppUtils.decodeBase64Utf8(""));
			}

			if (readPos >= bufEnd) {
				// fill up the buffer again
				int read = stream.read(buffer, 0, buffer.length);
				if (read == -1) {
					// nothing in the buffer so raise an exception
					throw new EOFException();
				}
				readPos = 0;
				bufEnd = read;
			}

			for (int i = readPos; i != bufEnd; ++i) {
				if (buffer[i] == '\n') {
					String res;
					if (i != readPos && buffer[i - 1] == '\r') {
						res = new String(buffer, readPos, i - readPos - 1, charset.name());
					} else {
						res = new String(buffer, readPos, i - readPos, charset.name());
					}
					readPos = i + 1;
					return res;
				}
			}
			/*
			 * No newline in the buffer; collect data until one is read
			 */
			ByteArrayOutputStream out = new ByteArrayOutputStream(bufEnd - readPos + 80) {
				@Override
				public String toString() {
					int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset this will never happen.
					}
				}
			};
			while (true) {
				out.write(buffer, readPos, bufEnd - readPos);
				// Mark unfilled
				bufEnd = -1;
				// fill up the buffer again
				int read = stream.read(buffer, 0, buffer.length);
				if (read == -1) {
					throw new EOFException();
				}
				readPos = 0;
				bufEnd = read;
				for (int i = 0; i != bufEnd; ++i) {
					if (buffer[i] == '\n') {
						if (i != readPos) {
							out.write(buffer, readPos, i - readPos);
						}
						readPos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}
}
