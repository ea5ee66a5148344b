/*
 * Glide decoder that accepts every source and wraps it as a FileResource. Width, height and
 * options are ignored, and a source that isn't a File fails the cast.
 */
package app.fileloader;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileResourceDecoder implements ResourceDecoder {
	@Override
	public final boolean handles(Object obj, Options options) throws IOException {
		return true;
	}

	@Override
	public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
		return new FileResource((File) obj);
	}
}
