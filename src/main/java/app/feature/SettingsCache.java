/*
 * Wraps one untyped source whose meaning depends on the constructor: a settings JSON file under a
 * store's root directory, a buffer pool, preferences or a reflected field. readCachedSettings
 * treats source as that file and parses it into a JSONObject. It returns null when the file is
 * missing or unreadable. encode treats source as a buffer pool and copies an input stream into a
 * file through a pooled buffer.
 */
package app.feature;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.json.JSONObject;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import pool.BufferPool;

import storage.FileStore;

import util.StreamUtils;

import app.prefs.AccountPreferences;

public final class SettingsCache implements DataEncoder {
	public Object source;
	
	public SettingsCache(Object source) {
		this.source = source;
	}
	
	public SettingsCache() {}
	
	public SettingsCache(FileStore cacheDir) {
		source = new File(cacheDir.rootDir, "com.crashlytics.settings.json");
	}
	
	public SettingsCache(AccountPreferences preferences) {
		Intrinsics.checkNotNullParameter(preferences, "sharedPreferenceStorage");

		source = preferences;
	}
	
	public SettingsCache(Field field) {
		// getClass() throws NullPointerException on a null field before it is stored.
		field.getClass();
		source = field;
	}
	
	public final JSONObject readCachedSettings() {
		FileInputStream inputStream = null;
		JSONObject toReturn = null;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
		}

		try {
			File settingsFile = (File)source;
			if (settingsFile.exists()) {
				inputStream = new FileInputStream(settingsFile);

				String fileContent = StreamUtils.readFully(inputStream);
				JSONObject settingsJson = new JSONObject(fileContent);

				toReturn = settingsJson;
			} else {
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
				}
			}
		} catch (Exception e) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
		}finally {

			// The stream is closed in finally whether parsing succeeded or not; it is still null
			// when the file does not exist.
			StreamUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
		}

		return toReturn;
	}
	
	@Override
	public final boolean encode(Object data, File file, EncodeOptions opts) {
		InputStream is = (InputStream)data;
		BufferPool arrayPool = (BufferPool)source;

		boolean result = false;
		// Borrows a 64 KiB buffer, which the finally block always returns to the pool.
		byte[] buffer = arrayPool.get(65536, byte[].class);
		OutputStream os = null;

		try {
			os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Setting os to null after a successful close stops the finally block closing it
            // twice; on failure, finally closes it and ignores errors.
            os.close();
            os = null;
            result = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
              Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
		} finally {
			if (os != null) {
              try {
				  os.close();
              } catch (IOException e) {
			  }
            }
			arrayPool.put(buffer);
		}

		return result;
	}

}
