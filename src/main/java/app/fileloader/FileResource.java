/*
 * Glide Resource holding a non-null File. get returns that same file, the size counts as 1, and
 * recycle releases nothing.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileResource implements Resource {
	public final Object file;

	public FileResource(File file) {
		Preconditions.checkNotNull(file);
		this.file = file;
	}

	@Override
	public final int getSize() {
		return 1;
	}

	@Override
	public final Class<File> getResourceClass() {
		// Reports the runtime class of the stored file.
		return (Class<File>) this.file.getClass();
	}

	@Override
	public final void recycle() {
	}

	@Override
	public final Object get() {
		return this.file;
	}
}
