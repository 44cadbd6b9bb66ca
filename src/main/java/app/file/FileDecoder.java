/*
 * Wraps a File model as a Glide resource without reading it, so a load yields the File itself.
 */
package app.file;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {
    @Override
    public Resource decode(@NonNull Object model, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull Object model, @NonNull Options options) throws IOException {
        // The cast fails with ClassCastException for a non-File model; any File is accepted.
        File file = (File) model;
        return true;
    }
}
