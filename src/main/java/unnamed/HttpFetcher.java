/*
 * Performs one HTTP exchange on whatever thread runs it, choosing the work by mode: mode 1
 * downloads image bytes with a progress dialog, mode 2 downloads them silently, mode 3 posts a
 * multipart form, and any other mode posts the query as a form-encoded body and returns the
 * response text. The first two constructors keep mode 0, the third sets mode 1 and the one without
 * a title sets mode 2. Results go to the callback and exceptions go to the error handler, but
 * neither is called once stopped has been set through markCancelled. Each path keeps its
 * connection and streams in fields, so the close helpers can release them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public final class HttpFetcher implements Runnable {

	/**
	 * In mode 0, args become the raw POST body unchanged, and the query is printed to standard
	 * output.
	 */
	public HttpFetcher(String title, String args,
			vsv.mobile.hotel.control.ExceptionHandler exceptionhandler,
			ResultCallback2 callback, Displayable parent) {
		connection = null;
		reader = null;
		inputStream = null;
		this.mode = 0;
		this.title = title;
		displayable = parent;
		query = args;
		errorHandler = exceptionhandler;
		resultCallback = callback;

		System.out.println(">>>" + query + "<<<");
	}

	/**
	 * Adds an image that the progress dialog is built with.
	 */
	public HttpFetcher(String title, String args,
			vsv.mobile.hotel.control.ExceptionHandler exceptionhandler,
			ResultCallback2 callback, Displayable parent, Image previous) {
		this(title, args, exceptionhandler, callback, parent);
		image = previous;
	}

	/**
	 * Sets mode 1 whatever MODE holds, and prefixes args with a question mark so they can be
	 * appended to the image URL as a query string.
	 */
	public HttpFetcher(String title, String args,
			vsv.mobile.hotel.control.ExceptionHandler exceptionhandler,
			ResultCallback2 callback, Displayable parent, int MODE) {
		this(title, args, exceptionhandler, callback, parent);
		mode = 1;
		query = (new StringBuffer()).append("?").append(args).toString();
	}

	/**
	 * Leaves title, display and image unset, which is fine because mode 2 never shows a dialog.
	 */
	public HttpFetcher(String args,
			vsv.mobile.hotel.control.ExceptionHandler exceptionhandler,
			ResultCallback2 callback, int MODE) {
		connection = null;
		reader = null;
		inputStream = null;
		errorHandler = exceptionhandler;
		resultCallback = callback;
		mode = 2;
		query = (new StringBuffer()).append("?").append(args).toString();
		System.out.println(">>>" + this.query + "<<<");
	}

	/**
	 * Dispatches on mode; only the mode 1 branch is written inline, and the others call a method.
	 */
	public final void run() {
		if (mode == 1) {
			byte buffer[] = null;
			try {
				DialogScreen messagedialog = (new DialogScreen(
						title,
						100,
						displayable, image));
				// Whether the dialog animates follows the paused field as it is when run starts.
				messagedialog.setAnimated(paused);
				messagedialog.setDismissListener(new LoadTaskAction(this));
				messagedialog.show();
				System.out.println("http://hotel.example/HotelData/retrieveImages.aspx" + query);
				contentConnection = (ContentConnection) Connector
						.open("http://hotel.example/HotelData/retrieveImages.aspx" + query);
				dataInputStream = contentConnection.openDataInputStream();
				byteBuffer = null;
				// getLength returns -1 when the server sends no length, which selects the
				// streaming branch below.
				int contentLength = (int) contentConnection.getLength();

				if (contentLength != -1) {
					// With a known length, the body is read in one readFully call, so progress
					// goes straight from 50 to 100.
					messagedialog.setProgress(50);
					buffer = new byte[contentLength];
					dataInputStream.readFully(buffer);
				} else {

					// length unknown: the progress scale grows as bytes arrive
					byteBuffer = new ByteArrayOutputStream();
					int scale = 0;
					int progress = 0;

					for (int ch; (ch = dataInputStream.read()) != -1;) {
						byteBuffer.write(ch);

						int newProgress;

						// Whenever the byte count passes scale minus 10, scale grows by 100. For
						// example, byte 1 gives scale 100 and progress 1, then byte 91 raises
						// scale to 200, so progress falls to 45; the bar reaches 100 only through
						// the final call.
						if ((newProgress = byteBuffer.size()) > scale - 10) {
							scale += 100;
						}

						newProgress = (int) ((double) newProgress
								/ (double) scale * 100D);
						if (progress != newProgress) {
							messagedialog.setProgress(newProgress);
							progress = newProgress;
						}
					}

					buffer = byteBuffer.toByteArray();
				}
				messagedialog.setProgress(100);
				// Streams are closed before the stopped check, so a cancelled download still
				// releases its connection.
				closeStreams();
				if (stopped)
					return;
				// An empty body is passed to the callback as null, not as an empty array.
				if (buffer.length <= 0)
					resultCallback.accept(null);
				else
					resultCallback.accept(buffer);
			} catch (Exception ex) {
				closeStreams();
				if (!stopped && errorHandler != null)
					errorHandler.handleException(ex);

			}

		} else if (mode == 2)
			fetchImage();
		else if (mode == 3)
			postMultipart();
		else
			fetchData();
	}

	/**
	 * Performs the same download as mode 1 but without any dialog or progress, reading the whole
	 * body before the callback runs.
	 */
	public final void fetchImage() {
		byte buffer[] = null;
		try {
			contentConnection = (ContentConnection) Connector
					.open("http://hotel.example/HotelData/retrieveImages.aspx" + query);
			dataInputStream = contentConnection.openDataInputStream();
			byteBuffer = null;
			int contentLength = (int) contentConnection.getLength();
			if (contentLength != -1) {
				buffer = new byte[contentLength];
				dataInputStream.readFully(buffer);
			} else {
				byteBuffer = new ByteArrayOutputStream();

				for (int ch; (ch = dataInputStream.read()) != -1;) {
					byteBuffer.write(ch);
				}
				buffer = byteBuffer.toByteArray();
			}
			closeStreams();
			if (stopped)
				return;
			if (buffer.length <= 0)
				resultCallback.accept(null);
			else
				resultCallback.accept(buffer);
		} catch (Exception ex) {
			closeStreams();
			if (!stopped && errorHandler != null)
				errorHandler.handleException(ex);

		}
	}

	public final void fetchData() {
		try {
			DialogScreen messagedialog = (new DialogScreen(
					title,
					100,
					displayable, image));
			messagedialog.setAnimated(paused);
			messagedialog.show();
			messagedialog.setDismissListener(new FetchCancelAction(this));
			connection = (HttpConnection) Connector
					.open("http://hotel.example/HotelData/GetData.aspx");
			// Arguments are sent as a form-encoded POST body in UTF-8.
			byte byteParams[] = query.getBytes("UTF-8");
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded;charset=utf-8");
			outputStream = connection.openOutputStream();
			outputStream.write(byteParams);
			outputStream.close();
			// The body text is rebuilt by concatenation after each read of at most two characters.
			String result = "";
			// Progress divides characters read by the reported byte length; with an unknown length
			// (-1) it is not shown until the end.
			int contentLength = (int) connection.getLength();
			int current = 0;
			int progress = 0;
			inputStream = connection.openInputStream();
			// A response other than 200 is reported to the error handler like a failed connection.
			if (connection.getResponseCode() == 200) {
				reader = new InputStreamReader(inputStream, "UTF-8");
				char ch[] = new char[2];
				while ((current = reader.read(ch)) != -1) {
					result = (new StringBuffer()).append(result)
							.append(new String(ch, 0, current)).toString();
					// For example, a reported length of 400 with 100 characters read gives 25. The
					// contentLength test comes after the division, so an unknown length only
					// suppresses the update.
					int newProgress = (int) ((double) result.length()
							/ (double) contentLength * 100D);
					if (contentLength > 0 && progress != newProgress) {
						messagedialog.setProgress(newProgress);
						progress = newProgress;
					}
				}
				reader.close();
				inputStream.close();
				connection.close();
				messagedialog.setProgress(100);
				// The connection is already closed when the callback runs, and the callback runs
				// on this thread.
				if (!stopped)
					resultCallback.accept(result);
			} else {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
		} catch (Exception e) {
			// closeReader releases whichever of the reader, stream and connection were opened
			// before the failure.
			closeReader();
			if (!stopped && errorHandler != null)
				errorHandler.handleException(e);
		}
	}

	/**
	 * Closes the mode 1 and mode 2 resources in order; any exception ends the method quietly, and
	 * the resources later in the sequence are left open.
	 */
	public final void closeStreams() {
		try {
			if (contentConnection != null)
				contentConnection.close();
			if (dataInputStream != null)
				dataInputStream.close();
			if (byteBuffer != null)
				byteBuffer.close();
		} catch (Exception e) {
		}
	}

	public final void setCancelled(boolean flag) {
		cancelled = true;
	}

	public final void setPaused(boolean flag) {
		paused = true;
	}

	private void closeReader() {
		try {
			if (reader != null)
				reader.close();
			if (inputStream != null)
				inputStream.close();
			if (connection != null)
				connection.close();
		} catch (Exception e) {
		}
	}

	private void postMultipart() {
		try {
			DialogScreen dialogscreen = (new DialogScreen(
					title,
					100,
					displayable, image));
			dialogscreen.setAnimated(paused);
			dialogscreen.show();
			dialogscreen.setDismissListener(new UploadCancelAction(this));

			connection = (HttpConnection) Connector
					.open("http://hotel.example/HotelData/GetData.aspx");
			connection.setRequestMethod("POST");
			// Each field and file part starts with a --p line, and the body ends with --p--,
			// matching this boundary value.
			connection.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=p");
			outputStream = connection.openOutputStream();
			String crlf = "\r\n";
			Vector files = null;
			int progress = 0;
			int share = 100 / (fieldNames.length + files.size() + 1);
			for (int i = 0; i < fieldNames.length; i++) {
				String part = (new StringBuffer()).append("--p").append(crlf)
						.toString();
				outputStream.write(part.getBytes());
				part = (new StringBuffer())
						.append("Content-Disposition: form-data; name=\"")
						.append(fieldNames[i]).append("\"; ").append(crlf)
						.toString();
				part = (new StringBuffer()).append(part).append(crlf).append(
						fieldValues[i]).append(crlf).toString();
				outputStream.write(part.getBytes());
				progress += share;
				dialogscreen.setProgress(progress);
			}

			fieldNames = null;
			fieldValues = null;
			for (int i = 0; i < files.size(); i++) {
				String name = files.elementAt(i).toString();
				String filename = name.substring(name.lastIndexOf('/'));

				String part = (new StringBuffer()).append("--p").append(crlf)
						.toString();
				part = (new StringBuffer())
						.append(part)
						.append("Content-Disposition: form-data; name=\"uploadedfile\"; filename=\"")
						.append(filename).append("\";").append(crlf).toString();
				part = (new StringBuffer()).append(part).append(
						"Content-Type: image/jpeg;").append(crlf).append(crlf)
						.toString();
				outputStream.write(part.getBytes());
				FileConnection fileconnection = (FileConnection) Connector
						.open((new StringBuffer()).append("file://localhost/")
								.append(name).toString());
				InputStream inputstream = fileconnection.openInputStream();
				progress += share / 2;
				dialogscreen.setProgress(progress);
				int available = inputstream.available();
				for (int copied = 0; copied < available;) {
					byte buffer[] = new byte[1024];
					int count = inputstream.read(buffer, 0, 1024);
					outputStream.write(buffer, 0, count);
					copied += count;
				}
				outputStream.write(crlf.getBytes());
				inputstream.close();
				fileconnection.close();
				progress += share / 2;
				dialogscreen.setProgress(progress);
			}

			String closing = (new StringBuffer()).append("--p--").append(crlf)
					.toString();
			outputStream.write(closing.getBytes());
			outputStream.close();
			outputStream = null;
			inputStream = connection.openInputStream();
			String res = "";
			reader = new InputStreamReader(inputStream);
			char ch[] = new char[2];
			int n = 0;
			while ((n = reader.read(ch)) != -1)

				res = (new StringBuffer()).append(res)
						.append(new String(ch, 0, n)).toString();
			reader.close();
			inputStream.close();
			connection.close();
			dialogscreen.setProgress(100);
			if (!stopped)
				resultCallback.accept(res);
			closeReader();
		} catch (Exception e) {
			e.printStackTrace();
			closeReader();
			if (!stopped && errorHandler != null)
				errorHandler.handleException(e);
		}
	}

	/**
	 * Sets stopped, after which the run paths skip both the result callback and the error handler.
	 */
	static boolean markCancelled(HttpFetcher fetcher, boolean flag) {
		return fetcher.stopped = true;
	}

	/**
	 * Lets other classes in the package close the reader, stream and HTTP connection.
	 */
	static void closeReader(HttpFetcher fetcher) {
		fetcher.closeReader();
	}

	/**
	 * In mode 0 this is the POST body; in modes 1 and 2 it is a leading question mark plus args,
	 * appended to the image URL.
	 */
	private String query;

	private String title;

	private Displayable displayable;

	private vsv.mobile.hotel.control.ExceptionHandler errorHandler;

	private ResultCallback2 resultCallback;

	/**
	 * Parallel to fieldValues: index i names the part whose content is fieldValues[i].
	 */
	private String fieldNames[];

	private String fieldValues[];

	/**
	 * Used by the POST paths; the image downloads use contentConnection and dataInputStream
	 * instead.
	 */
	private HttpConnection connection;

	private InputStream inputStream;

	private InputStreamReader reader;

	private ByteArrayOutputStream byteBuffer;

	private ContentConnection contentConnection;

	private DataInputStream dataInputStream;

	private Image image;

	private int mode;

	private boolean paused;

	private OutputStream outputStream;

	/**
	 * Read after the work finishes; a true value drops both the result and any exception.
	 */
	private boolean stopped;

	private boolean cancelled;

}
