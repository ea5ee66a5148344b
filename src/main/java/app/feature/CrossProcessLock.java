/*
 * Pairs two untyped slots, resource and handle, whose meaning depends on which constructor filled
 * them. The acquire factory locks a file in the app's files directory and stores the channel and
 * the lock, which release2 later frees in that order. Other constructors store a dialog with its
 * owner, a task completion with its listener registry, or fresh maps. The interface methods cast
 * the slots back, so each only works on an instance built by the matching constructor.
 */
package app.feature;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.assetpacks.e2_2;
import com.google.android.play.core.assetpacks.n1_2;
import com.google.android.play.core.assetpacks.v_2;

import app.library2.DashboardSections;

import app.codec.EventBuilder;
import app.codec.LoggingSetup;

import collection.KeyedMap;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import support.DialogOwner;
import support.ListenerRegistry;

import tasks.TaskCallback;
import tasks.TaskCompletion;
import tasks.TaskHandle;

import inject.ServiceFactory;

public final class CrossProcessLock implements TaskCallback, ServiceFactory {
	
	public final Object resource;
	public Object handle;
	
	public CrossProcessLock(Object resource, Object handle) {
		this.resource = resource;
		this.handle = handle;
	}

	@Override
	public Object createAssetPackService() {
		// Casts resource to the factory's concrete type to take a Context, then asks the factory
		// in handle for the service it wraps.
		Context context = ((e2_2)(ServiceFactory)resource).b();
		Object provided = ((ServiceFactory)handle).createAssetPackService();
		return new v_2(context, (n1_2) provided);
	}

	/**
	 * Expects the registry and completion constructor; it removes that completion from the
	 * registry's collection.
	 */
	@Override public void unregisterListener(TaskHandle task) {((ListenerRegistry)handle).completions.remove((TaskCompletion)resource);}
	
	public final void release2() {
		// The lock is released before the channel is closed; an IOException from either is logged
		// and dropped.
		try {
			((FileLock)handle).release();
			((FileChannel)resource).close();
		} catch (IOException ex) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
		}
	}
	
	public static CrossProcessLock acquire(Context context) {
		FileLock lock = null;
		FileChannel channel = null;

		try {
			File lockFile = new File(context.getFilesDir(), "generatefid.lock");
			channel = new RandomAccessFile(lockFile, "rw").getChannel();
			// channel.lock() blocks until no other process holds a lock on the file.
			lock = channel.lock();
			
			return new CrossProcessLock(channel, lock);
		} catch (IOException | Error | OverlappingFileLockException e) {
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
			if (lock != null) 
			try {
				lock.release();
			} catch (IOException ex) {
			}
			if (channel != null) 
			try {
				channel.close();
			} catch (IOException ex) {
			}

			// Returns null on failure, so callers must check before calling release2.
			return null;
		}
	}

	public CrossProcessLock(DialogOwner owner, AlertDialog dialog) {
		handle = owner;
		resource = dialog;
	}

	public CrossProcessLock(DashboardSections sections) {
		handle = new EventBuilder();
		resource = sections;
		LoggingSetup.initialize();
	}

	// mode 3 holds an AtomicReference with a keyed map, any other mode two HashMaps
	public CrossProcessLock(int mode) {
		if (mode != 3) {
			resource = new HashMap<>();
			handle = new HashMap<>();
			return;
		}
		resource = new AtomicReference<>();
		handle = new KeyedMap<>();
	}

	public CrossProcessLock(ListenerRegistry registry, TaskCompletion completion) {
		handle = registry;
		resource = completion;
	}
	
}
